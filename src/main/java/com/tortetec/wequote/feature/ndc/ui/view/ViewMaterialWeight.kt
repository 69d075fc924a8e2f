/*
 * Lets the user type a delivery weight and passes the raw text to a MaterialSelectionListener.
 * bind sets the listener and the starting text, then attaches the format check, the keyboard
 * action and a click on the ton label. An IME Next or Enter commits once, then is ignored until
 * the text changes or the field regains focus. The ton label commits every time. setWeightError
 * shows or hides a message beneath the field.
 */
package com.tortetec.wequote.feature.ndc.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import clicks.SimpleTextWatcher
import clicks.setSafeOnClickListener
import app.databinding2.WeightInputBinding as MaterialWeightBinding
import listeners.MaterialSelectionListener
import app.util.CommonUtils as KeyboardUtils

class ViewMaterialWeight @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LinearLayoutCompat(context, attributeSet) {
    private var mListener: MaterialSelectionListener? = null
    private val mBinding: MaterialWeightBinding by lazy {
        MaterialWeightBinding.inflate(LayoutInflater.from(context), null, true)
    }

    init {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    /**
     * The text is sent as typed, so it may be empty or end in a point, such as "12.".
     */
    private fun commitWeight() {
        KeyboardUtils.hideKeyboard(mBinding.root.context, mBinding.root)
        mBinding.etWeight.clearFocus()
        mListener?.onWeightSubmitted(mBinding.etWeight.text.toString())
    }

    // At most two digits before and two after the decimal point; otherwise the last character is dropped
    private fun enforceWeightFormat(editable: Editable?) {
        editable ?: return
        // The whole text must match: "12.34" and "" pass, typing a third digit into "12" fails,
        // and so does a third decimal in "1.23".
        val valid = editable.toString().matches("^\\d{0,2}(\\.\\d{0,2})?$".toRegex())
        if (!valid) {
            // Only the last character is removed, so "123" becomes "12" and "1.234" becomes
            // "1.23".
            mBinding.etWeight.setText(editable.delete(editable.length - 1, editable.length))
            // setText moves the cursor to the start, so it is put back at the end.
            mBinding.etWeight.setSelection(editable.length)
        }
    }

    fun setWeightError(error: String?, show: Boolean) {
        // Visibility follows show; the text is set either way.
        mBinding.tvWeightError.isVisible = show
        mBinding.tvWeightError.text = error
    }

    //    Listeners
    fun bind(listener: MaterialSelectionListener, deliveryWeight: String?) {
        mListener = listener
        // Local flag captured by the listeners below; each bind call gets its own.
        var ignoreChanges = false
        // A null or empty weight leaves the field blank and unfocused.
        if (TextUtils.isEmpty(deliveryWeight)) {
            mBinding.etWeight.setText(null)
            mBinding.etWeight.clearFocus()
        } else mBinding.etWeight.setText(deliveryWeight)
        // Regaining focus allows the keyboard action to commit again.
        mBinding.etWeight.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) ignoreChanges = false
        }
        mBinding.etWeight.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Any edit allows the next keyboard action to commit.
                ignoreChanges = false
                enforceWeightFormat(editable)
            }
        })

        // event is null for plain IME actions, hence the safe call. Returning true consumes Next,
        // so focus does not move on. Pressing Next twice without editing commits once.
        mBinding.etWeight.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (!ignoreChanges) {
                    commitWeight()
                    ignoreChanges = true
                }
                true
            } else false
        }
        // This path ignores ignoreChanges and commits on each click.
        mBinding.tvTonLabel.setSafeOnClickListener {
            commitWeight()
        }
    }
}
