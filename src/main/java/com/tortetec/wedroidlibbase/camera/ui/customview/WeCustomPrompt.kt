/*
 * A prompt card that hides itself. It inflates its layout once, keeps references to the icon,
 * heading, description and dismiss button, and starts hidden. Calling show() fills those views and
 * makes the card visible. When a dismiss button is requested, it hides the card again, so a later
 * show() can refill it.
 */
package com.tortetec.wedroidlibbase.camera.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import clicks.setSafeOnClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.tortetec.wedroidlibbase.R

class WeCustomPrompt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These stay null if the layout has no matching id, and every later use goes through a safe
     * call.
     */
    private var cardContainer: MaterialCardView? = null
    private var ivIcon: AppCompatImageView? = null
    private var tvHeading: AppCompatTextView? = null
    private var tvDescription: AppCompatTextView? = null
    private var btnDismiss: MaterialButton? = null


    init {
        // The layout is inflated without a parent and then added by hand below.
        val view = LayoutInflater.from(context).inflate(R.layout.we_custom_prompt, null, false)
        this.orientation = VERTICAL
        view?.run {
            cardContainer = findViewById<MaterialCardView>(R.id.cardContainer)
            ivIcon = findViewById<AppCompatImageView>(R.id.ivIcon)
            tvHeading = findViewById<AppCompatTextView>(R.id.tvHeading)
            tvDescription = findViewById<AppCompatTextView>(R.id.tvDescription)
            btnDismiss = findViewById<MaterialButton>(R.id.btnDismiss)
            // Inside run, this is the inflated view, and addView resolves to this LinearLayout's
            // own method.
            addView(this)
        }
        // The card starts hidden, so nothing appears until show() is called.
        this.visibility = GONE
    }

    private fun hide() {
        this.visibility = View.GONE
    }

    // Does nothing while the prompt is already visible.
    fun show(
        heading: String,
        iconId: Int? = null,
        description: String? = null,
        showDismissButton: Boolean = false
    ) {
        if (this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
            // A null iconId falls back to ic_info.
            iconId?.run {
                ivIcon?.setImageDrawable(ContextCompat.getDrawable(context, iconId))
            } ?: run {
                ivIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info))
            }
            tvHeading?.text = heading
            // A null or empty description hides the description view instead of leaving a blank
            // line.
            description?.takeIf { it.isNotEmpty() }?.run {
                tvDescription?.text = this
                tvDescription?.visibility = View.VISIBLE
            } ?: run {
                tvDescription?.visibility = View.GONE
            }

            // false hides the button. true shows it and sets its click to hide the card.
            showDismissButton.takeIf { !it }?.run {
                btnDismiss?.visibility = View.GONE
            } ?: run {
                btnDismiss?.visibility = View.VISIBLE
                btnDismiss?.setSafeOnClickListener {
                    hide()
                }
            }
        }
    }
}
