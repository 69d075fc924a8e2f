/*
 * Inflates the empty-transaction layout and adds it as the only child of a vertical layout; the
 * view keeps no state and has no behaviour of its own.
 */
package com.tortetec.wewallet.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import ui.databinding.EmptyTransactionBinding

class TransactionHistoryEmptyView(context: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(context, attributeSet) {


    private val mBinding: EmptyTransactionBinding by lazy {
        EmptyTransactionBinding.inflate(
            LayoutInflater.from(this.context),
            null,
            false
        )
    }

    init {
        orientation = VERTICAL
        addView(mBinding.root)
    }

}
