/*
 * Each show call builds a new bottom sheet and a new binding, and fills them from the given
 * guidelines.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding2.DamageTypeDetailsBinding
import clicks.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tortetec.wequote.feature.demandOrder.bean.damagebanner.DamageBannerGuidelines

/**
 * Sheet with the damage guidelines of a demand's damage banner: heading, icon and the damage type
 * details. The close icon and the sheet's button dismiss it.
 */
object DamageGuidelinesDialog {

    fun show(context: Context, guidelines: DamageBannerGuidelines?, demandId: Long?, tripState: String?) {
        val dialog = BottomSheetDialog(context)
        // No parent is given, because the sheet takes the view through setContentView.
        val binding = DamageTypeDetailsBinding.inflate(LayoutInflater.from(context), null, false)
        binding.setDamageBannerGuidelines(guidelines)
        // Only the first damage type detail is bound; null guidelines or an empty list bind null.
        binding.setDamageTypeDetail(guidelines?.damageTypeDetails?.firstOrNull())
        binding.closeIcon.setSafeOnClickListener { dialog.dismiss() }
        // Tapping the included toolbar's root view also dismisses the sheet.
        binding.toolbarBinding.root.setSafeOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
