/*
 * Binds one tile of the user info grid to a widget object and shows the widget's display text in
 * tvDisplayText. setWidget, or setVariable with BR.widget, stores the widget, sets the dirty bit
 * and schedules a pass. executeBindings later takes and clears the flags and, if any bit was set,
 * writes the text. The constructor maps three slots, the root plus two views, and calls
 * invalidateAll, so the first pass always runs, even before a widget is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;

/**
 * One tile of the user info grid of the account screens.
 */
public class UserDetailSliderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tvDisplayText, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDisplayText;

  /**
   * Null until a widget is set; a pass that runs while it is still null sets the text to null.
   */
  @Nullable
  protected com.tortetec.webase.response.UserDetailSliderWidget mWidget;

  /**
   * One bit is enough because the widget is the only variable, so any change sets bit 1.
   */
  private long mDirtyFlags = -1L;

  public UserDetailSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UserDetailSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.tvDisplayText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static UserDetailSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.user_detail_slider, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UserDetailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailSliderBinding bind(@NonNull View view) {
    return new UserDetailSliderBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  public void setWidget(@Nullable com.tortetec.webase.response.UserDetailSliderWidget widget) {
    this.mWidget = widget;
    synchronized(this) {
      // The OR keeps any bits already set instead of overwriting them.
      mDirtyFlags |= 1L;
    }
    // Notifies listeners on this binding that the widget property changed; this is separate from
    // the rebind request.
    notifyPropertyChanged(BR.widget);
    super.requestRebind();
  }

  @Nullable
  public com.tortetec.webase.response.UserDetailSliderWidget getWidget() {
    return mWidget;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.widget == variableId) {
      // The cast throws ClassCastException if the object passed for BR.widget is not a
      // UserDetailSliderWidget.
      setWidget((com.tortetec.webase.response.UserDetailSliderWidget) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setWidget call made during this pass sets the
      // flag again, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
      // For example, after setWidget(null) the copy is 1, so the text is set to null. A pass with
      // no change since the last one copies 0 and leaves the text alone.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayText, mWidget != null ? mWidget.getDisplayText() : null);
    }
  }
}
