/*
 * Shows a non-cancellable delete confirmation dialog with a transparent window background and its
 * heading and description from string resources. A null context shows nothing. Cancel only
 * dismisses; confirm opens a web form in the in-app web view screen, passing false and the account
 * bottom-menu tab, and then dismisses the dialog.
 */
package app.confirm

import analytics.keys.AppConstants
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.binding.DeleteConfirmationBinding
import clicks.setSafeOnClickListener
import com.tortetec.weaccount.R
import com.tortetec.wecommon.activity.ActivityTortetecWebView

object DeleteConfirmationDialog {
    fun showDeleteConfirmation(context: Context?) {
        val ctx = context ?: return
        val dialog = Dialog(ctx)
        val binding = DeleteConfirmationBinding.inflate(LayoutInflater.from(ctx), null, false)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        binding.heading.text = ctx.getString(R.string.delete_confirmation_heading)
        binding.description.text = ctx.getString(R.string.delete_confirmation_description)

        binding.btnNoCancel.setSafeOnClickListener {
            dialog.dismiss()
        }
        binding.btnYesDelete.setSafeOnClickListener {
            // launch is an extension on Context taken from the scope of ActivityTortetecWebView,
            // hence the with block.
            with(ActivityTortetecWebView) {
                ctx.launch(
                    "https://docs.google.com/forms/d/e/FORM_ID/viewform?vc=0&c=0&w=1&flr=0",
                    false,
                    AppConstants.BottomMenu.BOTTOM_MENU_ACCOUNT
                )
            }
            dialog.dismiss()
        }
    }
}
