/*
 * ModuleDescriptor forwards both of its package queries here once initialize has been called.
 */
package descriptors

import extensions.PackageFqName

/**
 * Gives the fragments that make up a package.
 */
interface PackageFragmentProvider {
    fun getPackageFragments(fqName: PackageFqName): List<PackageFragment>

    fun getSubPackagesOf(fqName: PackageFqName): Collection<PackageFqName>
}
