/*
 * Amount-entry view made of a text field, a horizontal list of preset amounts and a proceed
 * button. Picking a preset writes its value into the field, and typing marks matching presets as
 * selected through a text watcher; both paths update the button's enabled state, colour and label.
 * The isItemButtonClick flag links the two paths so that a preset pick does not re-run the list
 * matching. Pressing proceed validates the field and reports either the amount or an error message
 * to the listener given to setViewListener.
 */
package com.tortetec.wewallet.ui.view

import app.payment.ui.AmountAdapter
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ItemCallback
import com.tortetec.webase.AppUtils
import com.tortetec.wewallet.R
import ui.databinding.AddMoneyBinding
import clicks.SimpleTextWatcher
import model.Amount
import java.util.ArrayList

class AddMoneyView(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet) {

    /**
     * Preset amounts shown by the adapter; updateAmountList rewrites their isSelected flags in
     * place.
     */
    private var amountList: ArrayList<Amount> = arrayListOf()
    private var mAdapterMoney: AmountAdapter? = null

    private var mViewListener: AmountListener? = null
    private var isItemButtonClick: Boolean = false // set while an amount item is picked, so the text watcher skips the list update.
    private var mItemListener: ProceedClickListener? = null

    private val mBinding: AddMoneyBinding by lazy {
        AddMoneyBinding.inflate(
            LayoutInflater.from(this.context),
            null,
            false
        )
    }

    init {
        orientation = VERTICAL
        addView(mBinding.root)
        amountList.add(Amount("10000"))
        // 25000 starts out selected to match the default text set into the field below.
        amountList.add(Amount("25000", true))
        amountList.add(Amount("50000"))

        setupAmountAdapter()

        mItemListener = object : ProceedClickListener {
            override fun onProceed() {
                // Outcomes: "25000" calls onValidAmount("25000"), "0" reports the
                // greater-than-zero error, and "", "1.5" or "99999999999" report "Enter valid
                // amount.".
                val amountInString: String = mBinding.amountField.text.toString()
                // isDigitsOnly rejects signs and decimals, and toIntOrNull rejects a digit string
                // too long for an Int.
                if (!TextUtils.isEmpty(amountInString) && TextUtils.isDigitsOnly(amountInString) && amountInString.toIntOrNull() != null) {
                    if (amountInString.toInt() <= 0) {
                        mViewListener?.onError("Amount should be greater then 0")
                    } else {
                        mViewListener?.onValidAmount(amountInString)
                    }
                } else {
                    mViewListener?.onError("Enter valid amount.")
                }
            }
        }
        // The default text is set before the watcher is attached, so it neither runs
        // updateAmountList nor refreshes the button.
        mBinding.amountField.setText("25000")
        mBinding.setPresenter(mItemListener)
        mBinding.amountField.addTextChangedListener(object :
            SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (!isItemButtonClick) {
                    updateAmountList(s.toString().trim())
                }
                // Cleared after every change, so only the setText caused by a preset pick is
                // skipped.
                isItemButtonClick = false
            }
        })
    }

    private fun setupAmountAdapter() {
        mBinding.chooseRsList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        mAdapterMoney = AmountAdapter(amountList, object : ItemCallback<Amount?> {
            override fun onItemChanged(t: Amount?, id: Int, position: Int) {
                // Set before setText, whose afterTextChanged callback runs during that call and
                // then skips updateAmountList; the button is refreshed directly below instead.
                isItemButtonClick = true
                mBinding.amountField.setText(t?.value?.trim())
                mBinding.amountField.setSelection(t?.value?.length ?: 0)
                refreshProceedButton(t?.value?.trim())
            }

        })
        mBinding.chooseRsList.adapter = mAdapterMoney
    }

    private fun updateAmountList(amount: String) {
        // Matching is by substring, so typing "500" selects both 25000 and 50000, while "10000"
        // selects only 10000.
        amountList.forEachIndexed { index, amountElement ->
            amountList[index].isSelected = amountList[index].value.contains(amount)
        }
        refreshProceedButton(amount)
        mAdapterMoney?.updateList(amountList)
    }

    private fun refreshProceedButton(amount: String?) {
        // The button is enabled only for a non-empty digit string whose Int value is above zero.
        // "500" gives a black button labelled "Proceed to add ₹ 500 /-", while "0", "12a" or a
        // number too large for an Int give a grey, disabled button with the default label.
        if (!TextUtils.isEmpty(amount) && TextUtils.isDigitsOnly(amount)) {
            if ((amount?.toIntOrNull() ?: 0) > 0) {
                with(mBinding.addButton) {
                    isEnabled = true
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    text = "Proceed to add ₹ %s /-".format(amount)
                }
            } else {
                with(mBinding.addButton) {
                    isEnabled = false
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_grey_primary
                        )
                    )
                    text = AppUtils.resolveString(R.string.od_proceed_to_add_money)
                }
            }
        } else {
            with(mBinding.addButton) {
                isEnabled = false
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_grey_primary
                    )
                )
                text = AppUtils.resolveString(R.string.od_proceed_to_add_money)
            }
        }
    }

    private fun setupDefaultAmount(amount: String?) {
        // A null amount leaves the field as it is; otherwise the watcher, already attached,
        // updates the preset selection and the button.
        amount?.let {
            mBinding.amountField.setText(it)
        }
    }

    /**
     * Sets the listener that onProceed reports to; until it is set, the safe calls drop proceed
     * results.
     */
    fun setViewListener(listener: AmountListener, amount: String?) {
        mViewListener = listener
        setupDefaultAmount(amount)
    }

    interface AmountListener {
        fun onValidAmount(amount: String)
        fun onError(error: String)
    }

    interface ProceedClickListener {
        fun onProceed()
    }
}
