/*
 * Lets fragments show progress, toasts and errors by forwarding each call to the host activity,
 * but only when that host is a BaseActivity. getFilterResponse passes a Resource to
 * AppUtils.handleResource and sends its error branch to showErrorMessage. The fragment keeps the
 * ActivityListener host it sees in onAttach, and clears its disposable bag in onDestroy.
 */
package app.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.base2.BaseActivity
import app.callback2.ActivityListener
import app.ui2.BaseViewModelFragment
import analytics.keys.Resource
import base.DisposableViewModel
import com.tortetec.webase.AppUtils
import base.DisposableBag

/**
 * Base fragment that routes progress, toast and error display to the hosting activity when it is
 * a BaseActivity.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : DisposableViewModel> : BaseViewModelFragment<VB, VM>() {
    private val compositeDisposable = DisposableBag()
    private var activityListener: ActivityListener? = null

    /**
     * onFinish runs after the success callback and after the error message, so a caller can stop a
     * spinner on either outcome. onStart becomes the loading handler, and no-connection gets no
     * handler here.
     */
    fun <T> getFilterResponse(
        data: Resource<T>,
        successCallBack: (T) -> Unit,
        onResource: ((Resource<T>) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        AppUtils.handleResource(
            data = data,
            successCallBack = {
                successCallBack(it)
                onFinish?.invoke()
            },
            onResponse = onResource,
            onNoConnection = null,
            onLoading = onStart,
            onError = {
                showErrorMessage(it)
                onFinish?.invoke()
            }
        )
    }

    /**
     * Every UI helper is a silent no-op when the host is not a BaseActivity or the fragment is
     * detached.
     */
    fun hideProgress() {
        (activity as? BaseActivity<*, *>)?.setProgressVisible(false)
    }

    fun showErrorMessage(message: String?) {
        (activity as? BaseActivity<*, *>)?.showErrorMessage(message)
    }

    fun showProgress() {
        (activity as? BaseActivity<*, *>)?.setProgressVisible(true)
    }

    fun showMessage(message: String) {
        (activity as? BaseActivity<*, *>)?.showToast2(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityListener) {
            activityListener = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bag is disposed only when it holds something, and this check runs after
        // super.onDestroy.
        if (!compositeDisposable.isEmpty()) compositeDisposable.dispose()
    }
}
