/*
 * Loads a Lottie animation from a URL into the view, falling back to an optional raw resource when
 * the URL is null, the network load fails, or setting up the request throws.
 */
package app.lottie

import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.tortetec.webase.AppContextHolder

object LottieAnimationLoader {

    @JvmStatic
    fun LottieAnimationView.loadAnimationOrFallback(
        url: String?,
        @RawRes fallbackRes: Int? = null
    ) {
        // With no fallback resource the view is left unchanged.
        val loadBackupRes = {
            fallbackRes?.let { setAnimation(it) }
        }

        // runCatching covers only building the request; failures of the asynchronous download
        // arrive through the failure listener instead.
        runCatching {
            if (url != null) {
                LottieCompositionFactory
                    .fromUrl(
                        AppContextHolder.getInstance().getApplicationContext(), url
                    )
                    .addListener { composition ->
                        composition?.let { setComposition(it) }
                    }
                    .addFailureListener {
                        loadBackupRes()
                    }
            } else loadBackupRes()
        }.onFailure { loadBackupRes() }
    }
}
