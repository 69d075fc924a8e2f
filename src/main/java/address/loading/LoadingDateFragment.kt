/*
 * Shows the date slots held in the shared view model and lets the user pick one, then patches the
 * quote with the chosen slot's loading date. setupView first builds the Continue button and the
 * adapter, then syncs the selection between the slot list and viewModel.dateSelected before
 * handing the slots to the adapter. Tapping a row only stores the slot in the view model. Continue
 * reads that stored slot, sends it through patchDateByQuotationId and logs an event. initData
 * injects dependencies through the activity component, and onResume reports the screen and stops
 * the booking-date performance trace.
 */
package address.loading

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.callback2.ItemCallback
import app.databinding2.ListContentBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.ndc.dates.DateSlotsAdapter
import app.perf.PerformanceTracer
import app.query.DateSelectionScreen
import app.query.EventTracker
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.ndc.bean.DateSlots
import com.tortetec.wequote.network.response.QuoteRequestV2
import com.tortetec.consigner.BR
import elvezo.ElveZoVM

class LoadingDateFragment : BaseFragment<ListContentBinding, ElveZoVM>() {

    companion object LoadingDateFactory {
        fun newInstance(): LoadingDateFragment {
            val fragment = LoadingDateFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun provideLayoutId(): Int =
        R.layout.fragment_loading_date

    override fun getBindingVariable(): Int =
        BR.loadingDateVariable

    private var loadingDateAdapter: DateSlotsAdapter? = null

    override fun setupView(view: View) {
        setupButton()
        setupAdapter()
        // When the view model holds no slot data yet, nothing is synced and the adapter keeps its
        // empty list.
        viewModel.dateSlots.value?.data?.slots?.let { slots ->
            if (viewModel.dateSelected == null) {
                // With no stored choice, the first slot flagged selected becomes the choice. For
                // flags false, true, true, index 1 is taken; a null flag counts as not selected.
                val selectedIndex = slots.indexOfFirst { it.isSelected == true }
                if (selectedIndex != -1)
                    viewModel.dateSelected = slots[selectedIndex]
            } else {
                // When a choice already exists, every slot's flag is rewritten by comparing days.
                // Any slot sharing the chosen day is marked, and all others are cleared.
                slots.forEachIndexed { index, dateSlots ->
                    slots[index].isSelected =
                        slots[index].day.equals(viewModel.dateSelected?.day)
                }
            }
            loadingDateAdapter?.updateItems(slots)
        }
    }

    private fun setupButton() {
        binding.headerView.btnContactToRefer.apply {
            text = "Continue"
            background.setTint(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            setSafeOnClickListener {
                // If no slot was ever chosen, dateSelected is null and the request carries a null
                // loading slot.
                val dateReq = QuoteRequestV2(
                    loadingSlot = viewModel.dateSelected?.loadingDateSlot
                )
                viewModel.patchDateByQuotationId(
                    viewModel.mQuoteId,
                    dateReq
                )
                trackSelectedSlot()
            }
        }
    }

    private fun setupAdapter() {
        loadingDateAdapter = DateSlotsAdapter(ArrayList(),object :
            ItemCallback<DateSlots> {

            override fun onItemChanged(
                obj: DateSlots?,
                resId: Int,
                position: Int,
            ) {
                // Only records the choice; nothing is sent to the server until Continue is
                // pressed.
                viewModel.dateSelected = obj
                EventTracker.trackSelectDate(viewModel.mQuoteId.toString())

            }
        }
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@LoadingDateFragment.context)
            setHasFixedSize(true)
            adapter = loadingDateAdapter
        }
    }

    override fun initViews() {
        // initViews is empty
    }

    override fun initData() {
        // A host that is not a BaseActivity passes null as the activity module.
        val baseActivity: BaseActivity<*, *>? = activity as? BaseActivity<*, *>
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) })
            .setWeQuoteActivityModule(baseActivity?.let { ActivityViewModels(it) })
            .build().inject(this)
    }

    private fun trackSelectedSlot() {
        EventTracker.trackDateSelectionContinue(
            viewModel.mQuoteId.toString(),
            viewModel.dateSelected?.loadingDateSlot.toString()
        )
    }

    override fun onResume() {
        super.onResume()
        DateSelectionScreen.submit()
        PerformanceTracer.stopTrace(PageEnum.BOOKING_DATE.value)
    }
}
