/*
 * Subclasses call createBuiltInsModule to build the module; until then, builtInsModule throws. The
 * module is wired to a package fragment provider from the registered BuiltInsPackageProvider. That
 * provider reads the packages in BUILT_INS_PACKAGE_FQ_NAMES using the storage manager, class-parts
 * provider and declaration filter this class supplies, and class lookups then go through the
 * module.
 */
package kotlin.builtins

import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import extensions.AdditionalClassPartsProvider
import extensions.PackageFqName
import extensions.PlatformDependentDeclarationFilter
import sync.StateFactory

/**
 * The built-in classes (kotlin.Int, kotlin.collections.List, ...) as one module, loaded by the
 * BuiltInsPackageProvider registered under META-INF/services.
 */
abstract class BuiltIns(protected val storageManager: StateFactory) {
    /**
     * Set by createBuiltInsModule; a later call replaces it.
     */
    private var module: ModuleDescriptor? = null

    val builtInsModule: ModuleDescriptor
        get() = checkNotNull(module) { "The built-ins module has not been created" }

    /**
     * Subclasses may override these two getters. They are read when createBuiltInsModule runs, so
     * overrides must be ready by then.
     */
    protected open val additionalClassPartsProvider: AdditionalClassPartsProvider
        get() = AdditionalClassPartsProvider.None

    protected open val platformDependentDeclarationFilter: PlatformDependentDeclarationFilter
        get() = PlatformDependentDeclarationFilter.All

    /**
     * A fallback module reads its metadata through this class loader only.
     */
    protected fun createBuiltInsModule(isFallback: Boolean) {
        val builtInsModule = ModuleDescriptor("<built-ins module>", this)
        // Assigned before initialize, so builtInsModule returns this module even if initialize
        // throws.
        module = builtInsModule
        builtInsModule.initialize(
            BuiltInsPackageProvider.instance.createPackageFragmentProvider(
                storageManager,
                builtInsModule,
                BUILT_INS_PACKAGE_FQ_NAMES,
                additionalClassPartsProvider,
                platformDependentDeclarationFilter,
                isFallback
            )
        )
    }

    /**
     * A class of the kotlin package by its short name, e.g. "Int".
     */
    fun getBuiltInClassByName(name: String): ClassDescriptor =
        builtInsModule.findClass(BUILT_INS_PACKAGE_FQ_NAME, name)
            ?: throw IllegalStateException("Built-in class $BUILT_INS_PACKAGE_FQ_NAME.$name is not found")

    companion object {
        @JvmField
        val BUILT_INS_PACKAGE_FQ_NAME = PackageFqName("kotlin")

        // Seven packages: the root kotlin package and six of its children. The provider also
        // answers getSubPackagesOf from this same set.
        @JvmField
        val BUILT_INS_PACKAGE_FQ_NAMES: Set<PackageFqName> = setOf(
            BUILT_INS_PACKAGE_FQ_NAME,
            BUILT_INS_PACKAGE_FQ_NAME.child("annotation"),
            BUILT_INS_PACKAGE_FQ_NAME.child("collections"),
            BUILT_INS_PACKAGE_FQ_NAME.child("coroutines"),
            BUILT_INS_PACKAGE_FQ_NAME.child("internal"),
            BUILT_INS_PACKAGE_FQ_NAME.child("ranges"),
            BUILT_INS_PACKAGE_FQ_NAME.child("reflect")
        )
    }
}
