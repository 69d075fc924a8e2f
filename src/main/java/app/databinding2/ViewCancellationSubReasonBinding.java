/*
 * Maps the cancellation sub-reason layout, a root ConstraintLayout with a title, a RecyclerView
 * and a remark input, into typed fields. It accepts a CancellationReasons value as BR.data. The
 * value is only stored. executeBindings writes no views and only clears the dirty flags under the
 * lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;
import com.tortetec.consigner.BR;
public class ViewCancellationSubReasonBinding extends CancellationSubReasonBinding  {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// All three child views are found by id, in slots 1 to 3; slot 0 is the root.
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.rvSubReason, 2);
		sViewsWithIds.put(R.id.etRemarkInput, 3);
	}
	// views
	private final ConstraintLayout mboundView0;

	public ViewCancellationSubReasonBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root plus the three views above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ViewCancellationSubReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (WeEditText) bindings[3]
			, (RecyclerView) bindings[2]
			, (MaterialTextView) bindings[1]
			);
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
		if (BR.data == variableId) {
			// A value that is not a CancellationReasons fails the cast; any other id returns
			// false.
			setReasons((CancellationReasons) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setReasons(CancellationReasons Reasons) {
		// Stores the reference only; it sets no dirty bit and requests no rebind.
		this.mCancellationReasons = Reasons;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Pending state is cleared, so hasPendingBindings returns false until the next
			// invalidateAll.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
