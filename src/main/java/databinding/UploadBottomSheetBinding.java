/*
 * Exposes the upload bottom sheet: its close button, hint, preview image, retake and upload
 * buttons, and a nested save button binding in actions. The constructor gets eight slots from
 * mapBindings, wraps slot 1 in a LayoutSaveButtonBinding through that class's bind method, and
 * registers it with setContainedBinding. Each lifecycle method then forwards to the child:
 * invalidateAll invalidates it, hasPendingBindings reports its pending work, and executeBindings
 * runs its pass after clearing this binding's own flag.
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
 * Binding for upload_bottom_sheet: the views that its screen looks up.
 */
public class UploadBottomSheetBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // actions is the root view of an included layout; it is mapped like any other view and then
    // wrapped in the constructor.
    sViewsWithIds.put(R.id.actions, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.hintIcon, 3);
    sViewsWithIds.put(R.id.hintText, 4);
    sViewsWithIds.put(R.id.previewImage, 5);
    sViewsWithIds.put(R.id.retakeButton, 6);
    sViewsWithIds.put(R.id.uploadButton, 7);
  }

  @NonNull
  public final databinding.LayoutSaveButtonBinding actions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView hintIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hintText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView previewImage;

  @NonNull
  public final com.google.android.material.button.MaterialButton retakeButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton uploadButton;

  private long mDirtyFlags = -1L;

  public UploadBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UploadBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The nested binding is made from the view in slot 1, so it works on that existing view rather
    // than inflating a new one.
    this.actions = databinding.LayoutSaveButtonBinding.bind((View) bindings[1]);
    this.closeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.hintIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.previewImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.retakeButton = (com.google.android.material.button.MaterialButton) bindings[6];
    this.uploadButton = (com.google.android.material.button.MaterialButton) bindings[7];
    ((View) bindings[0]).setTag(null);
    // Registers actions as a child binding of this one.
    setContainedBinding(this.actions);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static UploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.upload_bottom_sheet, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBottomSheetBinding bind(@NonNull View view) {
    return new UploadBottomSheetBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // The child is invalidated first, so the pass scheduled next also has work for it.
    actions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in actions counts as pending here, even when this binding's own flag is clear.
    if (actions.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout binds no expressions, so a pass only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pass as part of this one, after this binding's own flag is cleared.
    executeBindingsOn(actions);
  }
}
