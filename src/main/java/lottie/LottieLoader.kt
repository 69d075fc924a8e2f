/*
 * Chooses between a remote animation and a bundled drawable for the given view.
 */
package lottie

import com.airbnb.lottie.LottieAnimationView
import com.tortetec.consigner.R

/**
 * Plays the Lottie animation at url in a loop; with no url, or when it cannot be loaded, the view
 * shows the static part-truck banner instead.
 */
fun loadAnimationOrFallback(view: LottieAnimationView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageResource(R.drawable.ic_ptl_booking)
        return
    }
    // Set before loading, so a failed fetch or parse replaces the view's content with the banner.
    view.setFailureListener { view.setImageResource(R.drawable.ic_ptl_booking) }
    view.setAnimationFromUrl(url)
    view.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
    view.playAnimation()
}
