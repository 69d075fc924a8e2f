/*
 * Binds a damage banner row in a RecyclerView and opens a damage guidelines dialog from it. The
 * constructor wires up the click handler and the rounded background once. Each bind then stores
 * the model, the demand id and the trip state that the click handler reads later, so a click
 * before the first bind passes nulls. Binding can also open the dialog itself, and it preloads the
 * guideline images.
 */
package app.damage.banner

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import clicks.setSafeOnClickListener
import com.bumptech.glide.Glide
import com.tortetec.wequote.R
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerMainModel
import app.databinding2.AbstractDamageBannerBinding
import dialog.DamageGuidelinesDialog
import app.query.EventTracker
import uikit.setDrawable
import app.util.CommonUtils.HELPERS

class DamageBannerViewHolder(private var binding: AbstractDamageBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Overwritten by every bind and read when the row is clicked, so the dialog and the tracking
     * use the values from the most recent bind.
     */
    private var tripState: String? = null
    private var mDemandId: Long? = null

    init {
        // Runs once per holder, so the listener and the drawable persist across rebinds; only the
        // data they read changes.
        bindListeners(binding.root)
    }

    private fun bindListeners(view: View) {
        view.setSafeOnClickListener {
            showDamageDialog(view)
            EventTracker.trackDamageGuidelines(mDemandId, tripState)
        }
        view.setDrawable {
            solidColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_ffd1a5
                )
            )
            cornerRadius(HELPERS.scaleInt(view.context.resources.getDimension(R.dimen._12wdp).toInt()))
        }
    }

    private fun showDamageDialog(view: View) {
        // The guidelines come from the binding's model, so they are null when bind received a
        // model of another type.
        DamageGuidelinesDialog.show(view.context, binding.model?.guidelines, mDemandId, tripState)
    }

    fun bind(model: Any?, demandId: Long?, tripState: String?) {
        // Any other model type, including null, becomes no model instead of causing a cast
        // failure.
        val damageBannerMainModel = if (model is DamageBannerMainModel) model else null
        binding.model = damageBannerMainModel
        this.mDemandId = demandId
        this.tripState = tripState

        // When openWidget is true, binding opens the dialog with no click, and it does so again on
        // every bind of such a model.
        if (damageBannerMainModel?.openWidget == true) {
            showDamageDialog(binding.root)
        }

        // Preload guideline images so the dialog opens with them ready
        damageBannerMainModel?.guidelines?.damageTypeDetails?.forEach { detail ->
            Glide.with(binding.root.context).load(detail.firstImage).preload()
        }

        // Logged on every bind, including rebinds of the same row.
        EventTracker.trackGuidelinesSeen(mDemandId, tripState)
    }
}
