/*
 * Gives each RecyclerView holder its own lifecycle, so observers tied to it follow the item on
 * screen. A subclass must set viewModel and lifecycleRegistry before bind, resume, pause or the
 * lifecycle getter runs, since both are lateinit.
 */
package base

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses pass their item view on to ViewHolder, which rejects null.
 */
abstract class BaseViewHolder<T, VM : BaseViewModel<T>> protected constructor(itemView: View) :
    RecyclerView.ViewHolder(
        itemView
    ), LifecycleOwner {
    lateinit var viewModel: VM
    private lateinit var parent: ViewGroup
    lateinit var lifecycleRegistry: LifecycleRegistry


    open fun bind(data: T) {
        viewModel.postData(data)
    }

    fun markDestroyed() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Sets STARTED before RESUMED so the registry reaches resumed through the started state, and
     * pause mirrors this back down to CREATED.
     */
    fun resume() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun pause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

}
