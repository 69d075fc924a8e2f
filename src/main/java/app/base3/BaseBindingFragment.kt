/*
 * Fragment base that sends loading, progress and message requests to the host activity when it is
 * a BaseActivity, keeps the host as an ActivityListener after attach, and disposes its own
 * disposable container on destroy. A companion extension registers a back-press callback tied to a
 * fragment's lifecycle.
 */
package app.base3

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.base2.BaseActivity
import app.callback2.ActivityListener
import base.BaseFragment
import base.DisposableViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * All helpers act only when the host activity is a BaseActivity and are silent no-ops
 * otherwise.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM : DisposableViewModel> : BaseFragment<VB, VM>() {

    private val compositeDisposable = CompositeDisposable()

    private var activityListener: ActivityListener? = null

    /**
     * Exposes the host's internetLiveData; null before attach, after detach, or under another host
     * type.
     */
    fun observeLoading(): LiveData<Boolean>? {
        val activity = activity
        return (activity as? BaseActivity<*, *>)?.internetLiveData
    }

    fun hideLoader(){
        val activity = activity
        (activity as? BaseActivity<*, *>)?.setProgressVisible(false)
    }

    /**
     * Forwards to the host's showErrorMessage.
     */
    fun showProgressMessage(message: String?){
        val activity = activity
        (activity as? BaseActivity<*, *>)?.showErrorMessage(message)
    }

    fun showLoader(){
        val activity = activity
        (activity as? BaseActivity<*, *>)?.setProgressVisible(true)
    }

    /**
     * Shown through the host's showToast2.
     */
    fun showErrorMessage(message: String) {
        val activity = activity
        (activity as? BaseActivity<*, *>)?.showToast2(message)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement ActivityListener.
        if(context is ActivityListener)
            activityListener = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends any subscriptions held in the container; the check skips a container
        // already disposed.
        if(!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
    }

    companion object {
        /**
         * Returns null for a null or detached fragment; otherwise the callback is registered with
         * the fragment as lifecycle owner, so it is removed when the fragment is destroyed, and
         * block receives the callback itself so it can disable or remove it.
         */
        fun Fragment?.addOnBackPressedCallback(block: (OnBackPressedCallback) -> Unit): OnBackPressedCallback? {
            val fragment = this ?: return null
            return fragment.activity?.let { activity ->
                activity.onBackPressedDispatcher.addCallback(fragment) {
                    block(this)
                }
            }
        }
    }
}
