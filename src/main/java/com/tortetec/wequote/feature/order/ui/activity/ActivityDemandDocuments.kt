/*
 * Shows the documents for one demand in one of two layouts, chosen by the page type passed in the
 * launch intent. createIntent stores the demand id, page type, status and lane name under keys
 * taken from DeepLinkKey. initData reads them back, fills the toolbar, and then loads either a
 * single fragment or a two-tab pager. The fees observer fills the balance summary and shows or
 * hides the content section. The reminder button opens the payment summary for the same demand id.
 */
package com.tortetec.wequote.feature.order.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.activities.ActivityIntents
import app.activities.PaymentSummeryTarget
import base.AppBaseActivity
import com.tortetec.consigner.BR
import app.charges.callback.QuareVexFragment
import app.charges.callback.DemandDocumentsFragment
import app.charges.callback.GenerateBiltiFragment
import app.databinding2.TabbedPagerBinding
import app.deeplink.DeepLinkKey
import app.trip.expense.TripDocumentTypes as DocumentPageTypes
import app.quarevex.QuareVexViewModel
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import analytics.keys.Resource
import clicks.setSafeOnClickListener
import com.google.android.material.tabs.TabLayout
import com.tortetec.wequote.R

class ActivityDemandDocuments : AppBaseActivity<TabbedPagerBinding, QuareVexViewModel>(), TabLayout.OnTabSelectedListener {

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_demand_documents

    /**
     * createIntent and initData read and write extras through these same keys, so a change to one
     * key affects both sides.
     */
    companion object ExtraKeys {
        private val TAB_FREIGHT_BREAKUP: Int by lazy {
            0
        }
        private val TAB_INVOICES: Int by lazy {
            1
        }

        private val DEMAND_ID: String by lazy { DeepLinkKey.DEMAND_ID.mask }
        private val PAGE_TYPE: String by lazy { DeepLinkKey.DOCUMENT_TYPE_ENUM.mask }
        private val STATUS: String by lazy { DeepLinkKey.DEMAND_STATUS_ENUM.mask }
        private val FRIEGHT: String by lazy { "Freight Breakup" }
        private val INVOICE: String by lazy { "Invoices" }
        private val LANE_NAME: String by lazy { "lane_name" }

        /**
         * demand and type are always stored. A null status or laneName is stored as a null extra,
         * which initData reads back as null.
         */
        fun createIntent(context: Context, demand: String, type: String, status: String?, laneName: String?): Intent {
            val intent = Intent(context, ActivityDemandDocuments::class.java)
            val bundle = Bundle()
            bundle.putString(DEMAND_ID, demand)
            bundle.putString(LANE_NAME, laneName)
            bundle.putString(PAGE_TYPE, type)
            bundle.putString(STATUS, status)
            intent.putExtras(bundle)
            return intent
        }

    }

    /**
     * These are filled from the intent extras in initData and stay null when an extra is missing.
     */
    private var mDemandId: String? = null
    private var mLaneName: String? = null
    private var mTripStatus: String? = null
    private var mPageType: String? = null

    override fun injectDependencies() {
        WeQuoteActivityComponent
            .builder()
            .setBaseApplicationComponent(
                ApplicationComponentAccess.getApplicationComponent(
                    applicationContext
                )
            )
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // A SUCCESS result with null data changes nothing, and the loading state is left as it is.
        // Every status other than SUCCESS shows the message, or a fallback text when the message
        // is null.
        viewModel.observeDemandFees().observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let {
                        hideLoading()
                        binding.counterText.text = it.total
                        binding.dateText.text = it.paid
                        binding.subtitleText.text = it.balance

                        // The subtitle and the status text both show the balance string.
                        binding.statusText.text = it.balance

                        // Hide the content section when nothing is left to pay
                        if (it.balance.equals("₹ 0")) {
                            binding.contentLayout.visibility = View.GONE
                        } else {
                            binding.contentLayout.visibility = View.VISIBLE
                        }
                    }
                }
                else -> showErrorMessage(it.message ?: "Some Error Occured")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (intent != null) {
            mDemandId = intent.getStringExtra(DEMAND_ID)
            mPageType = intent.getStringExtra(PAGE_TYPE)
            mTripStatus = intent.getStringExtra(STATUS)
            mLaneName = intent.getStringExtra(LANE_NAME)
            // The title is the label for the page type; the subtitle carries the demand id.
            binding.toolbar.title.text = DocumentPageTypes.getDocumentLabel(this, mPageType)
            binding.toolbar.subTitle.text =
                    String.format("Booking ID :" + mDemandId)
            binding.toolbar.backButton.visibility = View.VISIBLE
            binding.toolbar.backButton.setColorFilter(Color.BLACK)
            binding.toolbar.subTitle.visibility = View.VISIBLE



            // For a null or unknown page type, neither equals matches, so loadFragmentByType runs.
            // Since no branch of its when matches either, the container is left empty.
            if (mPageType.equals(DocumentPageTypes.frDownloadInvoice) or mPageType.equals(
                    DocumentPageTypes.frViewAllExpenses
                )
            ) {
                setupViewPager()
            } else {
                loadFragmentByType()
            }

        }

        // The tab callbacks below are empty; tab switching is handled by setupWithViewPager.
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.toolbar.backButton.setSafeOnClickListener {
            finish()
        }
        binding.btnRemainder.setSafeOnClickListener {
            // The payment summary gets the demand id under the same DEMAND_ID key used by this
            // activity.
            val intent = ActivityIntents.intentFor(PaymentSummeryTarget)
            intent.putExtra( DEMAND_ID,mDemandId)
            startActivity(intent)
        }
    }

    private fun loadFragmentByType() {
        binding.run {
            fragmentContainer.setVisibility(View.VISIBLE)
            tabLayout.setVisibility(View.GONE)
            viewPager.setVisibility(View.GONE)
            contentLayout.setVisibility(View.GONE)
        }
        // Only generateBilti and the three document types load a fragment; any other type shows an
        // empty container.
        when (mPageType) {
            DocumentPageTypes.generateBilti -> replaceFragment(
                GenerateBiltiFragment.newInstance(mDemandId, mTripStatus)
            )

            // A missing id or type is passed on as an empty string, while status and lane name may
            // stay null.
            DocumentPageTypes.loadingReceipt, DocumentPageTypes.insurance, DocumentPageTypes.invoice -> replaceFragment(DemandDocumentsFragment.newInstance(mDemandId ?: "", mPageType ?: "", mTripStatus, mLaneName))
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fmContainer, fragment)
        fragmentTransaction.commit()
    }

    private fun setupViewPager() {
        binding.run {
            fragmentContainer.setVisibility(View.GONE)
            tabLayout.setVisibility(View.VISIBLE)
            viewPager.setVisibility(View.VISIBLE)
            contentLayout.setVisibility(View.VISIBLE)
        }
        // The adapter always receives frDownloadInvoice as its page type, even when the screen is
        // opened with frViewAllExpenses. Only the first selected tab differs between the two.
        binding.viewPager.adapter = DocumentsPagerAdapter(
            supportFragmentManager,
            mDemandId,
            DocumentPageTypes.frDownloadInvoice,
            mTripStatus
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // frDownloadInvoice opens on the Invoices tab (index 1); frViewAllExpenses opens on the
        // Freight Breakup tab (index 0).
        if (mPageType.equals(DocumentPageTypes.frDownloadInvoice)) {
            binding.viewPager.currentItem = 1
        } else {
            binding.viewPager.currentItem = 0
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    inner class DocumentsPagerAdapter(
        fm: FragmentManager,
        demandId: String?,
        pageType: String?,
        tripStatus: String?
    ) : FragmentPagerAdapter(fm) {
        private val demandId: String
        private val pageType: String
        private val tripStatus: String

        init {
            // A null argument becomes the literal text "null" here, not an empty string.
            this.demandId = demandId.toString()
            this.pageType = pageType.toString()
            this.tripStatus = tripStatus.toString()
        }

        /**
         * There are always two pages: position 0 is titled Freight Breakup and position 1
         * Invoices.
         */
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> FRIEGHT
                1 -> INVOICE
                else -> super.getPageTitle(position)
            }
        }

        override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> QuareVexFragment.newInstance(demandId, pageType)
                else -> DemandDocumentsFragment.newInstance(demandId, pageType, tripStatus, mLaneName)
            }
    }
}
