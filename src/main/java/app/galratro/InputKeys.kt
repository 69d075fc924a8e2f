/*
 * Holds two string keys, each built lazily on first access.
 */
package app.galratro

class InputKeys {

    companion object {
        val INVOICE_GST_INPUT by lazy { "INVOICE_GST_INPUT" }
        val UNLOADING_SLOT_INPUT by lazy { "UNLOADING_SLOT_INPUT" }
    }
}
