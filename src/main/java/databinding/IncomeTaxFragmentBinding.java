/*
 * Binds the income tax layout: deduction text, a verify switch, a constraint Group, the panInput
 * field, status and remark texts, and a disclaimer block with two dividers, plus an included
 * sticky-button layout. mapBindings gathers the root and eleven mapped views into a 12-slot array.
 * The constructor casts each slot and wraps the sticky-button slot in its own
 * StickyButtonReferralBinding, registered as a child. Invalidation, pending checks and passes on
 * this binding also reach that child. No variables are bound here.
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
 * Binding for income_tax_fragment: the views that its screen looks up.
 */
public class IncomeTaxFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // stickyBtn takes slot 1, and the remaining ids fill slots 2 to 11 in the order listed,
    // matching the casts in the constructor.
    sViewsWithIds.put(R.id.stickyBtn, 1);
    sViewsWithIds.put(R.id.deductionText, 2);
    sViewsWithIds.put(R.id.verifyToggle, 3);
    sViewsWithIds.put(R.id.editTextGroup, 4);
    sViewsWithIds.put(R.id.panInput, 5);
    sViewsWithIds.put(R.id.statusText, 6);
    sViewsWithIds.put(R.id.remarkText, 7);
    sViewsWithIds.put(R.id.disclaimerTopDivider, 8);
    sViewsWithIds.put(R.id.disclaimerHeading, 9);
    sViewsWithIds.put(R.id.disclaimerHeadingDivider, 10);
    sViewsWithIds.put(R.id.disclaimerDescription, 11);
  }

  @NonNull
  public final databinding.StickyButtonReferralBinding stickyBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView deductionText;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat verifyToggle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides those views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group editTextGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText panInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView remarkText;

  @NonNull
  public final android.view.View disclaimerTopDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView disclaimerHeading;

  @NonNull
  public final android.view.View disclaimerHeadingDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView disclaimerDescription;

  private long mDirtyFlags = -1L;

  public IncomeTaxFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root at slot 0 plus eleven mapped ids; a new id in sViewsWithIds must raise it to
    // fit the new slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private IncomeTaxFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Built from the included layout's root before setContainedBinding and invalidateAll, which
    // both dereference it.
    this.stickyBtn = databinding.StickyButtonReferralBinding.bind((View) bindings[1]);
    this.deductionText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.verifyToggle = (androidx.appcompat.widget.SwitchCompat) bindings[3];
    this.editTextGroup = (androidx.constraintlayout.widget.Group) bindings[4];
    this.panInput = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
    this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.remarkText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.disclaimerTopDivider = (android.view.View) bindings[8];
    this.disclaimerHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.disclaimerHeadingDivider = (android.view.View) bindings[10];
    this.disclaimerDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
    ((View) bindings[0]).setTag(null);
    // Links the child to this binding, so its rebind requests run inside this binding's pass.
    setContainedBinding(this.stickyBtn);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static IncomeTaxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.income_tax_fragment, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncomeTaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeTaxFragmentBinding bind(@NonNull View view) {
    return new IncomeTaxFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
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
    // Cascades so the sticky button is marked dirty whenever this binding is.
    stickyBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending child pass keeps this binding reported as pending too.
    if (stickyBtn.hasPendingBindings()) {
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
    // The child's pass runs after this flag is cleared, so one executeBindings call settles both.
    executeBindingsOn(stickyBtn);
  }
}
