/*
 * Reads a method call's arguments as a string-keyed map and exposes its path, action type and
 * action data entries, each parsed on first access and then cached.
 */
package app.methodchannel.data

class FlutterCallData(arguments: Any?) {

    /**
     * If the arguments are not a HashMap, this is null and so is every property below, instead of
     * throwing.
     */
    private val hashmap = arguments as? HashMap<String, Any?>

    val path : String? by lazy { hashmap?.get(pathKey) as? String }

    val actionType : String? by lazy { hashmap?.get(actionTypeKey) as? String }

    val actionDataRaw : HashMap<String, Any?>? by lazy { hashmap?.get(actionDataKey) as? HashMap<String, Any?> }

    /**
     * Copies actionDataRaw and turns each value into a string, so 5 becomes "5" while a null value
     * stays null; a missing or non-map entry gives null.
     */
    val actionData : HashMap<String, String?>? by lazy {
        var nHashmap  = actionDataRaw?.let {
            val newHashMap = hashMapOf<String, String?>()
            it.forEach {
                newHashMap[it.key] = it.value?.toString()
            }

            newHashMap
        }

        return@lazy nHashmap
    }

    companion object {
        private val FLUTTER_DATA_PATH_KEY : String by lazy { "path" }
        private val FLUTTER_DATA_ACTION_TYPE_KEY : String by lazy { "at" }
        private val FLUTTER_DATA_ACTION_DATA_KEY : String by lazy { "ad" }

        val pathKey : String
            get() = FLUTTER_DATA_PATH_KEY

        val actionTypeKey : String
            get() = FLUTTER_DATA_ACTION_TYPE_KEY

        val actionDataKey : String
            get() = FLUTTER_DATA_ACTION_DATA_KEY


    }

}
