/*
 * Stores up to four user blocks, filled by the DSL block given to askPermissions, and routes each
 * PermissionCallback result to one of them. The askPermissions functions only turn their arguments
 * into an array and pass it with the block to requestPermissions, which reports back through the
 * four overrides below.
 */
package app.permissions

/**
 * The callbacks of one permission request, set through a small DSL (onGranted { }, onDenied { },
 * onShowRationale { request -> }, onPermanentlyDenied { }, and the other names the screens use).
 * It receives the results as requestPermissions and onRequestPermissionsResult report them:
 * onRationaleRequired when every permission is held, onPermissionsDenied with the permissions that
 * may be asked again, onPermissionsGranted with those denied for good (the system will not ask
 * again), onRequestPermissions when a rationale is due before asking.
 */
class DefaultPermissionCallbacks : PermissionCallback {

    private var granted: (() -> Unit)? = null
    private var denied: (() -> Unit)? = null
    private var permanentlyDenied: (() -> Unit)? = null
    private var rationale: ((PermissionRequest) -> Unit)? = null

    /**
     * onGranted and onAccepted fill one slot, as does each alias group below (onForeverDenied
     * included, in the rationale slot), so the block set last wins.
     */
    fun onGranted(block: () -> Unit) { granted = block }
    fun onAccepted(block: () -> Unit) { granted = block }

    fun onDenied(block: () -> Unit) { denied = block }

    fun onPermanentlyDenied(block: () -> Unit) { permanentlyDenied = block }
    fun onNeverAskAgain(block: () -> Unit) { permanentlyDenied = block }

    fun onShowRationale(block: (PermissionRequest) -> Unit) { rationale = block }
    fun onRationale(block: (PermissionRequest) -> Unit) { rationale = block }
    fun onForeverDenied(block: (PermissionRequest) -> Unit) { rationale = block }

    override fun onRationaleRequired() {
        granted?.invoke()
    }

    override fun onPermissionsDenied(deniedPermissions: List<String>) {
        denied?.invoke()
    }

    /**
     * With no permanently-denied block set, the denied block runs instead; with neither set,
     * nothing happens.
     */
    override fun onPermissionsGranted(grantedPermissions: List<String>) {
        (permanentlyDenied ?: denied)?.invoke()
    }

    override fun onRequestPermissions(request: PermissionRequest) {
        // A set rationale block returns Unit, which is not null, so request.request() is skipped
        // and the block must call it itself to go on asking; with no block set, the request goes
        // ahead at once.
        rationale?.invoke(request) ?: request.request()
    }
}

/** Asks for the permissions that are not held yet and reports to the callbacks set in the block. */
fun android.app.Activity.askPermissions(
    permissions: Array<String>,
    callbacks: DefaultPermissionCallbacks.() -> Unit
) = requestPermissions(permissions, callbacks)

/**
 * An Array<String> and a vararg String compile to the same JVM parameter, so these overloads need
 * distinct JVM names. The top-level one below also needs its own name, because an extension's
 * receiver becomes its first parameter.
 */
@JvmName("askPermissionsOf")
fun android.app.Activity.askPermissions(
    vararg permissions: String,
    callbacks: DefaultPermissionCallbacks.() -> Unit
) = requestPermissions(arrayOf(*permissions), callbacks)

@JvmName("askPermissionsFor")
fun askPermissions(
    activity: android.app.Activity,
    vararg permissions: String,
    callbacks: DefaultPermissionCallbacks.() -> Unit
) = activity.requestPermissions(arrayOf(*permissions), callbacks)
