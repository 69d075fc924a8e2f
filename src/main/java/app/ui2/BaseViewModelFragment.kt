/*
 * A base fragment that inflates a data-binding layout once, binds viewModel to the subclass's
 * binding variable and debounces clicks. The hooks run in a fixed order: initData before
 * super.onCreate, initViews after it, then onCreateView inflates the layout, binds it and calls
 * setupView. viewModel must be assigned before onCreateView, or reading it there throws. If the
 * host activity implements ActivityListener, it is kept in mListener.
 */
package app.ui2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.SafeClickConfig
import base.DisposableViewModel
import app.callback2.ActivityListener

abstract class BaseViewModelFragment<VB : ViewDataBinding, VM : DisposableViewModel> : Fragment(),
    View.OnClickListener {
    private var mListener: ActivityListener? = null

    @LayoutRes
    abstract fun provideLayoutId(): Int

    abstract fun getBindingVariable(): Int

    abstract fun setupView(rootView: View)

    lateinit var binding: VB

    lateinit var viewModel: VM

    lateinit var mView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is ActivityListener) {
            mListener = activity as ActivityListener
        }
    }

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // If the interval were 500 ms, a click 300 ms after an accepted click is dropped. A
        // dropped click does not reset lastTimeClicked, so the window always counts from the last
        // accepted click.
        if ((System.currentTimeMillis() - lastTimeClicked) < SafeClickConfig.safeClickInterval) {
            return
        }
        lastTimeClicked = System.currentTimeMillis()
        onDebouncedClick(v)
    }

    open fun onDebouncedClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initData runs before the superclass onCreate, so it cannot depend on state that
        // super.onCreate restores.
        initData()
        super.onCreate(savedInstanceState)
        initViews()
    }

    abstract fun initData()

    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view is inflated only once. When the view is created again, the same mView is
        // returned and setupView is not called again.
        if (!::mView.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, provideLayoutId(), container, false)
            mView = binding.root
            binding.apply {
                setVariable(getBindingVariable(), viewModel)
                // Binding expressions observe LiveData on the fragment's own lifecycle.
                lifecycleOwner = this@BaseViewModelFragment
            }
            setupView(mView)
        }
        return mView
    }

    @ColorInt
    fun getColor(@ColorRes colorRes: Int): Int {
        // When the fragment is not attached to an activity, 0 is returned instead of a color.
        activity?.let {
            return ContextCompat.getColor(it, colorRes)
        }
        return 0
    }

    /**
     * Callers can check this before touching the lateinit binding, because reading it
     * uninitialized throws.
     */
    val hasBinding: Boolean
        get() = ::binding.isInitialized
}
