/*
 * A rounded, full-width dialog offers a choice between camera and gallery. The choice is reported
 * through StateCallback.setLoading: true for gallery, false for camera. The dialog then dismisses
 * itself. The binding is inflated lazily and attached in onCreate.
 */
package selsanex

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.binding.DamageImageChooserBinding
import app.callbacks2.StateCallback
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import uikit.setDrawable

/**
 * [Dialog] to select an image file.
 *
 */
class UploadChoiceDialog(val activity: Activity, val mListener: StateCallback) : Dialog(activity,R.style.DialogWithMargins) {

    /**
     * Inflated with no parent and without attaching. setContentView in onCreate gives it its place
     * in the window.
     */
    private val mBinding: DamageImageChooserBinding by lazy {
        DamageImageChooserBinding.inflate(LayoutInflater.from(activity), null, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // The window background is made transparent so that only the white rounded shape drawn on
        // the root shows. The layout makes the dialog span the full width and wrap its height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        with(mBinding) {
            root.setDrawable{setColor(ContextCompat.getColor(root.context,R.color.white));setCornerRadius(12)}
            tvUploadCamera.setText(R.string.damage_choose_from_camera)
            tvUploadGallery.setText(R.string.damage_choose_from_gallery)
            // setLoading carries the choice as a boolean: true means the gallery, and the camera
            // handler passes false. Whoever implements the callback must read the flag that way.
            tvUploadGallery.setSafeOnClickListener{
                mListener.setLoading(true)
                dismiss()
            }
            tvUploadCamera.setSafeOnClickListener{
                mListener.setLoading(false)
                dismiss()
            }
        }
        mBinding.tvUploadCamera.setText(R.string.damage_choose_from_camera)
        mBinding.tvUploadGallery.setText(R.string.damage_choose_from_gallery)
    }
}
