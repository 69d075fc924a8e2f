/*
 * Ties a package and its classes to one module.
 */
package descriptors

import extensions.PackageFqName

/**
 * The part of a package that one module declares, with its classes.
 */
class PackageFragment(
    val fqName: PackageFqName,
    val module: ModuleDescriptor,
    val classes: List<ClassDescriptor>
) : BaseDescriptor {
    /**
     * kotlin.collections gives collections; the root package gives an empty name.
     */
    override val name: String
        get() = fqName.shortName()
}
