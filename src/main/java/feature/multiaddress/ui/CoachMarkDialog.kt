/*
 * Shows the multi-address coach mark layout as a frameless dialog styled with CoachMarkTheme,
 * which closes when its root view is tapped.
 */
package feature.multiaddress.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.MultiAddressCoachMarkBinding
import com.tortetec.wequote.R

internal class CoachMarkDialog : androidx.appcompat.app.AppCompatDialogFragment() {

    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(
            STYLE_NO_FRAME,
            R.style.CoachMarkTheme
        )
    }

    /**
     * Assigned in onCreateView, so it can be read only from onViewCreated onward.
     */
    private lateinit var mBinding: MultiAddressCoachMarkBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MultiAddressCoachMarkBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.root.setOnClickListener {
            // Allows dismissal even after the host state is saved, where a plain dismiss would
            // throw.
            this.dismissAllowingStateLoss()
        }
    }
}
