/*
 * Builds and shows an AlertDialog from a message, an optional title, and positive and negative
 * buttons set through chained setters, then show(). showDialog returns silently when the activity
 * is null or the message is null or empty. If the activity is finishing, it shows the message as a
 * toast instead. When neither a positive nor a negative label is set, a neutral "CLOSE" button
 * that dismisses the dialog is added. When both are set, the positive button gets a 5px left
 * margin once the dialog is shown.
 */
package app.util

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

/**
 * init copies the arguments into the private fields; a null activity leaves mContext null, so
 * show() later does nothing.
 */
class MessageDialog(mContext: Activity?, message: String?) {
    private val ACTION_CLOSE_ACTIVITY by lazy { 1 }
    private var mContext: Activity? = null
    private var message: String? = null
    private var title: String? = null
    private var positiveBtnLabel : String? = null
    private var negativeBtnLabel : String? = null
    private var neutralBtnLabel : String? = null
    private var positiveBtnListener: DialogInterface.OnClickListener? = null
    private var negativeBtnListener: DialogInterface.OnClickListener? = null
    private var neutralBtnListener: DialogInterface.OnClickListener? = null
    private var formatMessage: Boolean? = null
    private var isCancellable: Boolean? = null

    init {
        if (mContext != null) {
            this.mContext = mContext
        }
        this.message = message
    }

    private fun showDialog(act: Int?) {
        if (mContext == null || (message == null || message!!.isEmpty())) return
        // A finishing activity cannot host the dialog, so the message is shown as a short toast
        // instead.
        if (mContext!!.isFinishing) {
            ToastUtils.showShortToast(mContext, message)
            return
        }
        val builder = AlertDialog.Builder(mContext!!)
        if (!title.isNullOrEmpty())
            builder.setTitle(title)

        formatMessage?.let {
            if (it)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    builder.setMessage(Html.fromHtml(message))
                } else {
                    builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT))
                }
            else
                builder.setMessage(message)
        } ?: builder.setMessage(message)

        // addClose stays true only when neither a positive nor a negative label is set, so the
        // dialog always gets at least one button.
        var addClose = true
        if (!positiveBtnLabel.isNullOrEmpty()) {
            builder.setPositiveButton(positiveBtnLabel, positiveBtnListener)
            addClose = false
        }
        if (!negativeBtnLabel.isNullOrEmpty()) {
            builder.setNegativeButton(negativeBtnLabel, negativeBtnListener)
            addClose = false
        }
        if (!neutralBtnLabel.isNullOrEmpty() || addClose) {
            if (neutralBtnLabel.isNullOrEmpty())
                neutralBtnLabel = "CLOSE"
            // The default label and listener are written back into the fields. A second show() on
            // the same instance therefore keeps the CLOSE button even if a positive or negative
            // button is added in between.
            if (neutralBtnListener == null) {
                // show() passes a null act, so this listener dismisses the dialog; only an act
                // equal to ACTION_CLOSE_ACTIVITY finishes the activity.
                neutralBtnListener =
                    DialogInterface.OnClickListener { dialog, which ->
                        if (act == ACTION_CLOSE_ACTIVITY)
                            mContext!!.finish()
                        else
                            dialog.dismiss()
                    }
            }
            builder.setNeutralButton(neutralBtnLabel, neutralBtnListener)
        }

        isCancellable?.let {
            builder.setCancelable(it)
        }

        val ad = builder.create()
        // The button views exist only once the dialog is shown, so the margin is set in the show
        // listener; any exception there is swallowed and the default layout stays.
        ad.setOnShowListener {
            if (!TextUtils.isEmpty(negativeBtnLabel) && !TextUtils.isEmpty(positiveBtnLabel)) {
                try {
                    val btnPositive = (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    val positiveButtonLL = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    positiveButtonLL.setMargins(5, 0, 0, 0)
                    btnPositive.layoutParams = positiveButtonLL
                } catch (e: Exception) {

                }
            }
        }

        // Finishing is checked again just before showing, with the same toast fallback.
        if (!mContext!!.isFinishing) {
            ad.show()
        } else {
            ToastUtils.showShortToast(mContext, message)
        }

    }

    /**
     * Each setter returns this so calls can be chained before show().
     */
    fun setNegativeButton(label: String, listener: DialogInterface.OnClickListener?): MessageDialog {
        negativeBtnLabel = label
        negativeBtnListener = listener
        return  this
    }

    fun setPositiveButton(label: String, listener: DialogInterface.OnClickListener?): MessageDialog  {
        positiveBtnLabel = label
        positiveBtnListener = listener
        return this
    }

    fun show() {
        showDialog(null)

    }
    fun setTitle(title: String): MessageDialog {
        this.title = title
        return this
    }

    companion object {
        /**
         * Same as calling the constructor directly.
         */
        fun create(mContext: Activity?, message: String?): MessageDialog =  MessageDialog(mContext, message)
    }
}
