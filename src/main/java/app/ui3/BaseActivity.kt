/*
 * Base screen that wires a data-binding layout to a ViewModel and gives subclasses hooks for
 * setup, toolbar, menu and a delayed loading overlay. onCreate runs setUpBinding, then
 * setupListeners, initView and observeData in that order, so viewModel and binding are ready in
 * every hook. showLoading and hideLoading share the progressBarShowing flag, which delayed show
 * callbacks read before revealing the overlay. Subclasses set up the toolbar explicitly by calling
 * setupToolbar.
 */
package app.ui3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding3.ProgressLayoutBinding2
import com.tortetec.eventLogger.R

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract val layoutId: Int

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    open fun getBindingVariableId(): Int = 0

    /**
     * @return view model class to create
     */

    abstract val viewModelClass: Class<VM>

    /** Menu of the toolbar, 0 for none. */
    abstract val menuId: Int

    private lateinit var mProgressBar: ProgressLayoutBinding2

    private var toolbar: Toolbar? = null


    /**
     * Creates binding before viewModel and makes this activity the lifecycle owner so LiveData in
     * layout expressions updates; a variable id of 0 means no variable is bound.
     */
    private fun setUpBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        viewModel = ViewModelProvider(this).get(viewModelClass)
        binding.lifecycleOwner = this
        if (getBindingVariableId() != 0) {
            binding.setVariable(getBindingVariableId(), viewModel)
        }
        // Applies bindings now so the first frame already shows ViewModel values.
        binding.executePendingBindings()
    }

    open val screenTitle: String
        get() = getString(R.string.logger_notification_channel_name)

    /**
     * Expects a Toolbar with id toolbar in the current layout; the title comes from screenTitle
     * and the navigation icon from getBackIconId unless shouldShowBackButton returns false.
     */
    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = screenTitle
            if (shouldShowBackButton()) {
                toolbar?.navigationIcon = ContextCompat.getDrawable(this, getBackIconId())
            } else {
                toolbar?.navigationIcon = null
            }
        }
    }

    open fun shouldShowBackButton(): Boolean {
        return true
    }

    open fun getBackIconId(): Int {
        return R.drawable.ic_back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBinding()
        setupListeners()
        initView(savedInstanceState)
        observeData()

    }

    abstract fun initView(savedInstanceState: Bundle?)
    open fun observeData() {
    }
    open fun setupListeners() {

    }

    private var progressBarShowing: Boolean = false

    fun showLoading() {
        progressBarShowing = true
        // The overlay is created once, on the first call, and only when the binding root is a
        // ConstraintLayout; otherwise the call only sets the flag.
        if (!this::mProgressBar.isInitialized) {
            val group = binding.root as? ConstraintLayout
            if (group != null) {
                mProgressBar = ProgressLayoutBinding2.inflate(LayoutInflater.from(this), null, false)

                mProgressBar.root.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                group.addView(mProgressBar.root)
                // The overlay appears only after 1000 ms and only if hideLoading was not called in
                // the meantime, so short loads never flash it.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (progressBarShowing) mProgressBar.root.visibility = View.VISIBLE
                }, 1000)
            }
        } else if (this::mProgressBar.isInitialized) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (progressBarShowing) mProgressBar.root.visibility = View.VISIBLE
            }, 1000)
        }
    }

    fun hideLoading() {
        // Clearing the flag also stops any pending delayed show from making the overlay visible.
        progressBarShowing = false
        if (this::mProgressBar.isInitialized) {
            mProgressBar.root.visibility = View.GONE
        }
    }

    fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A menuId of 0 inflates nothing.
        if (menuId != 0) menuInflater.inflate(menuId, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back navigation.
        if (android.R.id.home == item.itemId) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
