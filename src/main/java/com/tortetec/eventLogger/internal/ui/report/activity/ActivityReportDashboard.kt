/*
 * Dashboard that shows report tabs in a three-column grid once the user is signed in with Google.
 * initView creates the sign-in client and sets visibility from whether an account already exists.
 * onSignedIn fills the profile views and calls initData, which shows loading, clears the view
 * model's reports and attaches the grid. One observer handles the source-reports result by picking
 * the master sheet that matches the app name and asking for that app's reports. The other observer
 * puts the chat-reports result into the grid adapter. Failures in either observer are shown as
 * toasts.
 */
package com.tortetec.eventLogger.internal.ui.report.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.tortetec.eventLogger.R
import adapter.ReportsAdapter
import app.analytics6.ServiceLocator
import app.ui3.Resource
import databinding.ActivityReportDashboardBinding
import eventreport.EventReportViewModel
import app.sheets.MasterSheetInfo
import app.sheets.SheetTab
import signin.GoogleSignInActivity
import menu.MenuIds
import util.showToast

class ActivityReportDashboard :
    GoogleSignInActivity<ActivityReportDashboardBinding, EventReportViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_report_dashboard

    override val viewModelClass: Class<EventReportViewModel>
        get() = EventReportViewModel::class.java

    /**
     * Created empty on first use and kept for the activity's life, so every sign-in and every
     * result goes to this same adapter.
     */
    private val adapterSheetVersion: ReportsAdapter by lazy {
        ReportsAdapter(
            ArrayList()
        )
    }

    override val menuId: Int
        get() = MenuIds.dashboard

    override fun setupListeners() {
        binding.btnLogin.setOnClickListener { onLoginClick() }
        binding.btnProfile.setOnClickListener { onProfileClick() }
    }

    override fun observeData() {
        super.observeData()
        // Each observer hides loading on every emission, whether it succeeded or failed.
        viewModel.getSourceReports().observe(this) {
            hideLoading()
            if (it.status == Resource.Status.SUCCESS) {
                // data may be null; selectVersion then sets baseSheetId to null and still fetches.
                selectVersion(it.data)
            } else {
                it.message.showToast()
            }
        }
        viewModel.getChatReports().observe(this) {
            hideLoading()
            if (it.status == Resource.Status.SUCCESS) {
                // The safe cast checks only for ArrayList, not its element type; any other
                // collection type is passed on as null.
                adapterSheetVersion.setList(it.data as? ArrayList<SheetTab>)
            } else {
                it.message.showToast()
            }
        }
    }

    /**
     * Runs on each sign-in, and the grid gets a new GridLayoutManager each time while keeping the
     * same adapter.
     */
    private fun initData() {
        showLoading()
        viewModel.clearReports()
        setupRecyclerView()
    }

    private fun selectVersion(data: ArrayList<MasterSheetInfo>?) {
        // Pick the sheet whose package name matches this app's name
        ServiceLocator.baseSheetId = data?.firstOrNull {
            it.packageName.equals(
                ServiceLocator.appName,
                true
            )
        }

        showLoading()
        // Called even when no sheet matched.
        viewModel.fetchReports(ServiceLocator.appName)
    }


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar()
        createSignInClient()
        // Sets the first layout from whether an account already exists, before any sign-in
        // callback arrives.
        updateLoginState(hasSignedInAccount())
        setupListeners()
    }

    override fun onSignedIn(account: GoogleSignInAccount) {
        updateLoginState(true)
        binding.tvEmail.text = account.email
        binding.tvName.text = account.displayName
        // Shows the uppercased first character of the display name, so "ana" gives "A"; a null or
        // empty name leaves the initial unchanged.
        if(!account.displayName.isNullOrEmpty())binding.tvInitial.text = account.displayName
            ?.first()
            ?.toString()
            ?.uppercase()
        initData()
    }

    /**
     * Only switches visibility; the email, name, initial and grid contents stay set until the next
     * sign-in overwrites them.
     */
    override fun onSignedOut() {
        updateLoginState(false)
    }

    private fun onLoginClick() {
        launchSignIn()
    }

    private fun onProfileClick() {
        // The profile area is the sign-out control.
        signOut()
    }

    private fun setupRecyclerView() {
        binding.rvReportVersions.layoutManager = GridLayoutManager(this, 3)
        binding.rvReportVersions.adapter = adapterSheetVersion
    }

    private fun updateLoginState(isLoggedIn: Boolean) {
        // The grid and profile show only when signed in, and the login button only when signed
        // out.
        binding.rvReportVersions.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        binding.btnLogin.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        binding.clProfile.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
    }

    override val screenTitle: String
        get() = "Dashboard"
}
