/*
 * A row holder that only wraps a GenericBinding root and binds no data.
 */
package app.tracking.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.GenericBinding

internal class GenericViewHolder(private var mItemBinding: GenericBinding) : RecyclerView.ViewHolder(mItemBinding.getRoot())
