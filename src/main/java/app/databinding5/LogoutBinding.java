/*
 * Concrete binding that finds the root ConstraintLayout and three child views in a four-slot array
 * and passes the three children to LogoutBaseBinding. On each full invalidation it writes a fixed
 * version string into tvVersion through TextBindingAdapter. Dirty state is a single long guarded
 * by the instance lock: invalidateAll sets bit 0x2, and executeBindings takes and clears it before
 * applying the text.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.weaccount.R;

import adapters.TextBindingAdapter;
import app.support.KycPolicyViewModel;
import com.tortetec.consigner.BR;

public class LogoutBinding extends LogoutBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot 1
    // (tvVersion) is found by its binding tag instead, because it carries an expression.
    sViewsWithIds.put(R.id.view_logout, 2);
    sViewsWithIds.put(R.id.tvDeleteAccount, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LogoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LogoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tortetec.style.customUi.WeTextView) bindings[3]
        , (com.tortetec.style.customUi.WeTextView) bindings[1]
        , (com.tortetec.style.customUi.WalletMenuItemView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings writes the version text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts only BR.viewModel; any other id returns false, which tells the caller the variable
      // belongs to another layout.
      if (BR.viewModel == variableId) {
        setViewModel((KycPolicyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    public void setViewModel(@Nullable KycPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 is set only by invalidateAll, so the text is rewritten on a full refresh and not
    // when the view model changes.
    if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.setText(this.tvVersion, "Version : 10.3.0");
    }
  }
}
