/*
 * Binds fragment_manage_referral: a list plus three included layouts, each wrapped in its own
 * binding and tied to this one. Invalidation, the pending check and each binding pass run on this
 * binding first and then on the sticky button and the two stat rows in turn. One call here
 * therefore covers the children.
 */
package app.binding;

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
 * Binding for fragment_manage_referral: the views that its screen looks up.
 */
public class FragmentManageReferralBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot for mapBindings. Slot 0 is the root, giving five slots in all.
    sViewsWithIds.put(R.id.stickyBtn, 1);
    sViewsWithIds.put(R.id.totalEarned, 2);
    sViewsWithIds.put(R.id.totalReferred, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  @NonNull
  public final databinding.StickyButtonReferralBinding stickyBtn;

  @NonNull
  public final app.binding.ItemReferralStatBinding totalEarned;

  @NonNull
  public final app.binding.ItemReferralStatBinding totalReferred;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private long mDirtyFlags = -1L;

  public FragmentManageReferralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentManageReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The included layouts arrive as plain root views found by id, since sIncludes is null, and
    // each is wrapped by its own layout's bind. totalEarned and totalReferred are two rows of the
    // same stat layout.
    this.stickyBtn = databinding.StickyButtonReferralBinding.bind((View) bindings[1]);
    this.totalEarned = app.binding.ItemReferralStatBinding.bind((View) bindings[2]);
    this.totalReferred = app.binding.ItemReferralStatBinding.bind((View) bindings[3]);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    ((View) bindings[0]).setTag(null);
    // setContainedBinding makes this binding the child's container, so rebinds the child requests
    // are routed through this binding.
    setContainedBinding(this.stickyBtn);
    setContainedBinding(this.totalEarned);
    setContainedBinding(this.totalReferred);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentManageReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_manage_referral, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentManageReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageReferralBinding bind(@NonNull View view) {
    return new FragmentManageReferralBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused and false is returned.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Children are invalidated too, so a full refresh here also repaints the included views.
    stickyBtn.invalidateAll();
    totalEarned.invalidateAll();
    totalReferred.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if it or any child still has work; the first true ends the check.
    if (stickyBtn.hasPendingBindings()) {
      return true;
    }
    if (totalEarned.hasPendingBindings()) {
      return true;
    }
    if (totalReferred.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local count 0), so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout binds no expressions, so a pass only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pass from inside this one, in field order.
    executeBindingsOn(stickyBtn);
    executeBindingsOn(totalEarned);
    executeBindingsOn(totalReferred);
  }
}
