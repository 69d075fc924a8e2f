/*
 * Helpers for quote address screens. They pick display text from a Places object and fall back to
 * resource strings. They also filter typed text to letters and whitespace, toggle view state, and
 * number an edited address among loading or unloading entries. Resource text is read through
 * getString2, which uses the context held by AppContextHolder rather than one passed in.
 */
package util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import app.util.CommonUtils
import app.loadstate.LoadingState
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.AppUtils
import com.tortetec.webase.response.Places
import com.tortetec.webase.utils.CheckingPriceEnum
import com.tortetec.wequote.R

object AddressUtils {
    /**
     * Returns "" whenever CommonUtils.HELPERS.isEmpty reports s as empty, otherwise returns s
     * unchanged.
     */
    private fun emptyIfBlank(s: String?) = if (CommonUtils.HELPERS.isEmpty(s)) "" else s

    /**
     * Prefers the free-text address; when it is null or empty, falls back to the four-part text
     * built by formatFullAddress.
     */
    @JvmStatic
    fun getDisplayAddress(places: Places?): String? =
        if (!TextUtils.isEmpty(places?.address)) places?.address else formatFullAddress(places)

    /**
     * Built once and shared by every getFilter caller; each edit is passed on to
     * lettersOnlyFilter.
     */
    private val filter = InputFilter { source, start, end, dest, dstart, dend -> lettersOnlyFilter(source, start, end, dest, dstart, dend) }

    // Accepts only letters and whitespace.
    private fun lettersOnlyFilter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Checks only the inserted range start until end; dest and its offsets are ignored, so
        // existing text is never rechecked.
        for (i in start until end) {
            if (!Character.isLetter(source[i]) && !Character.isWhitespace(source[i])) {
                // On any rejected char, keeps only the letters and whitespace of the inserted range.
                val sb = StringBuilder()
                // For example, inserting "a1 b" keeps a, the space and b, giving "a b".
                for (j in start until end) {
                    if (Character.isLetter(source[j]) || Character.isWhitespace(source[j])) sb.append(source[j])
                }
                return sb.toString()
            }
        }
        // Returning null tells the InputFilter contract to accept the inserted text unchanged.
        return null
    }

    /**
     * Falls back to buildingName, which may itself be null, when address is null or empty.
     */
    @JvmStatic
    fun getPlaceLabel(places: Places?): String? =
        if (!TextUtils.isEmpty(places?.address)) {
            places?.address
        } else {
            places?.buildingName
        }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give def; whitespace-only strings are
     * kept.
     */
    @JvmStatic
    fun defaultIfEmpty(s: String?, def: String?): String? = if (TextUtils.isEmpty(s)) def else s

    /**
     * Replaces a null or empty location with the localized od_select_location prompt.
     */
    @JvmStatic
    fun orDefaultLocation(s: String?): String? =
        if (TextUtils.isEmpty(s)) {
            getString2(R.string.od_select_location)
        } else {
            s
        }

    /**
     * Joins buildingName, landmark, locality and city with single spaces. An empty part still
     * leaves its separator, so with only city set to X the result is three spaces followed by X.
     */
    @JvmStatic
    fun formatFullAddress(places: Places?): String {
        val sb = StringBuilder()
        sb.append(emptyIfBlank(places?.buildingName))
        sb.append(' ')
        sb.append(emptyIfBlank(places?.landmark))
        sb.append(' ')
        sb.append(emptyIfBlank(places?.locality))
        sb.append(' ')
        sb.append(emptyIfBlank(places?.city))
        return sb.toString()
    }

    /**
     * Only clears the error state. Non-empty text restores the background from
     * AppUtils.getBackgroundRes(true) and hides errorView, while empty text leaves both views as
     * they are.
     */
    @JvmStatic
    fun hideErrorIfFilled(editable: Editable?, view: View, errorView: View) {
        if (!TextUtils.isEmpty(editable)) {
            view.setBackgroundResource(AppUtils.getBackgroundRes(true))
            errorView.visibility = View.GONE
        }
    }

    /**
     * Re-enables the view on the main thread 1500 ms later; the posted re-enable is never
     * cancelled, even if the method is called again.
     */
    fun disableTemporarily(view: View) {
        view.isEnabled = false
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ view.isEnabled = true }, 1500)
    }

    /**
     * Walks places in order, counting LOADING and CONSIGNEE entries seen so far, and stops at the
     * first entry that matches edit. For example, with types LOADING, CONSIGNEE, LOADING and edit
     * matching the third, the loading count is 2. A null edit or list, or no match, gives "".
     */
    fun getAddressCountMessage(edit: Places?, places: List<Places?>?): String {
        var countLoading = 0
        var countUnLoading = 0
        val size = places?.size ?: 0
        for (i in 0 until size) {
            val locationType: String? = places?.get(i)?.addressType
            if (locationType == LoadingState.LOADING.name) {
                countLoading++
            } else if (locationType == LoadingState.CONSIGNEE.name) {
                countUnLoading++
            }

            // The counters already include the current entry, so a match yields a 1-based
            // position; run only groups the checks, and return leaves the whole function.
            run {
                // Both locationIds must be non-null, so two entries whose locationId is null never
                // match here.
                if (edit != null && edit.locationId != null && edit.locationId == places?.get(i)?.locationId) {
                    // The label follows edit's own addressType, not the list entry's; any type
                    // other than LOADING uses the unloading count.
                    return if (edit.addressType.equals(LoadingState.LOADING.name)) {
                        String.format(
                            getString2(R.string.qu_loading_address_no),
                            countLoading
                        )
                    } else {
                        String.format(
                            getString2(R.string.qu_unloading_address_no),
                            countUnLoading
                        )
                    }
                }
                // The same entry gets a second check by placeId, which also requires a non-null
                // id.
                if (edit != null && edit.placeId != null && edit.placeId == places?.get(i)?.placeId) {
                    return if (edit.addressType.equals(LoadingState.LOADING.name)) {
                        String.format(
                            getString2(R.string.qu_loading_address_no),
                            countLoading
                        )
                    } else {
                        String.format(
                            getString2(R.string.qu_unloading_address_no),
                            countUnLoading
                        )
                    }
                }
            }
        }
        return ""
    }

    fun getFilter(): InputFilter = filter

    /**
     * Always resolves against the app-wide context, so callers need no Context parameter; a null
     * result becomes "".
     */
    fun getString2(@StringRes resId: Int): String {
        return AppContextHolder.getInstance().getContext().getString(resId) ?: ""
    }

     /**
      * Only true maps to "y"; false and null both give "n".
      */
     fun toYesNoFlag(b: Boolean?) = if (b == true) "y" else "n"

    /**
     * True for either the plain or the edit variant of just checking price; null gives false.
     */
    fun isJustCheckingPrice(cpe: CheckingPriceEnum?) =
        cpe == CheckingPriceEnum.JUST_CHECKING_PRICE ||
                cpe == CheckingPriceEnum.EDIT_JUST_CHECKING_PRICE

    /**
     * Prefers locationName over address; unlike getDisplayAddress there is no formatted fallback,
     * so the result may be null.
     */
    fun getPrimaryAddress(places: Places?): String? {
        if (!TextUtils.isEmpty(places?.locationName)) {
            return places?.locationName
        }else{
            return places?.address
        }
    }

     /**
      * Only a null storage gives "man"; any non-null value, even an empty one, gives "svd".
      */
     fun getTypeCode(storage:String?)  : String {
        return if (storage!=null){
            "svd"
        }else{
            "man"
        }
    }


}
