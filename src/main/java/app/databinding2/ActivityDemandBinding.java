/*
 * Binds a screen layout whose root ConstraintLayout holds an included toolbar layout and a
 * fragment container, and binds no variables of its own. The constructor maps the three views into
 * slots, registers the toolbar binding as contained, then invalidates so that a first rebind is
 * scheduled. Dirty state lives in mDirtyFlags and is changed under this object's lock. A toolbar
 * change sets bit 0x1 and invalidation sets 0x2. executeBindings clears the flags and runs the
 * toolbar's own pending pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.databinding3.ToolbarLayoutBinding;
import com.tortetec.westyle.R;
import com.tortetec.consigner.BR;
public class ActivityDemandBinding extends FragmentContainerBinding6  {

	/**
	 * Slot 0, the root, holds one include: the toolbar_layout entry maps to binding slot 1,
	 * inflated from R.layout.toolbar_layout.
	 */
	private static final IncludedLayouts sIncludes =
			new IncludedLayouts(3);
	static {
		sIncludes.setIncludes(
			0
			, new String[] {"toolbar_layout"}
			, new int[] {1}
			, new int[] {R.layout.toolbar_layout});
	}
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.tortetec.wequote.R.id.fm_demand, 2);
	}
	// views
	private final ConstraintLayout mboundView0;

	public ActivityDemandBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 is the root, 1 the included toolbar, 2 the fragment container found by
		// its id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ActivityDemandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (FragmentContainerView) bindings[2]
			, (ToolbarLayoutBinding) bindings[1]
			);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Registers toolbar as a contained binding of this one.
		setContainedBinding(toolbar);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so an earlier 0x1 bit is dropped and only 0x2 remains.
				// The toolbar is invalidated too, so its views also rebind.
				mDirtyFlags = 0x2L;
		}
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
		// A pending toolbar pass counts as pending here, because executeBindings runs it.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Reports every id as set and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the toolbar, the single observed field declared to the super
				// constructor.
				return onToolbarChanged((ToolbarLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onToolbarChanged(ToolbarLayoutBinding toolbar, int fieldId) {
		switch (fieldId) {
			// Only a change of BR.toolbar marks 0x1; other field ids are ignored.
			case BR.toolbar: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the contained toolbar's pending bindings inside this pass.
		executeBindingsOn(toolbar);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): toolbar
		flag 1 (0x2L): null
	flag mapping end*/
}
