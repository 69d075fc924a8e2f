/*
 * Wraps Glide so an image request can be prepared now and applied to a view later. Each load call
 * returns a new loader holding its own request, and into hands that request to the target view.
 */
package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ImageLoader(private val context: Context) {

    private var builder: RequestBuilder<Drawable>? = null

    fun into(target: ImageView?): ImageLoader {
        // Does nothing when either the view or the request is missing, and returns this so calls
        // can chain.
        target?.let {
            builder?.into(it)
        }
        return this
    }

    // A failed load still hands back a fresh loader, just without a request.
    fun loadResource(drawableId: Int): ImageLoader {
        // The receiver is left untouched; only this new loader gets the request.
        val newLoader = ImageLoader(context)
        return try {
            newLoader.builder = Glide.with(context).load(drawableId)
            newLoader
        } catch (error: OutOfMemoryError) {
            newLoader
        } catch (exc: Exception) {
            newLoader
        }
    }

    fun loadUrl(imageUrl: String?): ImageLoader {
        val newLoader = ImageLoader(context)
        return try {
            // Null or empty URLs skip Glide entirely and yield a loader whose into does nothing.
            if (imageUrl.isNullOrEmpty()) {
                newLoader
            } else {
                newLoader.builder = Glide.with(context).load(imageUrl)
                newLoader
            }
        } catch (error: OutOfMemoryError) {
            newLoader
        } catch (exc: Exception) {
            newLoader
        }
    }
}
