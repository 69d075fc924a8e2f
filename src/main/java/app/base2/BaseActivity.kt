/*
 * Shared base for the app's data-binding screens, adding screen transitions, a delayed loading
 * overlay, keyboard dismissal on touch, connectivity toasts, a rating prompt and logout handling
 * on top of the parent activity. Receivers follow the lifecycle: the connectivity receiver is
 * registered in onResume and removed in onStop, while the local logout receiver is removed only in
 * onDestroy, together with the disposables of rating requests. initData sets the secure flag and
 * entry animation, then calls observeViewModel, and initView turns failed rating posts into error
 * toasts. Subclasses plug in through injectDependencies, getViewModelId, observeViewModel and
 * isFullScreen.
 */
package app.base2

import analytics.keys.ApiResponseHandler
import analytics.keys.AppConfig
import analytics.keys.BroadcastConstants
import analytics.keys.Resource
import analytics.keys.RetrofitProvider
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.activities.ActivityIntents
import app.activities.LoginTarget
import app.analytics5.AnalyticsTracker
import app.base4.AppBase
import app.callback2.ActivityListener
import app.deeplink.ActionType
import app.deeplink.BaseAction
import app.deeplink.BaseAction.ActionListener
import app.perf.PerformanceTracer
import app.prefs.AppPreferences
import app.databinding3.ProgressLayoutBinding2 as ProgressBarBinding
import app.rating.PlayStoreRatingBinding
import app.toast.CustomToast
import app.toast.ToastType
import app.util.CommonUtils
import app.util.ToastUtils
import base.BaseActivity as ParentBaseActivity
import io.reactivex.disposables.CompositeDisposable
import clicks.setSafeOnClickListener
import com.tortetec.webase.AppUtils
import com.tortetec.webase.R
import com.tortetec.consigner.BR
import com.tortetec.webase.pagePerformance.PageEnum
import com.tortetec.wecommon.network.BaseNetworkInterface

/**
 * Implements the deep-link listener interfaces so actions receive this screen as their activity;
 * the activity getter simply returns this.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : AppBase> : ParentBaseActivity<VB, VM>(),
    ActionListener, ActivityListener {
    override val activity: FragmentActivity?
        get() = this
    /**
     * Overlay binding, null until the first showProgressBar call inflates it, then reused.
     */
    private var mProgressBar: ProgressBarBinding? = null
    /**
     * Reset to false on each onResume; the connectivity receiver sets it on its first callback and
     * reacts only to later ones.
     */
    private var netWorkListenerInitialised = false
    /**
     * Separates the first start from later ones when choosing transitions: 1 after a fresh create,
     * 2 after the first onStart or after recreation from saved state.
     */
    private var onStartCount = 0
    /**
     * Requested overlay state, read by the delayed reveal in showProgressBar, so a hide within the
     * delay wins.
     */
    private var progressBarShowing = false

    /**
     * Gets true or false on each connectivity change after the first callback and is exposed
     * read-only through internetLiveData.
     */
    private val internetObserver = MutableLiveData<Boolean>()
    val internetLiveData: LiveData<Boolean>
        get() = internetObserver

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the result of postAppRating requests; initView observes it.
     */
    private var mFeedBackResponse: MutableLiveData<Resource<Any>> = MutableLiveData<Resource<Any>>()
    override fun initView() {
        // The Play Store is opened from the "rate now" click handler; a successful post needs
        // nothing more here.
        mFeedBackResponse.observe(this) { response ->
            if (response.status == Resource.Status2.ERROR) {
                // A null message falls back to the generic error string.
                showErrorMessage(response.message ?: AppUtils.resolveString(R.string.com_err3))
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        if (isFullScreen()) {
            // Blocks screenshots and screen recording of this screen
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        // A fresh create sets 1 and plays the slide-in-left entry, and onStart then bumps it to 2
        // without animating. A recreated screen starts at 2, so even its first onStart plays the
        // slide-right pair, as does every later return to the screen.
        onStartCount = 1
        if (bundle == null) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)
        } else {
            // Re-Created Activity
            onStartCount = 2
        }
        observeViewModel()
    }

    /** Screens that build their view model through Dagger set it here; prepare calls it. */
    open fun injectDependencies() {}

    /**
     * The parent's prepare hook is delegated, so subclasses override injectDependencies instead.
     */
    override fun prepare() = injectDependencies()

    /** The binding variable that the view model is bound to. */
    open fun getViewModelId(): Int = BR.viewModel

    /**
     * Binds the view model to BR.viewModel unless a subclass overrides getViewModelId.
     */
    override fun getVariableId(): Int = getViewModelId()

    /** The screen's observers of its view model; initData calls it once the binding is set. */
    open fun observeViewModel() {}

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Copies the configuration and pins fontScale to 0.9 whatever the system setting, so a
        // user at 1.3 still gets 0.9; applyOverrideConfiguration has to run before the activity's
        // resources are first used.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 0.9f
        applyOverrideConfiguration(configuration)
    }

    /**
     * Installs the keyboard-hiding listener on the whole tree with no EditText to clear.
     */
    protected fun setupTouchListeners(view: View?) {
        setTouchListenersRecursive(view, null)
    }

    /**
     * Walks the tree depth first; each view that is not an EditText gets a listener that hides the
     * keyboard and clears focus from editText, while fields keep their own touch handling so
     * tapping one still opens the keyboard.
     */
    protected fun setTouchListenersRecursive(view: View?, editText: EditText?) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                CommonUtils.hideKeyboard(this)
                editText?.clearFocus()
                // Returning false leaves the touch unconsumed, so clicks and scrolling on the view
                // still work.
                false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setTouchListenersRecursive(innerView, editText)
            }
        }
    }

    /**
     * Maps a Resource onto callbacks: success runs successCallBack and then onFinish, and the
     * message callback shows a short toast and then onFinish on the UI thread. onError is passed
     * as onResponse and onStart as the loading hook, and no no-connection handler is given.
     */
    fun <T> handleApiResult(
        data: Resource<T>,
        successCallBack: (T) -> Unit,
        onError: ((Resource<T>) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ) {
        AppUtils.handleResource(
            data = data,
            successCallBack = {
                successCallBack(it)
                onFinish?.invoke()
            },
            onResponse = onError,
            onNoConnection = null,
            onLoading = onStart
        ) { msg ->
            runOnUiThread {
                // The handler's error message may arrive off the main thread, so the toast and
                // onFinish are posted to the UI thread.
                ToastUtils.showShortToast(activity, msg)
                onFinish?.invoke()
            }
        }
    }


    /**
     * Uses the focused view's window token, or that of a new detached View when nothing has focus.
     */
    open fun hideKeyboard() {
        val inputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity?.currentFocus ?: View(activity)).windowToken,
            0
        )
    }


    fun hideProgressBar2() {
        // Clearing the flag first also stops any reveal still pending from showProgressBar.
        progressBarShowing = false
        mProgressBar?.root?.visibility = View.GONE
    }

    fun hideProgressBar() = hideProgressBar2()

    /**
     * Reads the view rather than the flag, so it is false before the overlay exists and during the
     * one-second delay.
     */
    fun isProgressBarVisible() = mProgressBar?.root?.visibility == View.VISIBLE


    open fun navigateToLogin() {
        // CLEAR_TOP removes activities above an existing login instance, and finish drops this
        // screen as well.
        PerformanceTracer.startTraceIfAbsent(PageEnum.LOGIN.value)
        val loginIntent = ActivityIntents.intentFor(LoginTarget)
        loginIntent.run { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        loginIntent.run { startActivity(this) }
        finish()
    }

    /**
     * When true, initData marks the window secure.
     */
    protected open fun isFullScreen(): Boolean = false
    /**
     * Shows a non-cancellable prompt; each button posts its choice through postAppRating and
     * dismisses, and rate now opens the store listing first.
     */
    fun showRatingDialog(value: Long?) {
        val dialog = activity?.let { Dialog(it) }
        val mBinding: PlayStoreRatingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.playstore_rating_alert_dialog,
            null,
            false
        )

        dialog?.setContentView(mBinding.root)
        dialog?.setCancelable(false)


        mBinding.btnRateUs.setSafeOnClickListener {
            if (activity != null) {
                openPlayStore()
                postAppRating("RATE_NOW")
                Toast.makeText(this, "Opening Play Store", Toast.LENGTH_SHORT).show()
                dialog?.dismiss()
            }
        }

        mBinding.btnDoLater.setSafeOnClickListener {
            postAppRating("DO_IT_LATER")
            dialog?.dismiss()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()

    }

    /**
     * Sends the choice as a one-entry map under the key response; the subscription joins
     * compositeDisposable so onDestroy can dispose it, and the result lands in mFeedBackResponse.
     */
    private fun postAppRating(value: String) {
        val params = HashMap<String, String>()
        params["response"] = value
        ApiResponseHandler.executeRequest(
            RetrofitProvider.getRetrofit()
                .create(BaseNetworkInterface::class.java)
                .postAppRating(params), compositeDisposable, mFeedBackResponse
        )
    }

    private fun openPlayStore() {
        // Tries the store app's market scheme first and falls back to the web listing when no
        // activity handles that scheme.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The logout receiver stays registered until destroy, so a logout broadcast still reaches
        // a stopped screen in the back stack.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        netWorkListenerInitialised = false
        // Paired with the unregister in onStop.
        registerReceiver(
            networkBroadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        val messageFilter = IntentFilter()
        messageFilter.addAction(AppConfig.networkBrodcast)
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, messageFilter)
    }

    override fun onStart() {
        super.onStart()
        if (onStartCount > 1) {
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        } else if (onStartCount == 1) {
            onStartCount++
        }

    }


    override fun onStop() {
        super.onStop()
        try {
            // unregisterReceiver throws if the receiver is not registered, so the failure is
            // logged instead of ending the stop.
            unregisterReceiver(networkBroadcastReceiver)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

    }

    /**
     * After the first callback, each change shows a success or error toast and publishes the new
     * state to internetObserver.
     */
    private val networkBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The first callback after registering only marks the listener as ready
            if (netWorkListenerInitialised) {
                if (CommonUtils.isInternetAvailable(this@BaseActivity)) {
                    val msg = getString(R.string.internet_available)
                    showToast2(msg)
                    internetObserver.value = true
                } else {
                    val msg = getString(R.string.internet_unavailable)
                    showErrorMessage(msg)
                    internetObserver.value = false
                }
            } else {
                netWorkListenerInitialised = true
            }
        }
    }
    /**
     * On a LOGOUT event type it calls AppPreferences.logout and runs the log-out message action
     * with this screen as its listener; other event types are ignored.
     */
    private var mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            val eventType = intent.getStringExtra(BroadcastConstants.EVENT_TYPE)
            when (eventType) {
                BroadcastConstants.LOGOUT -> {
                    AppPreferences.logout()
                    ActionType.parseAndExecute(
                        BaseAction.messages.logOutMessage,
                        activity as? BaseActivity<*, *>
                    )
                }
            }
        }
    }

    /**
     * Error-styled custom toast that falls back to the generic error string for a null message.
     */
    fun showErrorMessage(message: String?) {
        CustomToast.show(
            activity,
            message ?: AppUtils.resolveString(R.string.com_some_error_occured),
            ToastType.error
        )
    }

    open fun setProgressVisible(value: Boolean) {
        if (value) showProgressBar() else hideProgressBar2()
    }

    /**
     * The overlay is inflated once with match-parent params (-1) and added to the root, which must
     * be a ConstraintLayout; otherwise the call returns with only the flag set. Each call posts a
     * one-second delayed reveal that runs only if the flag is still set, so showing at 0 ms and
     * hiding at 400 ms never shows it.
     */
    fun showProgressBar() {
        progressBarShowing = true
        if (mProgressBar == null) {
            val rootView = binding.root as? ConstraintLayout ?: return
            val rootLayout = rootView
            mProgressBar = ProgressBarBinding.inflate(LayoutInflater.from(this), null, false)
            mProgressBar?.let {
                it.rootLayout.setLayoutParams(ConstraintLayout.LayoutParams(-1, -1))
                rootLayout.addView(it.root)
            }
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                if (progressBarShowing) {
                    mProgressBar!!.root.setVisibility(View.VISIBLE)
                }
            }, 1000)

        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                if (progressBarShowing) {
                    mProgressBar!!.root.setVisibility(View.VISIBLE)
                }
            }, 1000)
        }
    }

    override fun setLoggedOut(informServer: Boolean) {
        // Records the logout in analytics before going to the login screen.
        AnalyticsTracker.trackLogout()
        navigateToLogin()
    }

    /**
     * Left empty, so intents handed over by actions such as SessionRedirectHandler do nothing here
     * unless a subclass overrides it.
     */
    override fun launchIntent(intent: Intent) {}

    /**
     * Success-styled custom toast, unlike the plain short toast of showMessage.
     */
    fun showToast2(message: String) {
        CustomToast.show(activity, message, ToastType.success)
    }

    fun showMessage(message: String) {
        ToastUtils.showShortToast(this, message)
    }

    companion object
}
