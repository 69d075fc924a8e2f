@file:JvmName("BuiltInsFilter")

package kotlin.builtins

import classids.DescriptorClassIds
import descriptors.ClassDescriptor
import resolve.DescriptorChecks

// True when the descriptor is a companion object whose outer class is one of the mapped class ids
fun BuiltInClassMapping.isBuiltIn(classDescriptor: ClassDescriptor): Boolean {
    // The companion check runs first, so classIdOf is called only for companion objects.
    return DescriptorChecks.isCompanionObject(classDescriptor) && DescriptorClassIds.classIdOf(classDescriptor)?.outerClassId in classIds
}
