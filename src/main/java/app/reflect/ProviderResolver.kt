/*
 * Resolves a dotted descriptor to a ProviderBase by creating classes through their no-argument
 * constructors and walking nested ItemsProvider entries, one segment per level.
 */
package app.reflect

import app.items.ItemsProvider
import channel.ProviderBase

object ProviderResolver {

    // Splits "first.rest.of.path" into the first segment and the remaining path.
    private fun splitNameAndDescriptor(des:String):Pair<String, String>{
        val list = des.split(".")
        if(list.isEmpty()) return "" to ""
        // For "a.b.c" this gives "a" to "b.c", and a single segment "a" gives "a" to "".
        return list[0] to list.takeLast(list.size-1).joinToString(".")
    }

    fun Class<*>.resolve(des: String) : ProviderBase?{
        val instance = getDeclaredConstructor()?.newInstance()
        // ItemsProvider is tested first, so an instance that is also a ProviderBase keeps
        // descending instead of being returned.
        when(instance){
            is ItemsProvider ->{
                return instance.resolveFromProvider(des)
            }
            is ProviderBase -> return instance
            else -> return null
        }
    }


    fun ItemsProvider.resolveFromProvider(des: String) : ProviderBase?{
        val splits = splitNameAndDescriptor(des)
        // Only the first item whose path equals the leading segment is followed; if none matches,
        // the result is null.
        val target = items.firstOrNull {
            it.path == splits.first
        }
        return target?.targetClass?.resolve(splits.second)
    }
}
