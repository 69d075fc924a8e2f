/*
 * Value type for package names, with parent and child navigation.
 */
package extensions

/**
 * A dotted package name such as "kotlin.collections"; the root package is "".
 */
data class PackageFqName(private val fqName: String) {
    val isRoot: Boolean
        get() = fqName.isEmpty()

    fun asString(): String = fqName

    fun shortName(): String = fqName.substringAfterLast('.')

    /**
     * kotlin.collections has parent kotlin, and kotlin has the root as its parent.
     */
    fun parent(): PackageFqName = PackageFqName(if ('.' in fqName) fqName.substringBeforeLast('.') else "")

    /**
     * Under the root, child x is just x, with no leading dot.
     */
    fun child(name: String): PackageFqName = PackageFqName(if (isRoot) name else "$fqName.$name")

    override fun toString(): String = fqName
}
