/*
 * Builds and shows an AlertDialog around a newly inflated AlertDialogBinding, which it keeps in a
 * shared companion field that the AlertDialog extension functions read, so those calls change the
 * views of the dialog shown most recently.
 */
package app.profile.dialog

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.graphics.drawable.toDrawable
import com.tortetec.webase.R
import dialogbinding.AlertDialogBinding

class DialogHelper {
    companion object DialogBinder {
        /**
         * Reading it before the first showDialog call throws UninitializedPropertyAccessException.
         */
        lateinit var binding: AlertDialogBinding

        fun showDialog(context: android.app.Activity): AlertDialog {
            binding = AlertDialogBinding.inflate(LayoutInflater.from(context))
            val alertDialog = AlertDialog.Builder(context, R.style.we_dialog)
                .setView(binding.root)
                .create()
            alertDialog.window?.apply {
                setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            }
            alertDialog.show()
            return alertDialog
        }
    }
}
