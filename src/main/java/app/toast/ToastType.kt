/*
 * getDefault is static for Java callers and always returns info.
 */
package app.toast

/** The kind of a toast message: errors stay longer on screen than the others. */
enum class ToastType {
    success, error, info;

    companion object {
        @JvmStatic
        fun getDefault(): ToastType = info
    }
}
