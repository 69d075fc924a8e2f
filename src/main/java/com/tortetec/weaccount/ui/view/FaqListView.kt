/*
 * Vertical RecyclerView whose content is set only through showFaqs. Each call builds a new
 * FaqAdapter from the host, demand id, FAQ list and callbacks, and that adapter replaces the old
 * one.
 */
package com.tortetec.weaccount.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.BaseAction
import app.demand.ui.FaqAdapter
import com.tortetec.wecommon.response.faq.FaqCtaModel
import com.tortetec.wecommon.response.faq.FaqDetails

/**
 * The FAQ list of the help screens; each call of showFaqs replaces the shown list.
 */
class FaqListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // A vertical linear list.
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * host is the screen name the FAQ taps are tracked under, dId the demand they belong to (null
     * outside a trip); navigationCall receives the tapped call-to-action.
     */
    fun showFaqs(
        host: String,
        dId: Long?,
        faqs: ArrayList<FaqDetails>?,
        actionListener: BaseAction.ActionListener,
        navigationCall: (model: FaqCtaModel) -> Unit
    ) {
        // A null list becomes an empty one, so the adapter always gets a list.
        adapter = FaqAdapter(host, dId, faqs ?: ArrayList(), actionListener, navigationCall)
    }
}
