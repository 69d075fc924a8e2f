/*
 * Shows one radio button per slot of each available date and hands the confirmed date and slot to
 * a SlotListener. The slots travel in the arguments bundle. The listener is set directly by
 * newInstance, or at attach from the parent fragment or the host when the field is still null.
 * onViewCreated builds a choices list beside the buttons and stores each button's index in that
 * list as its tag, so confirm can map the checked button back to its date and slot.
 */
package feature.demandOrder.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.BundleCompat
import analytics.keys.AppConstants
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.response.model.DateTimeSlot
import com.tortetec.wecommon.response.model.TimeSlots
import com.tortetec.wequote.R

/**
 * Lists the unloading slots of the available dates ("day date, slot") and reports the one
 * confirmed, with its date, to the listener. Confirm with nothing chosen does nothing; the sheet
 * stays open until the caller dismisses it.
 */
class UnloadingAppointmentSheet : BaseBottomSheetFragment() {

    interface SlotListener {
        fun onSlotChanged(slot: DateTimeSlot?, slots: TimeSlots?)
    }

    private var mListener: SlotListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener given to newInstance lives only in this field, which a newly built instance
        // does not carry, so when it is null the parent fragment is tried before the host context.
        if (mListener == null) {
            mListener = parentFragment as? SlotListener ?: context as? SlotListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dd_unloading_appointment_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no list under KEY_SLOTS, dates is null and the group gets no
        // buttons.
        val dates = arguments?.let { BundleCompat.getParcelableArrayList(it, KEY_SLOTS, DateTimeSlot::class.java) }
        val choices = ArrayList<Pair<DateTimeSlot, TimeSlots>>()
        val group = view.requireViewById<RadioGroup>(R.id.ddUnloadingSlots)
        // Only dates whose isAvailable is exactly true are listed, so a null flag counts as
        // unavailable. A date with null slots adds no buttons.
        dates?.filter { it.isAvailable == true }?.forEach { date ->
            date.slots?.forEach { slot ->
                group.addView(RadioButton(requireContext()).apply {
                    // The RadioGroup tracks its checked button by id, so every button built here
                    // needs a unique one.
                    id = View.generateViewId()
                    // choices.size is read before the pair is added on the next step, so the tag
                    // equals that pair's index: the first slot gets tag 0 and choices[0].
                    tag = choices.size
                    // Null parts are dropped and slotText wins over displayText: day "Mon", date
                    // null and slot "10-12" give "Mon, 10-12".
                    text = listOfNotNull(date.day, date.date, slot.slotText ?: slot.displayText).joinToString(", ")
                    isChecked = slot.isSelected
                })
                choices.add(date to slot)
            }
        }
        view.requireViewById<Button>(R.id.ddUnloadingConfirm).setSafeOnClickListener {
            // checkedRadioButtonId is -1 when nothing is checked, and no view is found for it, so
            // the tap ends here.
            val checked = group.findViewById<RadioButton>(group.checkedRadioButtonId) ?: return@setSafeOnClickListener
            val (date, slot) = choices[checked.tag as Int]
            mListener?.onSlotChanged(date, slot)
        }
    }

    companion object {
        private const val KEY_SLOTS = "unloading_slots"

        fun newInstance(slots: ArrayList<DateTimeSlot>?, listener: SlotListener, demandId: Long?) =
            UnloadingAppointmentSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_SLOTS, slots)
                    demandId?.let { putLong(AppConstants.DEMAND_ID_KEY, it) }
                }
                mListener = listener
            }
    }
}
