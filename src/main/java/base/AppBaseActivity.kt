/*
 * Maps BaseActivity's hooks onto the names subclasses implement: prepare calls injectDependencies,
 * provideLayoutId returns getLayoutId, and initData ends with onViewReady. The other methods are
 * aliases that forward to BaseActivity's own progress, error, toast and rating helpers.
 */
package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.base2.BaseActivity
import app.base4.AppBase

/**
 * Base of the screens that build their view model through a Dagger component: injectDependencies
 * runs first (it must set viewModel), then the layout of getLayoutId is bound, initView runs and
 * onViewReady receives the saved state. It adds the progress, error and toast helpers that the
 * hosted fragments call.
 */
abstract class AppBaseActivity<VB : ViewDataBinding, VM : AppBase> : BaseActivity<VB, VM>() {

    abstract override fun injectDependencies()

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun prepare() {
        injectDependencies()
    }

    override fun provideLayoutId(): Int = getLayoutId()

    override fun initData(bundle: Bundle?) {
        // The base setup runs first, so onViewReady comes after everything initData prepares.
        super.initData(bundle)
        onViewReady(bundle)
    }

    open fun onViewReady(bundle: Bundle?) {}

    fun showProgress() {
        setProgressVisible(true)
    }

    fun hideProgress() {
        setProgressVisible(false)
    }

    fun hideLoading() = hideProgress()

    /**
     * True shows the progress and false hides it, the same as showProgress and hideProgress.
     */
    fun toggleLoader(show: Boolean) {
        setProgressVisible(show)
    }

    fun showError(message: String?) {
        showErrorMessage(message)
    }

    fun showToast(message: String) {
        showToast2(message)
    }

    fun getHostActivity(): FragmentActivity = this

    /**
     * Asks a user who just gave a five-star trip rating to rate the app as well.
     */
    fun launchInAppReview(demandId: Long?) {
        // demandId may be null; it is passed on unchanged.
        showRatingDialog(demandId)
    }
}
