/*
 * Loads a heading and a list of named fields for a session, shows one editable row per field, and
 * sends the edited values back. initView registers observers for the two view-model results.
 * initData wires the toolbar, the submit button and back handling, then shows the progress bar and
 * calls the view model with the session id. Inflated rows are kept in `list`, which snapshotInputs
 * reads to build the submitted payload. A successful submit sets an OK result and goes back; any
 * other outcome shows the server message or a generic error.
 */
package com.tortetec.wecommon.feature.chatrelated.commoncollectdata.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.R
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectDataFlowDetailsModel
import com.tortetec.wecommon.feature.chatrelated.commoncollectdata.bean.CommonCollectSingleDataDetails
import app.analytics8.WeLyticUtil
import com.tortetec.consigner.BR
import app.base2.BaseActivity
import app.binding.ActivityCommonCollectDataFlowBinding
import app.binding.CollectDataFlowBinding
import app.collect.viewmodel.CommonCollectViewModel
import app.analytics5.AppRoutes
import app.analytics10.AnalyticsEvents
import app.deeplink.DeepLinkKey
import app.di.ApplicationComponentAccess
import app.flutter4.FlutterResultHandler
import app.ui.injection.ActivityViewModels
import app.ui.injection.ReferralComponent
import analytics.keys.Resource
import clicks.setSafeOnClickListener
import uikit.DrawableBuilder

class ActivityCommonCollectDataFlow : BaseActivity<ActivityCommonCollectDataFlowBinding, CommonCollectViewModel>() {

    /**
     * Null when the intent lacks the extra; it is passed unchanged to both view-model calls.
     */
    private val sessionId by lazy { intent.getStringExtra(DeepLinkKey.SESSION_ID.mask) }
    /**
     * Row bindings in display order. Rows are only ever appended, so a second successful load
     * would add a second set.
     */
    val list: ArrayList<CollectDataFlowBinding> by lazy { ArrayList<CollectDataFlowBinding>() }

    private fun createBorderDrawable(color: Int): Drawable {
        val builder = DrawableBuilder()
        builder.solidColor(ContextCompat.getColor(this@ActivityCommonCollectDataFlow, R.color.white))
        builder.cornerRadius(6)
        builder.strokeWidth(resources.getDimension(R.dimen._1wdp))
        builder.strokeColor(ContextCompat.getColor(this@ActivityCommonCollectDataFlow, color))
        return builder.build()
    }

    // Grey border while unfocused, black border while focused.
    private fun applyFocusStates(drawable: StateListDrawable): Drawable {
        // StateListDrawable uses the first state that matches. These two specs exclude each other,
        // so each focus state gets exactly one border.
        drawable.addState(intArrayOf(-android.R.attr.state_focused), createBorderDrawable(R.color.color_d7d7d7))
        drawable.addState(intArrayOf(android.R.attr.state_focused), createBorderDrawable(R.color.black))
        return drawable
    }

    private fun createFieldRow(details: CommonCollectSingleDataDetails): CollectDataFlowBinding {
        // Inflated with no parent; renderDetails later attaches the root to rootLayout.
        val item = CollectDataFlowBinding.inflate(LayoutInflater.from(this), null, false)
        item.etItemValue.hint = details.placeholder
        item.etItemValue.setText(details.value)
        item.tvItemName.setText(details.name)
        item.etItemValue.background = applyFocusStates(StateListDrawable())
        return item
    }

    /**
     * The local `list` shadows the field, which is reached as `this.list`. Each entry pairs the
     * label's current text with the typed value, in row order.
     */
    private fun snapshotInputs(): ArrayList<CommonCollectSingleDataDetails> {
        val list = arrayListOf<CommonCollectSingleDataDetails>()
        this.list.forEach { item ->
            list.add(CommonCollectSingleDataDetails(item.tvItemName.text?.toString(), item.etItemValue.text?.toString()))
        }
        return list
    }

    private fun renderDetails(model: CommonCollectDataFlowDetailsModel) {
        binding.messageText.text = model.heading
        // A null list adds no rows. allFieldsFilled is then true for the empty snapshot, so submit
        // would send an empty list.
        model.list?.forEach { details ->
            val item = createFieldRow(details)
            binding.rootLayout.addView(item.root)
            list.add(item)
        }
    }

    private fun allFieldsFilled(): Boolean {
        // Example: values "abc" and "  " give false because the second is blank, so the tap is
        // ignored with no message.
        return snapshotInputs().all { !it.value.isNullOrBlank() }
    }

    override fun getVariableId() = BR.viewModel

    override fun provideLayoutId() = R.layout.activity_common_collect_data_flow

    override fun prepare() {
        ReferralComponent.builder().applicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .activityModule(ActivityViewModels(this)).build().inject(this)
    }

    override fun initView() {
        super.initView()
        viewModel.getCommonCollectDataFlowDetails().observe(this@ActivityCommonCollectDataFlow) {
            hideProgressBar()
            // A null resource falls into the else branch and shows the generic error.
            if (it?.status == Resource.Status.SUCCESS) {
                it.data?.let { renderDetails(it) }
            } else {
                showErrorMessage(it?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
        viewModel.getSendCommonCollectDataFlowDetails().observe(this@ActivityCommonCollectDataFlow) {
            hideProgressBar()
            if (it?.status == Resource.Status.SUCCESS) {
                // The result is set before navigating back, so the caller receives RESULT_OK when
                // this screen finishes.
                with(FlutterResultHandler) { setActivityResult(Activity.RESULT_OK) }
                // This goes through the callback registered in initData, which logs a back click
                // and then finishes.
                onBackPressedDispatcher.onBackPressed()
            } else {
                showErrorMessage(it?.message ?: AppUtils.resolveString(R.string.com_some_error_occured))
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        binding.referralInfo.titleText.text = ""
        binding.referralInfo.backIcon.visibility = View.VISIBLE
        binding.referralInfo.backIcon.setSafeOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.stickyButton.btnContactToRefer.setBackgroundColor(Color.BLACK)
        binding.stickyButton.btnContactToRefer.text = getString(R.string.damage_item_submit)

        binding.stickyButton.btnContactToRefer.setSafeOnClickListener {
            if (allFieldsFilled()) {
                showProgressBar()
                // The snapshot is rebuilt here rather than reused from the check above; both read
                // the same rows.
                viewModel.submitCollectDetails(sessionId, snapshotInputs())

                AnalyticsEvents.logCollectDataSubmit()
            }
        }
        showProgressBar()
        viewModel.submitBankAccount(sessionId)
        // Replaces default back handling. The toolbar icon and a successful submit both pass
        // through here, so each one logs before finish().
        onBackPressedDispatcher.addCallback(this@ActivityCommonCollectDataFlow) {
            WeLyticUtil.logBackBtnClick(AppRoutes.addBankDetails)
            finish()
        }
    }
}
