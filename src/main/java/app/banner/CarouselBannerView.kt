/*
 * Hosts a banner pager and a message inside a RelativeLayout, reached through the lateinit
 * mBinding, which must be set before any method touches the pager or the message. Close, share and
 * the adapter's share requests each pass the adapter's bannerTypeName for bannerType, an item and
 * selectedPage to the optional BannerButtonListener, and then hide the whole view. A share request
 * from the adapter is reported through onItemClicked, not onShareClicked. isSharingEnabled holds
 * whether sharing is shown, based on the item's landing page type.
 */
package app.banner

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import app.banner2.BannerPagerAdapter
import banner.BannerPadding
import com.tortetec.wedroidlibbase.webanner.model.Carousel
import base.DisposableBag
import app.databinding4.BannerLayoutBinding

class CarouselBannerView : RelativeLayout,
    BannerPagerAdapter.ShareListener {
    private lateinit var mBinding: BannerLayoutBinding

    private var compositeDisposable: DisposableBag = DisposableBag()

    // auto scroll banner card
    private var isAutoScrollEnabled = true
    private var autoScrollPage = 0
    private var selectedPage = 0
    private var previousPage = 0
    private var bannerType = 0
    private var isCircleIndicatorEnabled = true
    private var carouselImageAdapter: BannerPagerAdapter? = null
    private var onBannerButtonsClicked: BannerButtonListener? = null
    private var bannerScrollStateChangedListener: BannerScrollStateListener? = null
    private var mCircleButtons: ArrayList<Button>? = null
    private var carouselListSize = 0
    private var isExitEnabled: ObservableField<Boolean>? = null
    private var isCloseEnabled: ObservableField<Boolean>? = null
    private var isSharingEnabled: ObservableField<Boolean> = ObservableField()
    private var cancelText: ObservableField<String>? = null
    private var yesText: ObservableField<String>? = null

    protected constructor() : super(null)

    /**
     * Looks up the adapter's image at the pager's current index, so it is null whenever no adapter
     * has been set.
     */
    private val currentCarouselItem: Carousel?
        get() = carouselImageAdapter?.getImageAt(mBinding.vpBanner.currentItem)

    private fun setPageOfAdBanner(position: Int) {
        // Passing true makes the pager scroll to the page with animation instead of jumping.
        mBinding.vpBanner.setCurrentItem(position, true)
    }

    private fun setShareButtonVisibility(item: Carousel?) {
        val linkType = item?.landingPageType
        // Enables sharing only for a non-empty type equal to "WEB" ignoring case, so "web" enables
        // it while null or "" disables it.
        isSharingEnabled.set(!TextUtils.isEmpty(linkType) && linkType.equals("WEB", true))
    }
    override fun onShareRequested(item: Carousel) {
        // The listener is called before the view is hidden, so it can still read the view while
        // handling the request.
        onBannerButtonsClicked?.onItemClicked(carouselImageAdapter?.bannerTypeName(bannerType), item,selectedPage)
        hideBanner()
    }

    fun hideBanner() {
        // GONE also frees the banner's space in the parent layout, unlike INVISIBLE.
        visibility = View.GONE
    }

    fun onCloseClicked() {
        // Reports the item shown on the pager at this moment, which may differ from selectedPage
        // if that field was not kept in step.
        onBannerButtonsClicked?.onCloseClicked(carouselImageAdapter?.bannerTypeName(bannerType), currentCarouselItem, selectedPage)
        hideBanner()
    }

    fun onShareClicked() {
        onBannerButtonsClicked?.onShareClicked(carouselImageAdapter?.bannerTypeName(bannerType), currentCarouselItem, selectedPage)
        hideBanner()
    }

    interface BannerSwipeListener {
    }

    interface BannerButtonListener {
        fun onItemClicked(bannerType: String?,item: Carousel?,position: Int)
        fun onCloseClicked(bannerType: String?,item: Carousel?,position: Int)
        fun onShareClicked(bannerType: String?,item: Carousel?,position: Int)
    }
    interface BannerScrollStateListener {
    }

    var onBannerSwiped: BannerSwipeListener? = null
    fun setAutoScroll(isAutoScrollEnabled: Boolean) {
        this.isAutoScrollEnabled = isAutoScrollEnabled
    }

    fun setBannerPadding(bannerPadding: BannerPadding?) {
        // A null padding leaves the pager's current padding unchanged.
        bannerPadding?.run {
            mBinding.vpBanner.setPadding(leftPadding, rightPadding, topPadding, bottomPadding)
        }
    }

    fun setFullBannerMessage(message: String) {
        mBinding.bannerMessage.text = message
    }

    companion object
}
