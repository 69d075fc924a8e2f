/*
 * Extension point for extra supertype names per class; None is the choice that adds nothing.
 */
package extensions

import descriptors.ClassDescriptor

/**
 * Supertypes that a platform adds to a class beyond those its metadata names.
 */
interface AdditionalClassPartsProvider {
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<String>

    object None : AdditionalClassPartsProvider {
        // Gives the same empty result for every class.
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<String> = emptyList()
    }
}
