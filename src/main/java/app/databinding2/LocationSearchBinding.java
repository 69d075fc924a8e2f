/*
 * Binds a location search screen: an address field, progress bar, saved-location list, tabs, a
 * ViewPager2 and an included toolbar layout. The static tables tell mapBindings which of 13 slots
 * each view fills. The constructor then hands those views to the base class, registers the toolbar
 * as a child binding and asks for a first pass. That pass sets the start field's hint from a
 * string resource and then runs the toolbar's own bindings. Invalidation, pending checks and
 * lifecycle owner changes are forwarded to the toolbar, so the two bindings stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.westyle.R;

import app.places.viewmodel.PlacesViewModel;
import com.tortetec.consigner.BR;
import app.databinding3.ToolbarLayoutBinding;
import util.AddressUtils;

public class LocationSearchBinding extends LocationSearchBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: index 0 is the root, 1 the start location field, 2 the included toolbar and
    // 3 to 12 the views with ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The root at index 0 contains one include of toolbar_layout, which mapBindings stores as a
    // binding object in slot 2.
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
    // Each id maps to the slot its view fills; the cast order in the private constructor depends
    // on these indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.wequote.R.id.barrier, 3);
    sViewsWithIds.put(com.tortetec.wequote.R.id.iv_clear_start, 4);
    sViewsWithIds.put(com.tortetec.wequote.R.id.startImg, 5);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvAddressCount, 6);
    sViewsWithIds.put(com.tortetec.wequote.R.id.seprator2, 7);
    sViewsWithIds.put(com.tortetec.wequote.R.id.fromProgressBar, 8);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvSavedLocation, 9);
    sViewsWithIds.put(com.tortetec.wequote.R.id.locationRecyclerView, 10);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tabLayout, 11);
    sViewsWithIds.put(com.tortetec.wequote.R.id.viewPager, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public LocationSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count passed here has to match the size of the includes table, or the indexes above
    // would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field is tracked, the toolbar binding with local id 0, which onFieldChange
      // handles.
      super(bindingComponent, root, 1
              , (androidx.constraintlayout.widget.Barrier) bindings[3]
              , (android.widget.ProgressBar) bindings[8]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
              , (androidx.recyclerview.widget.RecyclerView) bindings[10]
              , (android.view.View) bindings[7]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
              , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
              , (com.google.android.material.tabs.TabLayout) bindings[11]
              , (ToolbarLayoutBinding) bindings[2]
              , (com.google.android.material.textview.MaterialTextView) bindings[6]
              , (com.google.android.material.textview.MaterialTextView) bindings[9]
              , (androidx.viewpager2.widget.ViewPager2) bindings[12]
      );
    // The root ConstraintLayout is kept here and not passed to the base class.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that marked the start field for mapping; the field is reached directly from
    // now on.
    this.startLocation.setTag(null);
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
        // Sets bit 0x4 and invalidates the toolbar as well, so the first pass sets the hint and
        // binds the toolbar.
        invalidateAll();
  }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar too, so LiveData in its layout follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar, and any other id is reported as unhandled.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

    private boolean onViewModelChanged(ToolbarLayoutBinding ViewModel, int fieldId) {
      // Only a change to every property, BR.all, marks bit 0x1 and counts as handled; a single
      // property change returns false.
      if (fieldId == BR.all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
    }

  public void setSearchModel(@Nullable PlacesViewModel searchModel) {
    // Only stores the model; it sets no dirty bit and asks for no rebind, so the hint is not
    // reapplied because of it.
    this.searchModel = searchModel;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // setVariable returns true only for BR.searchModel, and any other id leaves state unchanged
    // and returns false.
    if (BR.searchModel == variableId) {
      setSearchModel((PlacesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change that arrives during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    java.lang.String startLocationHint = null;

    // The hint is loaded only when bit 0x4 is set, which happens after invalidateAll; with flags
    // 0x1, 0x1 & 0x4 is 0 and the hint is left as it is.
    long dirtyFlagsDerived0 = (dirtyFlags & 0x4L);
    if (dirtyFlagsDerived0 != 0) {
        startLocationHint = AddressUtils.INSTANCE.getString2(com.tortetec.wequote.R.string.qu_start_location_hint);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.startLocation.setHint(startLocationHint);
    }

        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with 0x4, the bit that reloads the hint.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
