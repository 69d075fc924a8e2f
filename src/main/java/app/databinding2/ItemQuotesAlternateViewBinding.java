/*
 * Binds a quote item whose root layout holds a detail text and a radio button; the detail text
 * shows the heading of the QuotesInfo given as BR.data. setQuotesInfo stores the value, sets bit
 * 0x1, notifies observers and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then writes the heading when either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.QuotesInfo;
import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;

public class ItemQuotesAlternateViewBinding extends QuotesInfoItemBinding  {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rbSelection, 2);
	}

	public ItemQuotesAlternateViewBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemQuotesAlternateViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root ConstraintLayout is passed up as rootLayout; slot 2 is the radio button, found
		// by id, and slot 1 is the detail text.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (RadioButton) bindings[2]
			, (WeTextView) bindings[1]
			);
		this.detailText.setTag(null);
		// Clears the binding tags on both bound views after mapping.
		this.rootLayout.setTag(null);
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
		// Only BR.data is accepted; any other id returns false and changes nothing. A
		// value that is not a QuotesInfo fails the cast.
		if (BR.data == variableId) {
			setQuotesInfo((QuotesInfo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setQuotesInfo(QuotesInfo QuotesInfo) {
		this.mQuotesInfo = QuotesInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.data);
		// Only schedules the pass; the text changes when executeBindings runs.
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
			mDirtyFlags = 0;
		}
		java.lang.String itemHeading = null;
		QuotesInfo item = mQuotesInfo;

		// Mask 0x3 matches either a new QuotesInfo (0x1) or an invalidation (0x2). The radio
		// button is never written by this pass.
		if ((dirtyFlags & 0x3L) != 0) {



				// A null QuotesInfo leaves itemHeading null, and that null is what gets written.
				if (item != null) {
					// read item.heading
					itemHeading = item.getHeading();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextBindingAdapter.setText(this.detailText, itemHeading);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): quotesInfo
		flag 1 (0x2L): null
	flag mapping end*/
}
