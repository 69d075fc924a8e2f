package app.profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.ui2.BaseBottomSheetFragment
import clicks.setSafeOnClickListener
import com.tortetec.webase.R
import com.tortetec.webase.customDialog.DialogResponse
import analytics.keys.AppConstants
import dialogbinding.FragmentActionDialogBinding

/**
 * Dialog fragment for displaying action prompts or messages.
 *
 * This fragment shows the content of a [DialogResponse] together with a
 * primary action button. It uses [DialogActionListener] 
 * to notify the host about interactions and lifecycle events.
 */
class ActionDialogFragment : BaseBottomSheetFragment() {

    /**
     * Listener interface for receiving callbacks from the [ActionDialogFragment].
     *
     * @method onDialogShown Called when the dialog is displayed to the user.
     * @method onConfirm Called when the user interacts with the primary action button.
     */
    interface DialogActionListener {
        /**
         * Called when the dialog is made visible.
         * @param data The [DialogResponse] containing the dialog's content.
         */
        fun onDialogShown(data: DialogResponse?)

        /**
         * Called when the user clicks the confirmation button.
         * @param data The [DialogResponse] associated with the interaction.
         */
        fun onConfirm(data: DialogResponse?)
    }

    private var mListener: DialogActionListener? = null
    private var mData: DialogResponse? = null
    private lateinit var mBinding: FragmentActionDialogBinding

    /**
     * Static factory for creating instances of [ActionDialogFragment].
     */
    companion object {
        /**
         * Creates a new instance of [ActionDialogFragment] with the specified data.
         *
         * @param listener The callback listener for dialog actions.
         * @param data The [DialogResponse] data to populate the UI.
         * @return An initialized [ActionDialogFragment].
         */
        fun newInstance(
            listener: DialogActionListener,
            data: DialogResponse
        ): ActionDialogFragment {
            // The listener is held in a field rather than the Bundle, so it is lost if the
            // fragment is recreated; then both callbacks do nothing.
            return ActionDialogFragment().apply {
                mListener = listener
                val args = Bundle()
                args.putParcelable(AppConstants.DIALOG_DATA, data)
                arguments = args
            }
        }
    }

    /**
     * Sets up the primary action button to dismiss the dialog and notify the 
     * 'onConfirm' callback when clicked.
     */
    private fun setupButton() {
        mBinding.button.setSafeOnClickListener {
            // Dismissed before the callback; with state loss allowed, a click after
            // onSaveInstanceState does not throw.
            dismissAllowingStateLoss()
            mListener?.onConfirm(mData)
        }
    }

    /**
     * Reads and binds the [DialogResponse] data from the fragment's arguments.
     */
    private fun readArguments() {
        arguments?.apply {
            // BundleCompat reads the Parcelable in a way that works on both old and new API
            // levels.
            mData = BundleCompat.getParcelable(this, AppConstants.DIALOG_DATA, DialogResponse::class.java)
            // mBinding must already be inflated, so this may only run from onViewCreated or later.
            mBinding.data = mData
        }
    }

    /**
     * Inflates the layout for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentActionDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Notifies the listener that the dialog is now visible.
     */
    override fun onResume() {
        super.onResume()
        // onResume can run more than once, so onDialogShown may fire again after the app returns
        // from the background.
        mListener?.onDialogShown(mData)
    }

    /**
     * Finalizes view setup by reading arguments and configuring the 
     * interaction button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the button is set up, so a click always finds mData in place.
        readArguments()
        setupButton()
    }

    /**
     * Applies the dialog window animation when the view state is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Set here so the animation also applies after a restore.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }
}
