/*
 * Both methods resolve the same id through AppUtils.resolveString, and getString2 only forwards to
 * getString.
 */
package strings

import androidx.annotation.StringRes
import com.tortetec.webase.AppUtils

/**
 * Reads a string resource through the application context, for code that has no context at hand.
 */
object StringProvider {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = AppUtils.resolveString(resId)

    @JvmStatic
    fun getString2(@StringRes resId: Int): String = getString(resId)
}
