/*
 * Shows business categories from the view model's current sign-up response in a grid and enables
 * the Next button only while a category is selected. setupView prepares the button before the
 * list, and both read signUpResponse.value once, so later changes to it are not picked up here.
 * Each toggle in the adapter goes to the view model through selectCategory and sets the button's
 * state. Next hands the phone number to LoginNavigation and then calls the CategoryListener, which
 * comes from newInstance or from onAttach.
 */
package app.signup.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.FragmentBusniessCategoryBinding
import com.tortetec.login.bean.BusinessCategory
import com.tortetec.login.bean.SignUpResponse
import com.tortetec.welogin.R
import ui.adapter.BusinessCategoryAdapter
import app.di.ApplicationComponentAccess
import clicks.setSafeOnClickListener
import viewmodel.SignUpViewModel
import analytics.keys.Resource
import app.callback2.ItemCallback
import app.base.BaseFragment
import app.login2.BusinessCategoryNav
import app.login2.LoginNavigation
import injection.ActivityModule
import injection.BusinessCategoryComponent
import listener.CategoryListener
import base.BaseActivity
import com.tortetec.consigner.BR
class BusinessCategoryFragment : BaseFragment<FragmentBusniessCategoryBinding, SignUpViewModel>() {

    /**
     * Built in setUpCategoryList around the response's category list, which may be null.
     */
    private var mCategoryAdapter: BusinessCategoryAdapter? = null

    private var mListener: CategoryListener? = null

    /**
     * A null argument leaves the button as it is; true gives full opacity and enables it, false
     * dims it to 0.4 and disables it.
     */
    private fun setNextButtonEnabled(isSelected: Boolean?) {
        if (isSelected != null) {
            if (isSelected) {
                binding.bottomBar.btnContactToRefer?.alpha = 1f
                binding.bottomBar.btnContactToRefer?.isEnabled = true
            } else {
                binding.bottomBar.btnContactToRefer?.alpha = 0.4f
                binding.bottomBar.btnContactToRefer?.isEnabled = false
            }
        }
    }

    private fun setUpNextButton() {
        // The button starts disabled and is enabled again if any stored category is already marked
        // selected; each such category is passed to selectCategory in list order.
        setNextButtonEnabled(false)
        (viewModel.signUpResponse.value)?.let {
            it.data?.let { data ->
                data.businessCategory?.forEach { businessCategory ->
                    if (businessCategory.isSelected == true) {
                        viewModel.selectCategory(businessCategory.value)
                        setNextButtonEnabled(true)
                    }
                }
            }
        }

        // The button is nullable in the binding; if it is absent, no text, tint or click handler
        // is set.
        binding.bottomBar.btnContactToRefer?.apply {
            text = getString(R.string.next)
            background.setTint(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.black
                )
            )
            // Navigation runs before the listener; a fragment with no listener (none given and a
            // host that is no CategoryListener) only navigates.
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
            (viewModel.signUpResponse.value)?.data?.businessCategory


        // Every change passes the item's value to the view model and sets the button from that
        // item's isSelected; a null item passes null and disables the button.
        mCategoryAdapter = BusinessCategoryAdapter(categoryList, object : ItemCallback<BusinessCategory?> {
            override fun onItemChanged(t: BusinessCategory?, type: Int, position: Int) {
                viewModel.selectCategory(t?.value)
                if (t?.isSelected == true) {
                    setNextButtonEnabled(true)
                } else {
                    setNextButtonEnabled(false)
                }
            }
        })
        // Two columns; a null item animator turns off RecyclerView's change animations.
        binding.categoryList.layoutManager = GridLayoutManager(activity, 2)
        binding.categoryList.itemAnimator = null
        binding.categoryList.adapter= mCategoryAdapter
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_busniess_category
    }

    override fun setupView(view: View) {
        binding.stepIndicator.setProgress(4, 1)
        setUpNextButton()
        setUpCategoryList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by newInstance is kept; otherwise the parent fragment is tried before the
        // host activity.
        if (mListener == null) {
            mListener = (parentFragment as? CategoryListener) ?: (context as? CategoryListener)
        }
    }

    override fun onResume() {
        super.onResume()
        BusinessCategoryNav.openCategoryPage()
    }

    override fun initData() {
        // Either dependency is passed as null when there is no activity or when the host is not a
        // BaseActivity.
        BusinessCategoryComponent.builder().applicationInitializer(
            activity?.applicationContext?.let {
                ApplicationComponentAccess.getApplicationComponent(it)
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
            // The listener is held in a field, not in the arguments bundle; a fragment recreated by
            // the system takes it from the host in onAttach.
            fragment.mListener = listener
            fragment.arguments = args
            return fragment
        }
    }
}
