/*
 * Holds typed references to a negative and a positive WeButton, an action view and a
 * ConstraintLayout so callers reach them without view lookups.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final View actionView;

  public final WeButton btnNegative;

  public final WeButton btnPositive;

  public final ConstraintLayout stickyLayout;

  /**
   * The first three arguments pass unchanged to ViewDataBinding, and the four views are kept in
   * final fields, so they stay fixed for the life of the binding.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, WeButton btnNegative, WeButton btnPositive,
      ConstraintLayout stickyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.stickyLayout = stickyLayout;
  }
}
