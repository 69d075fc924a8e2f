/*
 * The overloads pick the fragment base type at compile time. Each only assigns viewModel, so a
 * repeated call replaces the earlier model.
 */
package base

import app.ui2.BaseViewModelFragment

/**
 * Member injection for fragments (on base.BaseFragment or on app.ui2.BaseViewModelFragment): the
 * components hand each fragment the view model that it binds when its view is created.
 */
object WalletFragmentInjector {
    @JvmStatic
    fun <VM : DisposableViewModel> injectViewModel(fragment: BaseFragment<*, VM>, viewModel: VM) {
        fragment.viewModel = viewModel
    }

    @JvmStatic
    fun <VM : DisposableViewModel> injectViewModel(fragment: BaseViewModelFragment<*, VM>, viewModel: VM) {
        fragment.viewModel = viewModel
    }

    /**
     * Covers BaseFragment only; fragments on BaseViewModelFragment must call injectViewModel.
     */
    @JvmStatic
    fun <VM : DisposableViewModel> inject(fragment: BaseFragment<*, VM>, viewModel: VM) = injectViewModel(fragment, viewModel)
}
