/*
 * Builds nine ClassIds in package kotlin once, on first use of the object, and keeps them as a set
 * for membership checks.
 */
package kotlin.builtins

import classids.ClassId
import extensions.PackageFqName

/**
 * The built-in classes whose companion objects the runtime maps to its own: the primitive number
 * types, Char, String and Enum.
 */
object BuiltInClassMapping {
    val classIds: Set<ClassId> =
        listOf("Byte", "Short", "Int", "Long", "Float", "Double", "Char", "String", "Enum")
            .map { ClassId(PackageFqName("kotlin"), it) }
            .toSet()
}
