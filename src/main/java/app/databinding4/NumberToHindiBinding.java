/*
 * Holds typed references to the three views of a number-label layout: a ConstraintLayout root and
 * two text views. The constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view as given.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NumberToHindiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTriangleText;

  @NonNull
  public final AppCompatTextView tvNumberToHindi;

  protected NumberToHindiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView tvTriangleText, AppCompatTextView tvNumberToHindi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTriangleText = tvTriangleText;
    this.tvNumberToHindi = tvNumberToHindi;
  }
}
