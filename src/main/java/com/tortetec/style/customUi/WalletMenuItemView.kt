/*
 * Menu row that inflates its layout, fills in the title and icon from XML attributes during
 * construction, and can later show a KYC status. The menu_type integer selects one of nine icon
 * drawables for codes 1000 to 1008 and hides the icon for any other code. setKYCData switches a
 * pending indicator and sets a status icon.
 */
package com.tortetec.style.customUi

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import binding.WalletMenuItemBinding
import com.tortetec.westyle.R
import uikit.StatusViewHelper

class WalletMenuItemView : LinearLayoutCompat {

    /**
     * Created without a parent and attached in setup. Its first use is in the constructor, so
     * inflation happens there, before setup runs.
     */
    private val mBinding: WalletMenuItemBinding by lazy {
        WalletMenuItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )
    }
    /**
     * Set from the menu_type attribute and read only by the icon switch below; it is 0 when the
     * attribute is absent.
     */
    private var menuType: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.WalletMenuItemView, 0, 0)
        try {
            menuType =
                a.getInteger(R.styleable.WalletMenuItemView_menu_type, 0)
            // getString returns null when titleText is not set, which leaves the title view empty.
            val titleText = a.getString(R.styleable.WalletMenuItemView_titleText)
            mBinding.titleText.text =
                titleText
            // For example, menu_type = 1005 shows the wallet icon. Any code outside 1000..1008,
            // including the default 0, sets the icon to GONE so it takes no space in the row.
            when (menuType) {
                1000 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_kyc_person
                    )
                )
                1001 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_transaction_history
                    )
                )
                1002 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_logout_icon
                    )
                )
                1003 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_help_support
                    )
                )
                1004 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_logout
                    )
                )
                1005 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_wallet
                    )
                )
                1006 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_invite_earn
                    )
                )
                1007 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_policy
                    )
                )
                1008 -> mBinding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_menu_account_address_book
                    )
                )
                else -> mBinding.menuIcon.visibility = GONE
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }
        // Runs after the binding is filled in, so the row is attached with its title and icon
        // already set.
        setup()
    }

    private fun setup() {
        orientation = VERTICAL
        addView(mBinding.root)
    }

    /**
     * The match is case-sensitive. Exactly "PENDING" makes the indicator INVISIBLE while keeping
     * its space in the layout. Any other value, including null, makes it VISIBLE, because equals
     * on a null String? returns false.
     */
    fun setKYCData(status: String?) {
        if (status.equals("PENDING")) {
            mBinding.pendingIndicator.visibility = INVISIBLE
        } else {
            mBinding.pendingIndicator.visibility = VISIBLE
        }
        // The status, which may be null, is passed unchanged to StatusViewHelper to pick the
        // drawable.
        mBinding.kycIcon.setImageDrawable(StatusViewHelper.getStatusDrawable(context, status))
    }
}
