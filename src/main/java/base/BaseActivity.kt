package base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callback2.ActivityListener
import app.permission.PermissionActivity
import app.util.SafeClickConfig
import java.util.LinkedHashMap

/**
 *
 * Base Activity class for common UI operations and binding
 *
 * @param VB Const binding class which extends ViewDataBinding
 * @param VM View model class for that Activity which extends DisposableViewModel
 *
 */
abstract class BaseActivity<out VB : ViewDataBinding, VM : DisposableViewModel> :
    PermissionActivity(), ActivityListener, View.OnClickListener {

    lateinit var viewModel: VM
    lateinit var binding: @UnsafeVariance VB
    private var lastTimeClicked: Long = 0
    var viewCache: MutableMap<Int, View> = LinkedHashMap()


    //region ViewBinder Methods

    private fun initBinding() {
        // viewModel must be assigned before this runs, in prepare, or setVariable throws on the
        // lateinit read.
        binding = DataBindingUtil.setContentView(this, provideLayoutId())
        binding.setVariable(getVariableId(), viewModel)
        // Lets LiveData bindings in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // Applies the variable immediately so initView sees bound values.
        binding.executePendingBindings()
    }

    fun getDimensionSize(id: Int): Float {
        return resources.getDimension(id)
    }

    //endregion

    //region OnClick Handle Methods

    override fun onClick(v: View) {
        // Drops clicks within the safe interval of the last accepted one; e.g. with a 500 ms
        // interval, a tap 300 ms after the last is ignored.
        if (System.currentTimeMillis() - lastTimeClicked <
            SafeClickConfig.safeClickInterval
        ) {
            return
        }
        // Only accepted clicks reset the timer, so rapid taps cannot keep extending the block.
        lastTimeClicked = System.currentTimeMillis()
        onSafeClick(v)
    }

    /**
     *  Every click events will be handled here first
     *  rest of methods should be avoided.
     * */
    open fun onSafeClick(v: View) {}

    //endregion


    //region Activity LifeCycle Methods

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so subclasses can create the view model and other state that
        // the binding needs.
        prepare()
        super.onCreate(savedInstanceState)
        // Binding precedes initView and initData, which rely on binding and viewModel being set.
        initBinding()
        initView()
        initData(savedInstanceState)
    }

    //endregion


    //region Abstract Methods

    /**
     * Deal with data set preparation before initView()
     * */
    abstract fun prepare()

    /**
     * Binding variable id that the view model is bound to.
     * */
    abstract fun getVariableId(): Int

    @LayoutRes
    abstract fun provideLayoutId(): Int

    /**
     *  Initialize all the views and UI operations with a help of binding class.
     *  Assign Listener to views and set onClick() as a click listener for handle click task
     * */
    abstract fun initView()

    /**
     *  Data Retrieve task should performed here
     *  Get values from Bundle to save state instances here
     * */
    abstract fun initData(savedInstanceState: Bundle?)

    //endregion

}
