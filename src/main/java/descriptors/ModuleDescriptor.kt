/*
 * A module starts without a package provider and must be initialized exactly once before any
 * package or class query. Every query then goes through that provider.
 */
package descriptors

import extensions.PackageFqName
import kotlin.builtins.BuiltIns

/**
 * A module: its packages come from the provider it is initialized with.
 */
class ModuleDescriptor(override val name: String, val builtIns: BuiltIns) : BaseDescriptor {
    private var provider: PackageFragmentProvider? = null

    val isInitialized: Boolean
        get() = provider != null

    fun initialize(provider: PackageFragmentProvider) {
        // A second initialize fails with IllegalStateException, so the provider cannot be swapped
        // later.
        check(this.provider == null) { "Module $name is already initialized" }
        this.provider = provider
    }

    /**
     * Every query reads through here, so a query made before initialize throws
     * IllegalStateException naming the module.
     */
    private val packageFragmentProvider: PackageFragmentProvider
        get() = checkNotNull(provider) { "Module $name is not initialized" }

    fun getPackageFragments(fqName: PackageFqName): List<PackageFragment> =
        packageFragmentProvider.getPackageFragments(fqName)

    fun getSubPackagesOf(fqName: PackageFqName): Collection<PackageFqName> =
        packageFragmentProvider.getSubPackagesOf(fqName)

    /**
     * The class with this short name in the package, or null.
     */
    fun findClass(fqName: PackageFqName, className: String): ClassDescriptor? =
        getPackageFragments(fqName).asSequence().flatMap { it.classes }
            .firstOrNull { it.name == className && it.containingClass == null }

    override fun toString(): String = name
}
