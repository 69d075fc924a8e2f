package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    /**
     * Created lazily on first access and bound to the main looper.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper())}

    /**
     * Show short duration toast
     * @param context
     * @param message - Message to be shown
     */
    fun showShortToast(context: Context?, message: String?) {
        // Null context or null/empty message is silently ignored rather than showing an empty
        // toast.
        if (context == null || message.isNullOrEmpty())
            return
        // Shows on the calling thread; mHandler is not used here, so calls must come from a thread
        // with a looper.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Show long duration toast
     * @param context
     * @param message - Message to be shown
     */
    fun showLongToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty())
            return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
