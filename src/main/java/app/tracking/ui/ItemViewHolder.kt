/*
 * A row holder that only wraps an ImageButtonBindingBase root and binds no data.
 */
package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageButtonBindingBase

internal class ItemViewHolder(private var mItemBinding: ImageButtonBindingBase) : RecyclerView.ViewHolder(mItemBinding.getRoot())
