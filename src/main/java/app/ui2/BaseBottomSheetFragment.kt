/*
 * A base bottom sheet that applies the sheet theme in onCreate and configures the dialog in
 * onCreateDialog. It skips the collapsed state, opens in the state that getInitialState returns,
 * and lets the soft keyboard resize the window. In onStart it sets the height of the sheet
 * container to getContentHeight. It disposes mDisposable when the view is destroyed. Subclasses
 * change the defaults by overriding the two open getters.
 */
package app.ui2

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortetec.webase.R
import base.DisposableBag

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    val mDisposable = DisposableBag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_V1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only a BottomSheetDialog has a behavior to configure, so any other dialog is
            // returned unchanged.
            if (this is BottomSheetDialog) {
                behavior.skipCollapsed = true
                behavior.state = getInitialState()
                this.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The bag is disposed only when it is not already disposed.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose()
        }
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.apply {
            // The fragment view's parent is the sheet container, so its height decides the sheet
            // height; with WRAP_CONTENT the sheet fits its content.
            layoutParams.height = getContentHeight()
        }
    }

    protected open fun getContentHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected open fun getInitialState(): Int {
        return BottomSheetBehavior.STATE_EXPANDED
    }

    // keeps the sheet expanded and prevents dismissing or dragging it
    fun lockDialog() {
        // These calls go through dialog?, so lockDialog does nothing if the dialog does not exist
        // yet.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
