/*
 * Supplies a factory function that inflates a new BookNowBinding, with no parent, using the layout
 * inflater of the held quoteView's context.
 */
package com.tortetec.wequote.ui.view

import android.view.LayoutInflater
import app.databinding2.BookNowBindingBase as BookNowBinding

internal class GetQuoteViewBinder(quoteView: GetQuoteView) : () -> BookNowBinding{

    val quoteView: GetQuoteView = quoteView

    override fun invoke(): BookNowBinding {
      return BookNowBinding.inflate(LayoutInflater.from(quoteView.context), null, false)
    }
}
