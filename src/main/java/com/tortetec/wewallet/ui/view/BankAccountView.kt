/*
 * Shows one bank account's details through data binding, copies fields to the clipboard and shares
 * the details as text. setBankDetails binds the details and the copy listener, or hides the whole
 * view when given null.
 */
package com.tortetec.wewallet.ui.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import ui.databinding.BankAccountBinding
import clicks.setSafeOnClickListener
import walletmodel.BankDetails

class BankAccountView(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet) {

    private var copyListener: CopyListener? = null

    private val mBinding: BankAccountBinding by lazy {
        BankAccountBinding.inflate(
            LayoutInflater.from(this.context),
            null,
            false
        )
    }

    init {
        orientation = VERTICAL
        addView(mBinding.root)

        // Handed to the binding by setBankDetails. Each onCopy replaces the primary clip with the
        // given text and shows a short toast; the clip is skipped when no clipboard service is
        // returned.
        copyListener = object : CopyListener {
            override fun onCopy(text: String?, type: String) {
                val clipboard: ClipboardManager? =
                    ContextCompat.getSystemService(this@BankAccountView.context, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("label", text)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(this@BankAccountView.context, "copied", Toast.LENGTH_SHORT).show()

            }
        }
    }

    fun setBankDetails(bankAccount: BankDetails?) {
        if (bankAccount != null) {
            mBinding.setViewModel(bankAccount)
            mBinding.setBankAccount(copyListener)
            mBinding.limitText.setSafeOnClickListener {
                // Tapping limitText shares the details passed to this call.
                shareBankDetails(bankAccount)
            }
        } else {
            visibility = GONE
        }
    }

    private fun shareBankDetails(bankDetails: BankDetails) {
        val i = Intent(android.content.Intent.ACTION_SEND)
        // Three labelled lines (account number, IFSC code and beneficiary name) are sent as plain
        // text through a system chooser.
        val shareBody =
            "Account No : " + bankDetails.accountNumber + "\n" +
                    "IFSC Code : " + bankDetails.ifscCode + "\n" +
                    "Beneficiary Name : " + bankDetails.beneficiaryName
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_SUBJECT, "Bank Details")
        i.putExtra(Intent.EXTRA_TEXT, shareBody)
        ContextCompat.startActivity(context, Intent.createChooser(i, "Share Via"), null)
    }

    interface CopyListener {
        fun onCopy(text: String?, type: String)
    }
}
