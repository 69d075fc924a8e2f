package app.ui2

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortetec.webase.AppContextHolder
import com.tortetec.webase.R

abstract class ResizableBottomSheetFragment : BottomSheetDialogFragment() {


    // layout params of button
    var buttonLayoutParams: ConstraintLayout.LayoutParams? = null
        private set

    // height of button in bottom sheet
    var buttonHeight: Int = 0
        private set

    // height of bottom sheet when expanded
    var expandedHeight: Int = 0
        private set

    // margin of button to be shown when collapsed
    var collapsedMargin: Int = 0
        private set

    // Toggles
    private var isShowingCross: Boolean = true

    // Callbacks

    private fun onDialogShown(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as? BottomSheetDialog
        applyBottomSheetLayout(bottomSheetDialog)
    }

    private fun applyBottomSheetLayout(bottomSheetDialog: BottomSheetDialog?) {
        bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheetLayout ->
            // Generate and save layout params of button view
            buttonLayoutParams = getButtonView()?.layoutParams as? ConstraintLayout.LayoutParams
            val sheetLayoutParams = bottomSheetLayout.layoutParams

            // Generate and save layout params of bottom sheet dialog
            // height = 90% of screen
            expandedHeight = computeSheetHeight()
            sheetLayoutParams.height = expandedHeight

            // Peek height when collapsed
            val peekHeight = (expandedHeight.div(1.5)).toInt()

            // initialize bottom dialog params
            bottomSheetLayout.layoutParams = sheetLayoutParams
            BottomSheetBehavior.from(bottomSheetLayout).apply {
                // allow the collapsed state
                skipCollapsed = false
                this.peekHeight = peekHeight
                // disable hiding the bottom sheet
                isHideable = false
                // set it to collapsed state
                state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // height of button differs if cross icon is visible
            AppContextHolder.instance.context.resources?.let { resources ->
                buttonHeight = resources.getDimension(
                    if (isShowingCross) R.dimen._118wdp else R.dimen._96wdp
                ).toInt()
            } ?: run {
                // This branch runs only without resources, so buttonHeight keeps its old value and
                // the margin is overwritten again just below.
                buttonLayoutParams?.topMargin = collapsedMargin
            }
            // margin when collapsed = peekHeight - height of button
            collapsedMargin = peekHeight - buttonHeight
            buttonLayoutParams?.topMargin = collapsedMargin

            // save changes to button params
            getButtonView()?.layoutParams = buttonLayoutParams
        }
    }

    /**
     * Compute height of bottom sheet to be 90% of screen height
     */
    private fun computeSheetHeight(): Int {
            // Integer math, so the height rounds down: a 2000 px screen gives 1800, and 1999 gives
            // 1799.
            return getScreenHeight() * 90/100
    }

    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    // Fragment lifecycle overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_V1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // invoke callback when dialog shows up
        dialog.setOnShowListener { onDialogShown(it) }
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // move button along with the sliding sheet
                if (slideOffset > 0) {
                    // The margin moves linearly from collapsedMargin at offset 0 to expandedHeight
                    // minus buttonHeight at offset 1, keeping the button at the bottom of the
                    // sheet.
                    buttonLayoutParams?.topMargin =
                        ((expandedHeight - buttonHeight - collapsedMargin) * slideOffset + collapsedMargin).toInt()
                } else {
                    // Offsets at or below 0 (collapsed or sliding under the peek) pin the button
                    // to its collapsed spot.
                    buttonLayoutParams?.topMargin = collapsedMargin
                }
                // The params must be set back on the view for the new margin to trigger a layout
                // pass.
                getButtonView()?.layoutParams = buttonLayoutParams
            }

        })
        return dialog
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val window = getDialog()?.window
        val windowAttribute = window?.attributes
        // This only takes effect if the dialog exists when the view state is restored.
        windowAttribute?.windowAnimations = R.style.DialogAnimation
    }

    // public functions

    fun setShowingCross(isShowingCross: Boolean) {
        // This is read only when the dialog shows, so call it before showing for it to pick the
        // button height.
        this.isShowingCross = isShowingCross
    }

    // functions for subclasses to override

    protected open fun getButtonView(): View? {
        return null
    }
}
