/*
 * Returns true only when the descriptor is flagged as a companion and also has a containing class.
 */
package resolve

import descriptors.ClassDescriptor

object DescriptorChecks {
    /**
     * A companion object is always nested in the class it belongs to.
     */
    fun isCompanionObject(classDescriptor: ClassDescriptor): Boolean =
        classDescriptor.isCompanionObject && classDescriptor.containingClass != null
}
