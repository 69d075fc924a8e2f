/*
 * Shows a paged list of past trips. Tapping one opens ActivityElveZoCreation with that trip's
 * demandId, and analytics events are logged along the way. The count passed to createIntent is
 * stored in mTotalCount and sent with each tracking event. The view model's search emits
 * PagingData to submitTrips, which forwards it to the adapter only once setupRecyclerView has
 * created it. A header icon appears after the user scrolls down the list and scrolls it back to
 * the top when tapped.
 */
package com.tortetec.wequote.feature.elveZo.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.keys.AppConstants
import app.base2.BaseActivity
import app.databinding2.HomeRecentTripsBaseBinding
import app.di.ApplicationComponentAccess
import app.navigation3.ActivityViewModels
import app.navigation3.WeQuoteActivityComponent
import app.query.EventTracker
import app.query.TruckScreen
import app.zaldator.ZaldaTorAdapter
import app.callback2.ItemCallback
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.wecommon.response.model.ZaldaTor
import com.tortetec.wequote.R
import androidx.paging.PagingData
import com.tortetec.consigner.BR
import elvezo.ElveZoVM

/**
 * Activity for displaying recent trips with pagination support.
 */
class ActivityZaldaTor : BaseActivity<HomeRecentTripsBaseBinding, ElveZoVM>(),
    ItemCallback<ZaldaTor>

{

    private lateinit var zaldaTorAdapter: ZaldaTorAdapter
    private val addressCount = MutableLiveData<Int>()
    /**
     * Holds the count read from the launch intent, or 0 when the extra is absent, and is sent with
     * both the duration and item-click events.
     */
    private var mTotalCount: Long = 0
    /**
     * Makes trackDuration fire at most once per activity instance, on the first non-null page that
     * reaches the adapter.
     */
    private var isFirstLoad = true

    companion object {
        /**
         * Stores count under the same key that initData reads back.
         */
        fun createIntent(context: Context,count:Int): Intent {
            return Intent(context, ActivityZaldaTor::class.java).apply {
                putExtra(AppConstants.PaymentConstants.getCountKey(),count)
            }
        }
    }

    override fun prepare() {
        WeQuoteActivityComponent.builder()
            .setBaseApplicationComponent(ApplicationComponentAccess.getApplicationComponent(applicationContext))
            .setWeQuoteActivityModule(ActivityViewModels(this))
            .build()
            .inject(this)
    }

    override fun getViewModelId(): Int {
        return BR.viewModel
    }

    override fun provideLayoutId(): Int {
        return R.layout.activity_recent_trip
    }

    override fun initView() {
        super.initView()

        // Searches with an empty query string. The observer is bound to this activity's lifecycle,
        // so each emission reaches submitTrips only while the activity is active.
        viewModel.searchRecentTrips("",addressCount).observe(this){
            submitTrips(it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The extra is stored as an Int, so it is read as one and widened to Long.
        mTotalCount=intent.getIntExtra(AppConstants.PaymentConstants.getCountKey(),0).toLong()
        setupToolbar()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        TruckScreen.bindFirstEvent()
    }

    private fun setupToolbar() {
        binding.itemData.title.text = AppUtils.resolveString(R.string.repeat_rebook)
        binding.itemData.backButton.visibility = View.VISIBLE
        binding.itemData.backButton.setColorFilter(Color.BLACK)
        binding.itemData.backButton.setSafeOnClickListener { 
            // The back event is logged only on the toolbar back button, not on the system back action.
            EventTracker.trackRepeatDemandBack()
            onBackPressed() 
        }
    }

    private fun submitTrips(pagingData: PagingData<ZaldaTor>?) {
        pagingData?.let {
            // A page that arrives before setupRecyclerView has run is dropped, and isFirstLoad
            // stays true.
            if (::zaldaTorAdapter.isInitialized) {
                if (isFirstLoad){
                    EventTracker.trackDuration(mTotalCount)
                    isFirstLoad = false
                }
                // Passing the lifecycle lets the adapter pause and resume paging along with the
                // activity.
                zaldaTorAdapter.submitData(lifecycle, it)
            }
        }
    }


    private fun setupRecyclerView() {
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@ActivityZaldaTor)
            setHasFixedSize(true)
        }

        zaldaTorAdapter = ZaldaTorAdapter(this)
        binding.itemList.adapter = zaldaTorAdapter

        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.itemList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // The first fully visible row decides visibility. For example, position 3 shows
                // the icon and position 2 hides it. When no row is fully visible, the position is
                // -1, so the icon is hidden.
                if (firstVisibleItemPosition > 2) {
                    // onScrolled runs many times per gesture, so visibility is only set when it
                    // actually changes.
                    if (binding.headerIcon.visibility != View.VISIBLE){
                        binding.headerIcon.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.headerIcon.visibility != View.GONE){
                        binding.headerIcon.visibility = View.GONE
                    }
                }
            }
        })

        binding.headerIcon.setSafeOnClickListener {
            // Once the list nears the top, the scroll listener hides this icon again.
            binding.itemList.smoothScrollToPosition(0)
        }
    }

    override fun onItemChanged(item: ZaldaTor?, userType: Int, leadId: Int) {
        // If item is null, the creation screen is opened with a null demandId.
        EventTracker.trackTimed(userType, mTotalCount)
                startActivity(
                    ActivityElveZoCreation.createIntent(
                        this@ActivityZaldaTor, item?.demandId
                    )
                )
    }

}
