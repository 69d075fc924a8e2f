/*
 * BuiltIns backed by a state factory named DefaultBuiltIns. forTests defaults to true, so the
 * shared singleton creates its built-ins module at construction, passing false.
 */
package kotlin.builtins

import sync.NamedStateFactory

class DefaultBuiltIns @JvmOverloads constructor(forTests: Boolean=true) : BuiltIns(NamedStateFactory("DefaultBuiltIns")) {
    init {
        if (forTests) {
            createBuiltInsModule(false)
        }
    }

    companion object {
        private val Instance = DefaultBuiltIns()

        @JvmStatic
        fun getInstance(): DefaultBuiltIns {
            return Instance
        }
    }
}
