/*
 * Binds a cancellation-reason row whose only view is a checkbox, two-way against the ReasonInfo
 * given as BR.data. executeBindings copies the model's selected state and reason text onto the
 * checkbox when bit 0x1 or 0x2 is set. It also attaches the inverse listener when 0x2 is set. When
 * the user toggles the box, that listener writes the new checked state back into the current model
 * through setSelected.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.tortetec.consigner.BR;
import reason.ReasonInfo;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

public class RowCancelBookBinding extends CheckboxItemBinding  {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		// No child view is looked up by id; the only bound view is the root itself.
		sViewsWithIds = null;
	}
	// Inverse Binding Event Handlers
	private InverseBindingListener cbReasonandroidCheckedAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			boolean checked = checkBox.isChecked();
			ReasonInfo model = RowCancelBookBinding.this.mModel;
			// With no model set, a toggle changes only the checkbox.
			if (model != null) {
				model.setSelected(checked);
			}
		}
	};


	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.data == variableId) {
			// A value that is not a ReasonInfo fails the cast; any other id returns false.
			setReason((ReasonInfo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setReason(ReasonInfo ReasonInfo) {
		this.mModel = ReasonInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	public RowCancelBookBinding(DataBindingComponent bindingComponent, View root) {
		// One slot: the root view, which is the checkbox.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private RowCancelBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (MaterialCheckBox) bindings[0]
			);
		this.checkBox.setTag(null);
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
		ReasonInfo item = mModel;
		boolean itemChecked = false;
		java.lang.String itemReason = null;

		if ((dirtyFlags & 0x3L) != 0) {



				if (item != null) {
					// read item.checked
					itemChecked = item.isSelected();
					// read item.Reason
					itemReason = item.getReason();
				}
		}
		// The same checkbox gets both its checked state and its text.
		if ((dirtyFlags & 0x3L) != 0) {

			BindingAdapters.setChecked(this.checkBox, itemChecked);
			TextBindingAdapter.setText(this.checkBox, itemReason);
		}
		// Bit 0x2 is set only by invalidateAll, which the constructor calls, so the listener is
		// attached on that pass and not again when only the model changes.
		if ((dirtyFlags & 0x2L) != 0) {

			BindingAdapters.setCheckedAttrChanged(this.checkBox, null, cbReasonandroidCheckedAttrChanged);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): model
		flag 1 (0x2L): null
	flag mapping end*/
}
