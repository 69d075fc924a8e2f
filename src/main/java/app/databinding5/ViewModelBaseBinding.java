/*
 * Base binding with no view fields; it only holds a protected KycPolicyViewModel for subclasses to
 * set and read.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.KycPolicyViewModel;

abstract public class ViewModelBaseBinding extends ViewDataBinding {

  protected KycPolicyViewModel mViewModel;

  protected ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
