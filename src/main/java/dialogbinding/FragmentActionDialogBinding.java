/*
 * Data-binding class whose one variable, data, fills the title, description and button labels.
 * setData, or setVariable with BR.data, stores the value, marks the binding dirty and requests a
 * rebind. The framework then calls executeBindings, which takes the flags under the lock and
 * copies the three texts. Views are located once, in the constructor, through mapBindings.
 */
package dialogbinding;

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
 * Prompt dialog: title, description and one action button.
 */
public class FragmentActionDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for mapBindings: 0 is the root, so the three views take slots 1 to 3 and the
    // array has 4 entries.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.button, 3);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescription;

  @NonNull
  public final com.google.android.material.button.MaterialButton button;

  @Nullable
  protected com.tortetec.webase.customDialog.DialogResponse mData;

  /**
   * All bits are set at the start, so the binding is pending before any data arrives.
   */
  private long mDirtyFlags = -1L;

  public FragmentActionDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentActionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.tvDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.button = (com.google.android.material.button.MaterialButton) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues a first pass; if no data has been set, that pass writes null to all three texts.
    invalidateAll();
  }

  @NonNull
  public static FragmentActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_action_dialog, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDialogBinding bind(@NonNull View view) {
    return new FragmentActionDialogBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  public void setData(@Nullable com.tortetec.webase.customDialog.DialogResponse data) {
    this.mData = data;
    synchronized(this) {
      // OR keeps any bit already pending; only executeBindings clears it.
      mDirtyFlags |= 1L;
    }
    // Tells observers of this binding's data property that it changed, before the rebind is
    // queued.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Nullable
  public com.tortetec.webase.customDialog.DialogResponse getData() {
    return mData;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.data == variableId) {
      // A value that is not a DialogResponse makes this cast throw ClassCastException.
      setData((com.tortetec.webase.customDialog.DialogResponse) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since bit 1 is the only flag.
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
      // Copy and reset happen in one locked step, so a setData arriving after this sets the bit
      // again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any set bit redraws all three texts; for example, setData(null) leaves the title,
    // description and button empty.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mData != null ? mData.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, mData != null ? mData.getDescription() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, mData != null ? mData.getButtonText() : null);
    }
  }
}
