/*
 * Applies a typeface loaded from the app's assets to the text it spans. The constructor checks a
 * cache shared by all instances, which holds up to five typefaces, and reads from assets only on a
 * miss.
 */
package app.ui4

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.LruCache

class AssetTypefaceSpan(context: Context, typefaceName: String) : MetricAffectingSpan() {
    private var mTypeface: Typeface? = null

    companion object {
        // Shared by all spans so each asset font is loaded only once
        private val sTypefaceCache = LruCache<String, Typeface>(5)
    }

    init {
        mTypeface = sTypefaceCache.get(typefaceName)
        if (mTypeface == null) {
            mTypeface = Typeface.createFromAsset(context.applicationContext.assets, String.format(
                    "%s", typefaceName))
            // Cache the loaded Typeface
            sTypefaceCache.put(typefaceName, mTypeface)
        }
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = mTypeface
    }

    /**
     * The same typeface is set for measuring as for drawing, so that measured widths match the
     * drawn glyphs.
     */
    override fun updateMeasureState(p: TextPaint) {
        p.typeface = mTypeface
    }
}
