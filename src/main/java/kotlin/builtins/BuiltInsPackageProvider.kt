/*
 * Factory contract for building the package fragment provider of the built-ins module, with a
 * process-wide implementation found through Java's ServiceLoader. The companion's lazy instance
 * delegates to a private singleton loader whose invoke performs the lookup.
 */
package kotlin.builtins

import descriptors.ModuleDescriptor
import descriptors.PackageFragmentProvider
import extensions.AdditionalClassPartsProvider
import extensions.PackageFqName
import extensions.PlatformDependentDeclarationFilter
import java.util.ServiceLoader
import kotlin.LazyThreadSafetyMode
import sync.StateFactory

interface BuiltInsPackageProvider {
    fun createPackageFragmentProvider(
        storageManager: StateFactory,
        builtInsModule: ModuleDescriptor,
        packageFqNames: Iterable<PackageFqName>,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        loadingFromClassLoader: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * PUBLICATION mode lets concurrent first readers each run the loader, but only one result
         * is published and kept.
         */
        val instance: BuiltInsPackageProvider by lazy(LazyThreadSafetyMode.PUBLICATION, ServiceBuiltInsLoader.instance)

        // Loads the first implementation registered under META-INF/services
        private class ServiceBuiltInsLoader private constructor() :Function0<BuiltInsPackageProvider> {
            override operator fun invoke(): BuiltInsPackageProvider {
                // Searches with the interface's own class loader and takes the first registered
                // provider, ignoring any others.
                val loader: BuiltInsPackageProvider? = ServiceLoader.load(BuiltInsPackageProvider::class.java, BuiltInsPackageProvider::class.java.classLoader).firstOrNull()
                if (loader != null) {
                    return loader
                }
                // An exception leaves the lazy value uninitialised, so a later read retries the
                // lookup.
                throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
            }

            companion object {
                val instance: ServiceBuiltInsLoader = ServiceBuiltInsLoader()
            }
        }
    }
}
