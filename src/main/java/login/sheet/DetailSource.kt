/*
 * Shows a bottom sheet listing fixed login entries, each with an environment URL, name, phone
 * number and password. On a click it shows the host activity's progress bar and calls
 * SingleClickUserLoginHelper.singleClickLogin with the adapter's click argument. onCreate applies
 * the sheet theme. onCreateView inflates the binding before bindSheetViews styles and fills the
 * views, so the binding is set by the time it is read.
 */
package login.sheet

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base2.BaseActivity
import app.binding.LoginBottomSheetBinding
import app.ui.list.ButtonListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortetec.wecommon.feature.singlelogin.helper.SingleClickUserLoginHelper
import uikit.ViewUtils

class DetailSource : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LoginBottomSheetBinding

    companion object {

        fun newInstance(): DetailSource {
            return DetailSource()
        }
    }

    /**
     * The fields are private vars with getters only, so values given at construction cannot be
     * changed from outside.
     */
    class DetailItem(
        private var env: String,
        private var name: String,
        private var phoneNumber: String,
        private var password: String
    ) {

        fun getEnv(): String {
            return env
        }

        fun getName(): String {
            return name
        }

        fun getPassword(): String {
            return password
        }

        fun getPhoneNumber(): String {
            return phoneNumber
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the theme applies to the dialog.
        setStyle(
            STYLE_NORMAL, com.tortetec.webase.R.style.AppBottomSheetDialogTheme_V1
        );
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LoginBottomSheetBinding.inflate(inflater, container, false)
        bindSheetViews()

        return mBinding.root
    }

    private fun bindSheetViews() {
        // Without a context, all styling and list setup is skipped.
        context?.let { context ->

            mBinding.sheetLayout.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, com.tortetec.wecommon.R.color.white))  // Set the color here
                // Set the corner radius values
                cornerRadii = floatArrayOf(
                    ViewUtils.dpToPx(16).toFloat(), ViewUtils.dpToPx(16).toFloat(),            // Top-left
                    ViewUtils.dpToPx(16).toFloat(), ViewUtils.dpToPx(16).toFloat(),            // Top-right
                    0F, 0F,            // Bottom-right
                    0F, 0F             // Bottom-left
                )
            }

            // Gives the divider a dark grey fill with 4dp rounded corners.
            mBinding.divider.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, com.tortetec.wecommon.R.color.dark_grey))
                cornerRadius = ViewUtils.dpToPx(4).toFloat()
            }

            mBinding.optionsList.run {
                // Each row comes from one fixed DetailItem. The click handler acts only when the
                // host activity is a BaseActivity, and otherwise a tap does nothing.
                adapter = ButtonListAdapter(
                    listOf(
                        DetailItem("https://prod.example/","Alice","5550100001","PASSWORD_1"),
                        DetailItem("https://staging.example/","Alice","5550100001","PASSWORD_2"),
                        DetailItem("https://prod.example/","Bob","5550100002","PASSWORD_3"),
                        DetailItem("https://staging.example/","Bob","5550100002","PASSWORD_3"),
                        DetailItem("https://staging.example/", "Carol", "5550100003", "PASSWORD_4"),
                        DetailItem("https://staging.example/", "Dave", "5550100004", "PASSWORD_5"),
                        DetailItem("https://staging.example/","Erin","5550100005","PASSWORD_6" )
                    ),
                    onCLick = {
                        (activity as? BaseActivity<*, *>)?.let { baseActivity ->
                            baseActivity.showProgressBar()
                            // Runs after the progress bar is shown, passing the host activity and
                            // the click argument.
                            SingleClickUserLoginHelper.singleClickLogin(baseActivity, it)
                        }
                    },
                )
            }
        }
    }
}
