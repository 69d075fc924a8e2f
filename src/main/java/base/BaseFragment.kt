package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.callback2.ActivityListener
import app.util.SafeClickConfig
import java.util.LinkedHashMap

/**
 *
 * Base Fragment class for common UI operations and binding
 *
 * @param VB Const binding class which extends ViewDataBinding
 * @param VM View model class for that Fragment which extends DisposableViewModel
 *
 */
abstract class BaseFragment<out VB : ViewDataBinding, VM : DisposableViewModel> : Fragment(),
    View.OnClickListener {
    lateinit var viewModel: VM
    lateinit var binding: @UnsafeVariance VB
    lateinit var mView: View
    private var lastTimeClicked: Long = 0
    private var mListener: ActivityListener? = null
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    //region Fragment lifecycle Methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null when the host activity does not implement ActivityListener.
        if (activity is ActivityListener) mListener = activity as ActivityListener
    }


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // prepare must set viewModel; onViewCreated reads it.
        prepare()
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so binding and mView are not yet available here.
        initView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = super.onCreateView(inflater, container, savedInstanceState).run {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, provideLayoutId(), container, false)
        mView = binding.root
        mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(getVariableId(), viewModel)
        // Uses the fragment as owner; its lifecycle outlives the view, so observers may persist
        // after onDestroyView.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        initData(mView)
    }

    //endregion

    //region OnClick Handle Methods

    override fun onClick(v: View) {
        // Same debounce as the activity: clicks inside the safe interval since the last accepted
        // one are dropped.
        if (System.currentTimeMillis() - lastTimeClicked <
            SafeClickConfig.safeClickInterval
        ) {
            return
        }
        lastTimeClicked = System.currentTimeMillis()
        onSafeClick(v)
    }

    /**
     *  Every click events will be handled here first
     *  rest of methods should be avoided.
     * */
    open fun onSafeClick(v: View) {}

    //endregion


    //region Abstract Methods

    /**
     * Deal with data set preparation before initView()
     * */
    abstract fun prepare()

    /**
     *  Initialize all the views and UI operations with a help of binding class.
     *  Assign Listener to views and set onClick() as a click listener for handle click task
     * */
    abstract fun initView()

    /**
     *  Data Retrieve task should performed here
     * */
    abstract fun initData(rootView: View)

    /**
     * Binding variable id that the view model is bound to.
     * */
    abstract fun getVariableId(): Int

    @LayoutRes
    abstract fun provideLayoutId(): Int

    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy and must not be reused.
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

}
