/*
 * Holds the four views of the marker icon layout that code reads by id. Construction maps the root
 * plus four views with ids into five slots, fills the fields, tags the root with this binding and
 * schedules a first pass. With no variables, every pass only clears the dirty flag, and
 * hasPendingBindings just reports whether that flag is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.R;

/**
 * Binding of marker_icon, the map marker of a stop: its icon, or the number of a via point, and
 * an optional name under it. The layout has no variables.
 */
public class MarkerIconBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 holds the root; the 5 in the constructor is one past
    // the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.viaNumber, 2);
    sViewsWithIds.put(R.id.nameText, 3);
    sViewsWithIds.put(R.id.nameLine, 4);
  }

  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView viaNumber;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final View nameLine;

  /**
   * All bits are set at first, but invalidateAll replaces this with 1 before the constructor ends,
   * so a newly built binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;

  public MarkerIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MarkerIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.icon = (AppCompatImageView) bindings[1];
    this.viaNumber = (AppCompatTextView) bindings[2];
    this.nameText = (AppCompatTextView) bindings[3];
    this.nameLine = (View) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reading under the same lock that executeBindings and invalidateAll use means a clear or a
      // set made on another thread is seen here.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static MarkerIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through DataBindingUtil, which resolves the binding for R.layout.marker_icon
    // and returns it as this type; with attachToRoot false the view is not added to root.
    return DataBindingUtil.inflate(inflater, R.layout.marker_icon, root, attachToRoot);
  }
}
