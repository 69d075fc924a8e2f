package app.ui.base

import androidx.databinding.ViewDataBinding
import app.base2.BaseActivity
import app.base4.AppBase
import app.deeplink.BaseAction

/**
 * Binding and view-model types are passed straight through to BaseActivity.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding, VM: AppBase>: BaseActivity<VB,VM>(), BaseAction.NavigationListener
{


}
