/*
 * RecyclerView adapter for a grid of image-upload slots, where each slot shows either a loaded
 * image with a cross button or a bordered placeholder. Lists arrive through submitList and are
 * diffed by an AsyncListDiffer using UploadImageData.DIFF_CALLBACK. Item count and binding both
 * read the differ's current list. Taps are forwarded to the StateCallback as positions: a root tap
 * goes to setVisibility2 and a cross tap goes to setErrorCode.
 */
package app.upload

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.DamageItemsUploadBinding
import app.callbacks2.StateCallback
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import image.ImageLoader
import uikit.setDrawable

class UploadImageAdapter(private val onItemClickListener: StateCallback) :
    RecyclerView.Adapter<UploadImageAdapter.ImageViewHolder>() {
    /**
     * Holds the only copy of the list, and both getItemCount and onBindViewHolder read its
     * currentList; a list passed to it should not be changed afterwards.
     */
    private val differ = AsyncListDiffer(this, UploadImageData.DIFF_CALLBACK)

    inner class ImageViewHolder(private val binding: DamageItemsUploadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UploadImageData?) {
            // The root listener is set first on every bind so that a recycled holder whose
            // listener was cleared gets it back; the image branch below clears it again.
            binding.root.setSafeOnClickListener {
                // bindingAdapterPosition is read when the click happens, so it follows later
                // moves, and it can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed.
                onItemClickListener.setVisibility2(bindingAdapterPosition)
            }
            binding.apply {

                with(item?.imagePath) {
                    // A null item, a null path or an empty path all take the placeholder branch.
                    if (!this.isNullOrEmpty()) {
                        ImageLoader(binding.uploadBackground.context)
                            .loadUrl(this)
                            .into(binding.uploadBackground)
                        uploadImageText.visibility = View.GONE
                        crossButton.visibility = View.VISIBLE
                        // Slots that already hold an image ignore root taps, so only the cross
                        // button reacts.
                        root.setOnClickListener(null)
                    } else {
                        // No image yet: show the upload placeholder
                        binding.uploadBackground.setImageDrawable(null)
                        binding.uploadBackground
                            .setDrawable {
                                setFillColor(
                                    ContextCompat.getColor(
                                        uploadBackground.context,
                                        R.color.white
                                    )
                                )
                                setCornerRadius(12)
                                setTopCornerRadius(6)
                                setBottomCornerRadius(6)
                                setStrokeWidth(uploadBackground.context.resources.getDimension(R.dimen._1wdp))
                                setStrokeColor(
                                    ContextCompat.getColor(
                                        uploadBackground.context,
                                        R.color.color_d7d7d7
                                    )
                                )
                            }
                        // Both branches set both visibilities, so a recycled view never keeps the
                        // other state's text or cross button.
                        uploadImageText.visibility = View.VISIBLE
                        crossButton.visibility = View.GONE
                        binding.uploadImageText.setText(R.string.damage_upload_image)
                        // The camera drawable goes in the top slot (the arguments are start, top,
                        // end and bottom), which puts it above the upload text.
                        binding.uploadImageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(
                                uploadImageText.context,
                                R.drawable.common_blue_camera_upload_image_plus
                            ),
                            null,
                            null
                        )
                    }
                }
                // The cross listener is attached in both states, but in the placeholder state the
                // button is GONE and cannot be tapped.
                binding.crossButton.setSafeOnClickListener {
                    onItemClickListener.setErrorCode(bindingAdapterPosition)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            DamageItemsUploadBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // getOrNull returns null for a position outside the current list, and bind renders null as
        // a placeholder.
        holder.bind(differ.currentList.getOrNull(position))
    }

    fun submitList(newList: List<UploadImageData>) {
        // Diffing runs off the main thread, and currentList and the item count change only once
        // the diff has been dispatched.
        differ.submitList(newList)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
