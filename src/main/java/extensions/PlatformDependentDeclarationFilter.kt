/*
 * A fun interface, so a lambda can implement it.
 */
package extensions

import descriptors.ClassDescriptor

/**
 * Decides which classes of the loaded metadata a platform keeps.
 */
fun interface PlatformDependentDeclarationFilter {
    fun isClassAvailable(classDescriptor: ClassDescriptor): Boolean

    companion object {
        /**
         * Accepts every class, so nothing is filtered out.
         */
        val All = PlatformDependentDeclarationFilter { true }
    }
}
