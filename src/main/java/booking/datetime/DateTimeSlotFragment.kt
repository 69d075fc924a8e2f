/*
 * initData builds a Dagger component that injects the ElveZoVM. initViews reads the preselected
 * time, date, demand id and edit flag from the arguments, and setupView wires two lists. The
 * horizontal list shows dates and the vertical list shows the times of the chosen date.
 * selectedDate and selectedTime are the shared state that both adapter callbacks and the slot
 * response update. With a demand id the slots arrive in showSlots; without one, only the
 * preselected date is offered.
 */
package booking.datetime

import analytics.keys.Resource
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.callback2.ItemCallback
import app.databinding2.QuotesDetailBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.places.DateSlotAdapter
import app.places.TimeSlotAdapter
import app.quote.remote.QuoteResultDataSource
import app.response.SlotResponse
import base.BaseActivity
import clicks.setSafeOnClickListener
import com.tortetec.consigner.BR
import com.tortetec.wecommon.response.model.DateTimeSlot
import com.tortetec.wecommon.response.model.TimeSlots
import com.tortetec.wequote.R
import com.tortetec.wequote.network.response.QuoteRequestV2
import elvezo.ElveZoVM
import tripedit.DemandEditType

/**
 * Loading date and time picker: the demand's available dates (GET consigner/v2/demand/{id}/slots)
 * with the time slots of the chosen date. Confirm keeps the chosen time as the demand's edited
 * loading time (ElveZoVM.mDemandEditTime), hands both choices to the host as the fragment result
 * [RESULT_KEY], and leaves the screen when it was pushed on the back stack.
 */
class DateTimeSlotFragment : BaseFragment<QuotesDetailBinding, ElveZoVM>() {

    private val slotSource = QuoteResultDataSource()
    private var selectedDate: DateTimeSlot? = null
    private var selectedTime: TimeSlots? = null
    private var demandId: Long? = null
    private var isEdit = false
    private lateinit var dateAdapter: DateSlotAdapter
    private lateinit var timeAdapter: TimeSlotAdapter

    override fun provideLayoutId(): Int = R.layout.fragment_loading_date_time

    override fun getBindingVariable(): Int = BR.viewModel

    override fun initData() {
        // The component is rebuilt each time initData runs. With no activity, null is passed to
        // both setters.
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(
                activity?.applicationContext?.let { ApplicationComponentAccess.getApplicationComponent(it) }
            )
            .setWeQuoteActivityModule((activity as? BaseActivity<*, *>)?.let { ActivityViewModels(it) })
            .build()
            .inject(this)
    }

    override fun initViews() {
        arguments?.let { args ->
            selectedTime = BundleCompat.getParcelable(args, KEY_TIME, TimeSlots::class.java)
            selectedDate = BundleCompat.getParcelable(args, KEY_DATE, DateTimeSlot::class.java)
            // getLong defaults to 0, and takeIf turns 0 or any negative id into null. So
            // newInstance without a demandId leads to the no-demand path in setupView.
            demandId = args.getLong(KEY_DEMAND_ID, 0L).takeIf { it > 0L }
            isEdit = args.getBoolean(KEY_IS_EDIT, false)
        }
    }

    override fun setupView(rootView: View) {
        dateAdapter = DateSlotAdapter(ArrayList(), object : ItemCallback<DateTimeSlot?> {
            override fun onItemChanged(item: DateTimeSlot?, itemErrorCode: Int, position: Int) {
                // Choosing a new date drops the time, since times belong to one date, and rebuilds
                // the time list for that date.
                selectedDate = item
                selectedTime = null
                showTimes(item)
            }
        })
        timeAdapter = TimeSlotAdapter(ArrayList(), object : ItemCallback<TimeSlots?> {
            override fun onItemChanged(item: TimeSlots?, itemErrorCode: Int, position: Int) {
                selectedTime = item
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = dateAdapter
        binding.recyclerViewTwo.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewTwo.adapter = timeAdapter
        // The safe call means no confirm action is wired when the included layout has no such
        // button.
        binding.includedLayout.btnContactToRefer?.apply {
            text = getString(R.string.od_confirm)
            setSafeOnClickListener { confirm() }
        }

        // Registered before the load starts, so the result posted for this request is observed.
        // The fragment itself is the lifecycle owner.
        slotSource.loadingTimeSlot().observe(this) { showSlots(it) }
        val id = demandId
        if (id != null) {
            showProgress()
            slotSource.loadSlotsByDemandId(id, isEdit)
        } else {
            // Without a demand the picker offers the date it was opened with.
            selectedDate?.let { dateAdapter.setSlots(arrayListOf(it)) }
            showTimes(selectedDate)
        }
    }

    private fun showSlots(resource: Resource<SlotResponse>) {
        hideProgress()
        // On any non-success status the message is shown, and the current lists stay as they were.
        if (resource.status != Resource.Status2.SUCCESS) {
            showErrorMessage(resource.message)
            return
        }
        val dates = resource.data?.slotDTO.orEmpty()
        // The date chosen before stays chosen when the server still offers it.
        val chosen = dates.firstOrNull { it.date == selectedDate?.date && it.isAvailable == true }
        // The identity check selects exactly one entry, or none when chosen is null. Example: the
        // earlier date D comes back with isAvailable false. chosen is then null, no date is
        // highlighted, and the chosen time is cleared.
        dates.forEach { it.isSelected = it === chosen }
        if (chosen == null) selectedTime = null
        selectedDate = chosen
        dateAdapter.setSlots(ArrayList<DateTimeSlot?>(dates))
        showTimes(chosen)
    }

    private fun showTimes(date: DateTimeSlot?) {
        // A null date, or one without slots, empties the time list.
        val times = date?.slots.orEmpty()
        // A time is marked only when both start times are non-null and equal, so a null selection
        // marks none.
        times.forEach { it.isSelected = it.startTime != null && it.startTime == selectedTime?.startTime }
        timeAdapter.setSlots(ArrayList<TimeSlots?>(times), null)
    }

    private fun confirm() {
        val time = selectedTime
        // Confirm needs a time; a date alone is not enough.
        if (time == null) {
            showErrorMessage(getString(R.string.dt_select_time_slot))
            return
        }
        // Set before the result is sent, so any result listener that reads mDemandEditTime sees
        // the new time.
        viewModel.mDemandEditTime = time.startTime
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(KEY_TIME to time, KEY_DATE to selectedDate))
        // Pops only when the parent manager has back-stack entries. Otherwise the fragment stays,
        // and only the result is delivered.
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack()
    }

    companion object {
        /** Fragment-result key of a confirmed choice: the TimeSlots under [KEY_TIME], the DateTimeSlot under [KEY_DATE]. */
        const val RESULT_KEY = "date_time_slot"
        const val KEY_TIME = "time_slot"
        const val KEY_DATE = "date_slot"
        private const val KEY_DEMAND_ID = "demand_id"
        private const val KEY_IS_EDIT = "is_edit"
        private const val KEY_DEMAND_EDIT = "demand_edit"
        private const val KEY_TRIP_STATE = "trip_state"

        /** Keeps a confirmed choice ([result] under [RESULT_KEY]) on [viewModel] and saves its time on the demand (PATCH consigner/v2/demand/{id}). */
        fun saveChoice(result: Bundle, viewModel: ElveZoVM, demandId: Long?) {
            viewModel.loadingTime = BundleCompat.getParcelable(result, KEY_TIME, TimeSlots::class.java)
            viewModel.loadingDateTime = BundleCompat.getParcelable(result, KEY_DATE, DateTimeSlot::class.java)
            // The request carries only the chosen slot's start time, not its date.
            viewModel.patchSlotsByDemandId(demandId, QuoteRequestV2(loadingSlot = viewModel.loadingTime?.startTime))
        }

        @JvmStatic
        fun newInstance(
            selected: Pair<TimeSlots?, DateTimeSlot?>?,
            isEdit: Boolean = false,
            demandId: Long? = null,
            demandEdit: DemandEditType? = null,
            tripState: String? = null
        ): DateTimeSlotFragment = DateTimeSlotFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TIME, selected?.first)
                putParcelable(KEY_DATE, selected?.second)
                // Left out when null, so initViews falls back to 0 and then treats the screen as
                // having no demand.
                demandId?.let { putLong(KEY_DEMAND_ID, it) }
                putBoolean(KEY_IS_EDIT, isEdit)
                putSerializable(KEY_DEMAND_EDIT, demandEdit)
                putString(KEY_TRIP_STATE, tripState)
            }
        }
    }
}
