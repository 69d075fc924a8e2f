/*
 * Three checking modes, passed to approximateWithMode and returned by getVariantKind.
 */
package app.types

enum class TypeCheckingMode {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
