/*
 * Numeric OTP field that notifies one listener when its text reaches OTP_LENGTH digits. init sets
 * the number input type, a length filter and a text watcher. The watcher compares the length after
 * each edit and passes the full text to the listener, and setOtpCompletionListener replaces or
 * removes that listener.
 */
package com.tortetec.login.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for the one-time password sent by SMS: digits only, at most OTP_LENGTH of them. The
 * listener is told each time the last digit is entered.
 */
class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    fun interface OtpCompletionListener {
        fun onOtpCompleted(otp: String)
    }

    private var completionListener: OtpCompletionListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Typing or pasting beyond four characters is cut to the first four.
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // True each time the length becomes 4. Deleting one digit and typing another calls
                // the listener again; clearing the field never calls it.
                if (s?.length == OTP_LENGTH) {
                    completionListener?.onOtpCompleted(s.toString())
                }
            }
        })
    }

    /**
     * Passing null stops notifications; only one listener is kept.
     */
    fun setOtpCompletionListener(listener: OtpCompletionListener?) {
        completionListener = listener
    }

    companion object {
        const val OTP_LENGTH = 4
    }
}
