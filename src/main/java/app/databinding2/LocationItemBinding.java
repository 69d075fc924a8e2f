/*
 * Binds a place row: an icon, two text views and a divider under a root ConstraintLayout, filled
 * from the Places object given as BR.item. setPlaces stores the value, sets bit 0x1 and requests a
 * rebind. In executeBindings, the building name goes to the title and the image name to the
 * subtitle. The icon depends only on whether the city name is non-null: bit 0x8 loads the bookmark
 * drawable and bit 0x4 the grey location drawable, so each pass loads just one of them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortetec.webase.response.Places;
import com.tortetec.wequote.R;
import com.tortetec.consigner.BR;
import adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;

public class LocationItemBinding extends PlaceSelectItemBinding  {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.tortetec.wequote.R.id.ViewDivider, 4);
	}
	// views
	private final ConstraintLayout mboundView0;

	public LocationItemBinding(DataBindingComponent bindingComponent, View root) {
		// Five slots: 0 root, 1 icon, 2 and 3 the two text views, 4 the divider, which is found by
		// its id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (View) bindings[4]
			, (AppCompatTextView) bindings[3]
			, (AppCompatImageView) bindings[1]
			, (AppCompatTextView) bindings[2]
			);
		// Clears the binding tags of the three written views and the root.
		this.iconView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			// Any other id returns false; a value that is not a Places fails the cast.
			setPlaces((Places) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPlaces(Places Places) {
		this.mPlaces = Places;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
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
			// The flags are copied and cleared under the lock, so a setPlaces during this pass
			// sets new bits for the next pass.
			mDirtyFlags = 0;
		}
		java.lang.String placesBuildingNameit = null;
		java.lang.String placesImageName = null;
		java.lang.String placesCityName = null;
		Places place = mPlaces;
		// Holds the drawable finally chosen for the icon, either the bookmark or the grey location
		// drawable.
		android.graphics.drawable.Drawable iconViewAndroidDrawableIcSaveBookmarkOrIconViewAndroidDrawableIcLocationGrey = null;
		boolean placesCityNameNotNull = false;
		android.graphics.drawable.Drawable iconViewAndroidDrawableIcSaveBookmark = null;
		android.graphics.drawable.Drawable iconViewAndroidDrawableIcLocationGrey = null;

		if ((dirtyFlags & 0x3L) != 0) {



				if (place != null) {
					// read place.getBuildingName()
					placesBuildingNameit = place.getBuildingName();
					// read place.getImageName()
					placesImageName = place.getImageName();
					// read place.getCityName()
					placesCityName = place.getCityName();
				}


				// A null place leaves the city name null, so it counts as absent.
				if (placesCityName != null) {
					// read place.getCityName() != null
					placesCityNameNotNull = true;
				}
			// The drawable bits are set only on the local copy, so 0x4 and 0x8 never persist in
			// mDirtyFlags and are recomputed on each pass.
			if((dirtyFlags & 0x3L) != 0) {
				if(placesCityNameNotNull) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
		}

		// Example: a place whose city name is non-null gets 0x8, so only ic_save_bookmark is
		// loaded; with a null place or city, 0x4 loads ic_location_grey.
		if ((dirtyFlags & 0x8L) != 0) {

				// read ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_save_bookmark)
				iconViewAndroidDrawableIcSaveBookmark = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_save_bookmark);
		}
		if ((dirtyFlags & 0x4L) != 0) {

				// read ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_location_grey)
				iconViewAndroidDrawableIcLocationGrey = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_location_grey);
		}

		// The drawable that was not loaded stays null, but it is never selected, because the same
		// boolean chose which one to load.
		if ((dirtyFlags & 0x3L) != 0) {

				// read placesCityNameNotNull ? ic_save_bookmark : ic_location_grey
				iconViewAndroidDrawableIcSaveBookmarkOrIconViewAndroidDrawableIcLocationGrey = placesCityNameNotNull ? iconViewAndroidDrawableIcSaveBookmark : iconViewAndroidDrawableIcLocationGrey;
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The subtitle shows the image name; the city name itself is never displayed, only
			// tested.
			TextBindingAdapter.setText(this.subtitleText, placesImageName);
			ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIcSaveBookmarkOrIconViewAndroidDrawableIcLocationGrey);
			TextBindingAdapter.setText(this.titleText, placesBuildingNameit);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): places
		flag 1 (0x2L): null
		flag 2 (0x4L): location icon
		flag 3 (0x8L): bookmark icon
	flag mapping end*/
}
