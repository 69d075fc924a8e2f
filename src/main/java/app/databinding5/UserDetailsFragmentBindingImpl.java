/*
 * Wires the user details layout to the fields of UserDetailsFragmentBinding without binding any
 * data to them. The six child views are found by id, and the NestedScrollView root comes from slot
 * 0. executeBindings only clears the dirty flags, so the view model is stored but never read by
 * this class.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.weaccount.R;

import com.tortetec.consigner.BR;
import app.support.KycPolicyViewModel;

public class UserDetailsFragmentBindingImpl extends UserDetailsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each child its slot in the seven-slot array; the constructor casts the same slot
    // numbers, so a change on one side needs the same change on the other.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileView, 1);
    sViewsWithIds.put(R.id.viewUserInfo, 2);
    sViewsWithIds.put(R.id.rvUserInfo, 3);
    sViewsWithIds.put(R.id.tvKycProcess, 4);
    sViewsWithIds.put(R.id.spaceUserInfo, 5);
    sViewsWithIds.put(R.id.llMenuItem, 6);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starting at -1 makes hasPendingBindings report true until the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public UserDetailsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.tortetec.weaccount.ui.view.UserDetailsView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Space) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is read or written to views here; clearing the flags only ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only stores the model, with no dirty bit, notification or rebind, since no expression in this
   * binding depends on it.
   */
  public void setViewModel(@Nullable KycPolicyViewModel viewModel) {
    this.mViewModel = viewModel;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This binding answers to BR.viewModel, not BR.data; any other id returns false, and a value
    // that is not a KycPolicyViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((KycPolicyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
