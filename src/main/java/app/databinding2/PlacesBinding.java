/*
 * Binds one place row and shows the place's display address in titleText. setPlaces or setVariable
 * stores the Places value, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2.
 * The next executeBindings runs if either bit is set, computes the address through
 * AddressUtils.getDisplayAddress and passes it to TextBindingAdapter.setText. The other mapped
 * views are only handed to the base class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.webase.response.Places;
import com.tortetec.wequote.R;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import util.AddressUtils;

public class PlacesBinding extends ItemPlaceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Lists the views with ids and the slots 2 to 9 they fill; slot 0 is the root and slot 1 is
    // titleText, which is bound by an expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewLineTop, 2);
    sViewsWithIds.put(R.id.ivAddressType, 3);
    sViewsWithIds.put(R.id.viewLineBottom, 4);
    sViewsWithIds.put(R.id.tvAddressdit, 5);
    sViewsWithIds.put(R.id.groupPoc, 6);
    sViewsWithIds.put(R.id.sc_poc, 7);
    sViewsWithIds.put(R.id.pocLayout, 8);
    sViewsWithIds.put(R.id.viewBottom, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public PlacesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover index 0 through 9, and there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PlacesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means no observable field is tracked, which is why onFieldChange
      // always returns false.
      super(bindingComponent, root, 0
              , (androidx.constraintlayout.widget.Group) bindings[6]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
              , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
              , (android.widget.HorizontalScrollView) bindings[7]
              , (com.tortetec.style.customUi.WeTextView) bindings[5]
              , (com.google.android.material.textview.MaterialTextView) bindings[1]
              , (android.view.View) bindings[9]
              , (android.view.View) bindings[4]
              , (android.view.View) bindings[2]
      );
    // The root is kept here and not handed to the base class, and its mapping tag is cleared.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // titleText was found by its binding tag, so the tag is cleared once the reference is held.
    this.titleText.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPlaces(@Nullable Places places) {
    this.places = places;
    // Bit 0x1 marks the Places value as changed; the lock keeps this write from racing the
    // read-and-reset in executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the places property changed, then schedules the rebind
    // that updates the title.
    notifyPropertyChanged(BR.places);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.places is rejected by returning false, and nothing is stored.
    if (BR.places == variableId) {
      setPlaces((Places) variable);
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
            // The flags are copied and reset under the lock, so a setPlaces call during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortetec.webase.response.Places places = this.places;
        java.lang.String placesPlacesGetDisplayAddress = null;

        // Mask 0x3 covers both the set-value bit 0x1 and the invalidate bit 0x2; for example,
        // flags 0x2 give 0x2 & 0x3 = 0x2, so the text is refreshed after invalidateAll even with
        // no new place.
        long dirtyFlagsDerived0 = ((long)dirtyFlags & 0x3L);
        if (dirtyFlagsDerived0 != 0) {

            // The current places value may be null, as setPlaces accepts null, and it is passed to
            // getDisplayAddress as it is.
            placesPlacesGetDisplayAddress = AddressUtils.getDisplayAddress(places);
        }
        if (((long)dirtyFlags & 0x3L) != 0) {
            // Applied under the same mask as above, so the address is only computed when it will
            // be written.
            TextBindingAdapter.setText(this.titleText, placesPlacesGetDisplayAddress);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, so the whole title is bound again on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
