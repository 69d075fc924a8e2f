/*
 * Both functions only assign viewModel, so a later call replaces an earlier model and no view
 * model is created here.
 */
package base

/**
 * Member injection for activities on base.BaseActivity: the components hand each activity the view
 * model that it binds in onCreate. inject is the same call under the name that some components use.
 */
object WalletActivityInjector {
    @JvmStatic
    fun <VM : DisposableViewModel> injectViewModel(activity: BaseActivity<*, VM>, viewModel: VM) {
        activity.viewModel = viewModel
    }

    @JvmStatic
    fun <VM : DisposableViewModel> inject(activity: BaseActivity<*, VM>, viewModel: VM) = injectViewModel(activity, viewModel)
}
