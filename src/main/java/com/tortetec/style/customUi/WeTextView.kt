/*
 * Material text view whose constructor requires a non-null AttributeSet and reads fontName from
 * WeCustomView, with 0 as the default.
 */
package com.tortetec.style.customUi

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.tortetec.westyle.R

class WeTextView : MaterialTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        var mFontName = 0
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.WeCustomView, 0, 0)
        try {
            mFontName =
                a.getInteger(R.styleable.WeCustomView_fontName, 0)
        } finally {
            // Released in finally whether or not the read succeeds.
            a.recycle()
        }
        if (!isInEditMode) {
        }
    }

}
