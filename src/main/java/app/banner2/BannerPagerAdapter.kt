/*
 * Feeds a ViewPager with one banner page per Carousel in imageList, each inflated from a
 * data-bound card layout. instantiateItem styles the card from bannerType, loads the image with
 * Glide, toggles the share and play icons from the item's landing fields and wires clicks. The
 * page's root view is added to the container and returned as its key, which isViewFromObject
 * matches and destroyItem removes. Banner clicks and image load failures go to the optional
 * BannerClickListener, and share taps go to ShareListener.
 */
package app.banner2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortetec.wedroidlibbase.R
import com.tortetec.wedroidlibbase.webanner.model.Carousel
import app.databinding4.CarouselImageCardBinding
import java.util.ArrayList
import java.util.Locale

/**
 * getCount, instantiateItem and the click handlers all read the current imageList, and a null list
 * yields zero pages.
 */
internal class BannerPagerAdapter(
    private var imageList: ArrayList<Carousel>?,
    private var bannerClickListener: BannerClickListener?,
    private var sharedListener: ShareListener,
    private var scaleType: ImageView.ScaleType,
    private var isSharableBanner: Boolean,
    private var bannerType: String?
) : PagerAdapter() {

    interface BannerClickListener {
        fun onBannerClick(carousel: Carousel, bannerType: String?)
        fun onImageLoadFailed(name: String?, e: GlideException?)
    }

    interface ShareListener {
        fun onShareRequested(carousel: Carousel)
    }

    companion object

    /**
     * Maps a numeric code to the strings that instantiateItem compares bannerType against: 0 gives
     * "top_banner", 1 gives "bottom_banner", and any other value, such as 2 or -1, gives
     * "full_ad_banner".
     */
    fun bannerTypeName(bannerType: Int): String{
        return when (bannerType) {
            0 -> {
                "top_banner"
            }
            1 -> {
                "bottom_banner"
            }
            else -> {
                "full_ad_banner"
            }
        }
    }

    /**
     * Returns null for a null or empty list; otherwise pos must lie in 0 until size, because it is
     * used as a direct index.
     */
    fun getImageAt(pos: Int): Carousel? {
        return if(imageList != null && imageList!!.size > 0){
            imageList!![pos]
        }else{
            null
        }
    }

    override fun getCount(): Int {
        return imageList?.size ?: 0
    }

    /**
     * Each page is keyed by its own root view, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context: Context = container.getContext()
        val binding = DataBindingUtil.inflate<CarouselImageCardBinding>(
            LayoutInflater.from(context), R.layout.carousel_image_card, container, false
        )

        // Only top and full-ad banners get rounded corners; for any other bannerType the layout's
        // radius stays as it is.
        if(bannerType == "full_ad_banner" || bannerType == "top_banner"){
            binding.card.radius = 20f
        }

        binding.imgCarouselItem.setScaleType(scaleType)

        if (imageList != null) {

            val imageUrl = imageList!![position].imageUrl
            val landingPage = imageList!![position].landingPage
            val landingPageType = imageList!![position].landingPageType

            if (imageUrl != null) {
                loadBannerImage(context, imageUrl, binding.imgCarouselItem, imageList!![position].name?: "")
            }

            // The share button is made visible only for a full-ad banner on a sharable adapter
            // whose landing type is "WEB" in any letter case; otherwise its visibility is not
            // touched here.
            if(landingPageType != null && isSharableBanner && bannerType == "full_ad_banner"){

                when(landingPageType.uppercase(Locale.getDefault())) {
                    "WEB" -> {
                        if (landingPageType.isNotEmpty()) {
                            binding.btnShare.visibility = View.VISIBLE
                        }
                    }
                }

            }

            // This match is case-sensitive, unlike the share check: "IN_APP_VIDEO" with "APP"
            // shows the play icon, and any other pair hides it. A null in either field leaves the
            // icon untouched.
            if (landingPage != null && landingPageType != null) {
                if (landingPage == "IN_APP_VIDEO" && landingPageType == "APP"){
                    binding.ivPlay.visibility = View.VISIBLE
                }else{
                    binding.ivPlay.visibility = View.GONE
                }
            }

            // The handlers capture the position and read imageList only when tapped, so they
            // report whichever item sits at that index at click time.
            binding.btnShare.setOnClickListener {
                onShareClick(imageList!!, position, it)
            }

            binding.root.setOnClickListener {
                onBannerItemClick(imageList!!, position, it)
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    private fun onShareClick(imageList: ArrayList<Carousel>, i: Int, view: View) {
        sharedListener.onShareRequested(imageList[i])
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        try {
            container.removeView(obj as ConstraintLayout)
        }catch (ex:Exception){}
    }

    /**
     * Both callbacks return false, so Glide still applies its default handling to the target. A
     * failure is only reported, with the item's name or an empty string. thumbnail(0.3f) shows a
     * 30% size version first.
     */
    private fun loadBannerImage(context: Context, imageUrl: String, img_banner: ImageView, name: String) {
        Glide.with(context)
            .load(imageUrl)
            .listener(object: RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ) : Boolean {
                    bannerClickListener?.onImageLoadFailed(name ,e)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            })
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.3f)
            .into(img_banner)
    }

    /**
     * Does nothing without a click listener, and bannerType is passed on unchanged, even when it
     * is null.
     */
    private fun onBannerItemClick(imageList: ArrayList<Carousel>, i: Int, view: View) {
        if (bannerClickListener != null) {
            bannerClickListener!!.onBannerClick(imageList[i], bannerType)
        }
    }

}
