/*
 * As a data class, two ids with equal package and relative name are equal.
 */
package classids

import extensions.PackageFqName

/**
 * A class's package and its name inside the package, e.g. kotlin / Int.Companion.
 */
data class ClassId(val packageFqName: PackageFqName, val relativeClassName: String) {
    /**
     * Any dot in the relative name means nesting: Int.Companion is nested, Int is not.
     */
    val isNestedClass: Boolean
        get() = '.' in relativeClassName

    /**
     * The class this one is nested in, or null for a top-level class.
     */
    val outerClassId: ClassId?
        get() = if (isNestedClass) ClassId(packageFqName, relativeClassName.substringBeforeLast('.')) else null

    fun createNestedClassId(name: String): ClassId = ClassId(packageFqName, "$relativeClassName.$name")

    /**
     * Example: package kotlin with Int.Companion prints kotlin/Int.Companion; only the package's
     * dots become slashes.
     */
    override fun toString(): String = packageFqName.asString().replace('.', '/') + "/" + relativeClassName
}
