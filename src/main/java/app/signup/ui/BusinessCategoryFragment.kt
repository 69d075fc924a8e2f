package app.signup.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import binding.ActionType
import com.tortetec.login.bean.BusinessCategory
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.welogin.R
import ui.adapter.BusinessCategoryAdapter
import app.di.ApplicationComponentAccess
import extensions.setSafeOnClickListener
import signup.SignUpViewModel
import analytics.keys.Resource
import app.callback2.ItemCallback
import ui.BaseFragment
import app.login2.BusinessCategoryNav
import app.login2.LoginNavigation
import injection.ActivityModule
import injection.BusinessCategoryComponent
import listener.CategoryListener
import base.BaseActivity
import databinding.BR

class BusinessCategoryFragment : BaseFragment<ActionType, SignUpViewModel>() {

    private var mCategoryAdapter: BusinessCategoryAdapter? = null

    private var mListener: CategoryListener? = null

    /**
     * A null argument leaves the button as it is.
     */
    private fun setNextButtonEnabled(isSelected: Boolean?) {
        if (isSelected != null) {
            if (isSelected) {
                binding.bottomBar.nextButton.alpha = 1f
                binding.bottomBar.nextButton.isEnabled = true
            } else {
                binding.bottomBar.nextButton.alpha = 0.4f
                binding.bottomBar.nextButton.isEnabled = false
            }
        }
    }

    private fun setUpNextButton() {
        // Starts disabled; only a preselected category from the response re-enables it.
        setNextButtonEnabled(false)
        (viewModel.signUpResponse.f() as Resource<SignUpResponse>?)?.let {
            it.data?.let { data ->
                data.businessCategory?.forEach { businessCategory ->
                    if (businessCategory.isSelected == true) {
                        // Every preselected category is passed on in list order, so with several
                        // the last one selected wins.
                        viewModel.selectCategory(businessCategory.value)
                        setNextButtonEnabled(true)
                    }
                }
            }
        }

        binding.bottomBar.nextButton.apply {
            text = getString(R.string.next)
            background.setTint(
                ContextCompat.getColor(
                    binding.w().context,
                    R.color.black
                )
            )
            // Navigation runs before the listener; a fragment not built through newInstance has no
            // listener and only navigates.
            setSafeOnClickListener {
                LoginNavigation.onContactSubmitted(viewModel.phoneNumber)
                mListener?.apply {
                    onNextClicked()
                }
            }
        }
    }

    private fun setUpCategoryList() {
        val categoryList =
            (viewModel.signUpResponse.f() as Resource<SignUpResponse>?)?.data?.businessCategory


        mCategoryAdapter = BusinessCategoryAdapter(categoryList, object : ItemCallback<BusinessCategory?> {
            override fun onItemChanged(t: BusinessCategory?, type: Int, position: Int) {
                // The view model is told of every change, including a null value when the item is
                // null.
                viewModel.selectCategory(t?.value)
                if (t?.isSelected == true) {
                    setNextButtonEnabled(true)
                } else {
                    setNextButtonEnabled(false)
                }
            }
        })
        binding.categoryList.layoutManager = GridLayoutManager(activity, 2)
        // Animator is off, presumably so toggled cells redraw without a change animation.
        binding.categoryList.itemAnimator = null
        binding.categoryList.adapter= mCategoryAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_busniess_category
    }

    override fun setupView(view: View) {
        // Step 1 of a 4-step indicator.
        binding.stepIndicator.setSteps(4, 1)
        setUpNextButton()
        setUpCategoryList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        BusinessCategoryNav.instance.openCategoryPage()
    }

    override fun prepare() {
        // Either argument becomes null when the fragment is detached or the activity is not a
        // BaseActivity.
        BusinessCategoryComponent.builder().applicationInitializer(
            activity?.applicationContext?.let {
                ApplicationComponentAccess.getInitializer(it)
            }
        ).activityModule(
            (activity as? BaseActivity<*, *>)?.let {
                ActivityModule(it)
            }
        ).build().inject(this)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun initViews() {
    }

    companion object {
        fun newInstance(listener: CategoryListener): BusinessCategoryFragment {
            val fragment = BusinessCategoryFragment()
            val args = Bundle()
            // The listener is held in a field, not in the arguments bundle, so it is lost when the
            // system recreates the fragment.
            fragment.mListener = listener
            fragment.arguments = args
            return fragment
        }
    }
}
