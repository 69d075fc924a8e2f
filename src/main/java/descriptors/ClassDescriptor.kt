/*
 * Describes one class by its name, its package and the class it sits in.
 */
package descriptors

import extensions.PackageFqName

/**
 * A class of a package; a nested class names the class it sits in, and a companion object is
 * flagged as such.
 */
class ClassDescriptor(
    override val name: String,
    val packageFqName: PackageFqName,
    val containingClass: ClassDescriptor? = null,
    val isCompanionObject: Boolean = false
) : BaseDescriptor {
    /**
     * Package dots become slashes and nesting uses dots, so Entry inside Map of kotlin.collections
     * prints kotlin/collections/Map.Entry.
     */
    override fun toString(): String =
        (containingClass?.toString() ?: packageFqName.asString().replace('.', '/')) +
            (if (containingClass != null) "." else "/") + name
}
