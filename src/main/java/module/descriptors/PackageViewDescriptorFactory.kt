/*
 * Lets a module choose how package views are built. The interface takes the module, a package name
 * and a storage manager, and the nested default object returns a lazy package view over those
 * three.
 */
package module.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

interface PackageViewDescriptorFactory {
    fun createPackageView(
            module: ModuleDescriptorImpl,
            fqName: FqName,
            storageManager: StorageManager
    ): PackageViewDescriptor

    object PackageViewDescriptorFactoryImpl : PackageViewDescriptorFactory {
        override fun createPackageView(
                module: ModuleDescriptorImpl,
                fqName: FqName,
                storageManager: StorageManager
        ): PackageViewDescriptor {
            return LazyPackageViewDescriptorImpl(module, fqName, storageManager)
        }
    }

    companion object Capability {
        /**
         * Typed key under which a module can hold a PackageViewDescriptorFactory among its
         * capabilities; the string is the key's name.
         */
        val CAPABILITY = ModuleCapability<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }
}
