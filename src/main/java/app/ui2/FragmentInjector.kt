/*
 * Writes the view model straight into the fragment; the VM bound makes it match the fragment's
 * declared view model type.
 */
package app.ui2

import base.DisposableViewModel

/**
 * Member injection for fragments on BaseViewModelFragment: the components hand each fragment the
 * view model that it binds when its view is created.
 */
object FragmentInjector {
    @JvmStatic
    fun <VM : DisposableViewModel> injectViewModel(fragment: BaseViewModelFragment<*, VM>, viewModel: VM) {
        fragment.viewModel = viewModel
    }
}
