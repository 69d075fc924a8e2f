/*
 * Binds the fragment_personal_edit layout: three edit fields for name, email and number, two error
 * labels, and an included save-button layout with its own LayoutSaveButtonBinding. The outer
 * binding owns the nested one, so invalidateAll, hasPendingBindings and executeBindings all reach
 * it too. This layout binds no expressions, so its own flag only marks a pending pass, while the
 * nested binding keeps its own state.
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
 * Binding for fragment_personal_edit: the views that its screen looks up.
 */
public class FragmentPersonalEditBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the root of the included save-button layout; slots 2 to 6 are plain views, all
    // matching the indices read in the private constructor.
    sViewsWithIds.put(R.id.buttonLayout, 1);
    sViewsWithIds.put(R.id.etName, 2);
    sViewsWithIds.put(R.id.tvNameError, 3);
    sViewsWithIds.put(R.id.etEmail, 4);
    sViewsWithIds.put(R.id.tvEmailError, 5);
    sViewsWithIds.put(R.id.etNumber, 6);
  }

  @NonNull
  public final databinding.LayoutSaveButtonBinding buttonLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNameError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etNumber;

  /**
   * Only this binding's pending state; the nested binding tracks its own.
   */
  private long mDirtyFlags = -1L;

  public FragmentPersonalEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 for the view whose tag is cleared and indices 1 to 6 for the mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The included root is wrapped in its own binding rather than cast, so buttonLayout gives
    // typed access to the save-button layout's views.
    this.buttonLayout = databinding.LayoutSaveButtonBinding.bind((View) bindings[1]);
    this.etName = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
    this.tvNameError = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.etEmail = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
    this.tvEmailError = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.etNumber = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
    ((View) bindings[0]).setTag(null);
    // Registers buttonLayout as owned by this binding; this comes before invalidateAll so the
    // first refresh also reaches the nested binding.
    setContainedBinding(this.buttonLayout);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentPersonalEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below and skipped when the
    // parent is null.
    View view = inflater.inflate(R.layout.fragment_personal_edit, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentPersonalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalEditBinding bind(@NonNull View view) {
    return new FragmentPersonalEditBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused, including any meant for the nested
    // layout.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // A full refresh of this screen also marks the nested save-button binding dirty.
    buttonLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either binding having dirty flags counts as a pending pass for the whole screen.
    if (buttonLayout.hasPendingBindings()) {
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
    // Runs the nested binding's pass inside this one, so one outer pass leaves both up to date.
    executeBindingsOn(buttonLayout);
  }
}
