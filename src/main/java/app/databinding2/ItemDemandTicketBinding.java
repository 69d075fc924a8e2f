/*
 * Binds a ticket list item, a root ConstraintLayout with a title text and a RecyclerView, whose
 * title shows the header of the TicketInfo set as variable BR.item. Setting the item marks bit
 * 0x1, notifies observers and requests a rebind; invalidateAll marks 0x2. executeBindings takes
 * and clears the flags under the lock. When either bit was set, it writes the header to the title
 * through TextBindingAdapter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.demandOrder.bean.TicketInfo;
import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;

public class ItemDemandTicketBinding extends TicketsListBinding  {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Only the RecyclerView is in this id map; the title in slot 1 is not.
		sViewsWithIds.put(com.tortetec.wequote.R.id.rvTicket, 2);
	}
	// views
	private final ConstraintLayout mboundView0;

	public ItemDemandTicketBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemDemandTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[2]
			, (WeTextView) bindings[1]
			);
		// Clears the tags on the title and the root once the views are mapped.
		this.titleText.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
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
			// A value that is not a TicketInfo fails the cast; any other id returns false and
			// changes nothing.
			setTicketInfo((TicketInfo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTicketInfo(TicketInfo TicketInfo) {
		this.mTicketInfo = TicketInfo;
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
			// The flags are cleared under the lock, so a change made during this pass sets new
			// bits for the next pass.
			mDirtyFlags = 0;
		}
		java.lang.String itemHeading = null;
		TicketInfo item = mTicketInfo;

		if ((dirtyFlags & 0x3L) != 0) {



				// With no item, the title is still written, with null.
				if (item != null) {
					// read item.heading
					itemHeading = item.getHeader();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			TextBindingAdapter.setText(this.titleText, itemHeading);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): ticketInfo
		flag 1 (0x2L): null
	flag mapping end*/
}
