package module.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider

/**
 * Extends ModuleDescriptor with a required descriptorProvider property.
 */
public interface ModuleDescriptorExtended : ModuleDescriptor {
    public val descriptorProvider: PackageFragmentProvider
}
