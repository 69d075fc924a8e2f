/*
 * CONSIGNER is built once, on first read; consignerDelegate returns that same value on each
 * access.
 */
package app.analytics7

/**
 * Product names sent as the target_product of an analytics event.
 */
class TargetProduct {
    companion object {
        val CONSIGNER: String by lazy { "consigner" }
        val consignerDelegate: String get() = CONSIGNER
    }
}
