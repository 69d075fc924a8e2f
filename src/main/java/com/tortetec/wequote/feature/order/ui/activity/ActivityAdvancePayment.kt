/*
 * Hosts the payment product screen inside a single-container activity and reports back to whoever
 * launched it. prepare wires dependencies through the activity component; initData then creates
 * the fragment from PageRegistry, places it in the container and sets up the bar with a back
 * button. Each time the screen resumes, it checks a flag in AppPreferences. When the flag is set,
 * it clears the flag, returns RESULT_OK and closes.
 */
package com.tortetec.wequote.feature.order.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base2.BaseActivity
import app.base4.AppBase
import com.tortetec.consigner.BR
import app.databinding2.ActivityAdvancePaymentBinding
import app.di.ApplicationComponentAccess
import app.flutter.route.FlutterPage
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.pages.PageRegistry
import app.prefs.AppPreferences
import clicks.setSafeOnClickListener
import com.tortetec.wequote.R

class ActivityAdvancePayment : BaseActivity<ActivityAdvancePaymentBinding, AppBase>() {

    override fun getVariableId(): Int = BR.viewModel

    override fun provideLayoutId(): Int = R.layout.activity_advance_payment


    override fun prepare() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The fragment is created with no arguments; a null result is tolerated by addFragment.
        val fragment = PageRegistry.paymentProduct.createFragment(null)
        addFragment(fragment)
        setupToolbar()
    }

    private fun addFragment(fragment: Fragment?) {
        // With no fragment, no transaction runs and the container stays empty.
        if (fragment == null) return
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so running this again does not
        // stack a second copy.
        transaction.replace(binding.fragmentContainer.id, fragment)
        transaction.commit()
    }


    companion object {
        fun createIntent(context: Context) =
            Intent(
                context,
                ActivityAdvancePayment::class.java
            )

    }

    override fun onResume() {
        super.onResume()
        // Once the payment plan flag is set, return RESULT_OK to the caller and close
        if(AppPreferences.isPaymentPlan()){
            setResult(Activity.RESULT_OK)
            // The flag is cleared before leaving so the next launch of this screen is not closed
            // as soon as it resumes.
            AppPreferences.setPaymentPlan(false)
            onBackPressed()
        }
    }

    private fun setupToolbar() {
        // The bar shows no title text.
        binding.bottomBar.title.text = ""
        binding.bottomBar.backButton.visibility = View.VISIBLE
        binding.bottomBar.root.background = ContextCompat.getDrawable(this, R.color.background_color)
        binding.bottomBar.backButton.setSafeOnClickListener { onBackPressed() }
    }
}
