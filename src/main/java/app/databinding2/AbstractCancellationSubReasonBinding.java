/*
 * Binds the sub-reason item layout to a CancellationSubReasons value. A concrete subclass
 * implements setSubReasons(), keeps the value in the protected field and applies it to the three
 * exposed views. Callers get an instance through inflate(): the three-argument form supplies the
 * default binding component and delegates to the four-argument form, which inflates the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons;

public abstract class AbstractCancellationSubReasonBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store the bound value here; it is null until a
   * value is stored.
   */
  protected CancellationSubReasons subReasons;

  public final ConstraintLayout clSubReason;

  public final MaterialTextView titleText;

  public final MaterialTextView valueText;

  protected AbstractCancellationSubReasonBinding(Object bindingComponent, View rootView,
      int localFieldCount, ConstraintLayout clSubReason, MaterialTextView titleText,
      MaterialTextView valueText) {
    super(bindingComponent, rootView, localFieldCount);
    this.clSubReason = clSubReason;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setSubReasons(CancellationSubReasons subReasons);

  public static AbstractCancellationSubReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCancellationSubReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
      // The cast holds only if the sub-reason item layout maps to this class or a subclass, since
      // inflateInternal creates whichever binding the layout maps to.
      return (AbstractCancellationSubReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_reason, root, attachToRoot, component);
  }
}
