/*
 * Walks up from a class to its top-level ancestor, then appends each nested name on the way back.
 * For example, Companion inside kotlin.Int gives kotlin/Int.Companion.
 */
package classids

import descriptors.ClassDescriptor

object DescriptorClassIds {
    /**
     * The id of a class, built through the classes it is nested in.
     */
    fun classIdOf(classDescriptor: ClassDescriptor): ClassId? {
        val outer = classDescriptor.containingClass ?: return ClassId(classDescriptor.packageFqName, classDescriptor.name)
        return classIdOf(outer)?.createNestedClassId(classDescriptor.name)
    }
}
