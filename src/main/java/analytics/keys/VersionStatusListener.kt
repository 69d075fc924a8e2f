package analytics.keys

/**
 * Callbacks for client-side handling of app version outcomes.
 */
interface VersionStatusListener {

    /**
     * Called with the app version status:
     * LATEST | OLD | EXPIRED | DEPRECATED.
     */
    fun onVersionStatus(status: String?)

    /** Opens the same screen that an EXPIRED status leads to. */
    fun openStore()

    /** Logs out and, when a session is stored, reopens the splash screen. */
    fun openMainScreen()
}
