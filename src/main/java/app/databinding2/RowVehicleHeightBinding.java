/*
 * Binds a TruckHeightInfo to a single radio button that is the layout root, setting the button's
 * text, checked state and font from the item. setTruckHeight stores the item, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes a copy of the flags
 * and clears them under the lock, then writes to the button only when 0x1 or 0x2 is present. A
 * null item gives an unchecked button with the regular font and null text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.network.response.TruckHeightInfo;

import adapters.BindingAdapters;
import com.tortetec.consigner.BR;
import app.ui.BalooFont;

public class RowVehicleHeightBinding extends TruckHeightBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public RowVehicleHeightBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, because the radio button is itself the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.truckHeightInfo is accepted. Any other id returns false.
        if (BR.truckHeightInfo == variableId) {
            setTruckHeight((TruckHeightInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and it falls under the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setTruckHeight(TruckHeightInfo TruckHeightInfo) {
        // The item is stored before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.truckHeightInfo = TruckHeightInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.truckHeightInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a setTruckHeight during this pass
            // sets the bit again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TruckHeightInfo truckHeightInfo = this.truckHeightInfo;
        long truckHeightFlags = dirtyFlags & 0x3L;
        boolean truckHeightInfoIsSelected = false;
        BalooFont heightRadioFont = null;
        String truckHeightInfoDisplayName;

        // Non-zero when the item changed (0x1) or everything was invalidated (0x2).
        if (truckHeightFlags != 0) {
            boolean isSelected;
            if (truckHeightInfo != null) {
                isSelected = truckHeightInfo.isSelected();
                truckHeightInfoDisplayName = truckHeightInfo.getDisplayName();
            } else {
                truckHeightInfoDisplayName = null;
                // A null item is treated as unselected with no display name.
                isSelected = false;
            }
            if (truckHeightFlags != 0) {
                // Records the selection branch as 0x8 or 0x4. Nothing later in this method reads
                // these two bits.
                dirtyFlags |= isSelected ? 0x8L : 0x4L;
            }
            // A selected row gets the MEDIUM font and an unselected one gets REGULAR. For example,
            // an item with isSelected() true shows a checked button in MEDIUM.
            heightRadioFont = isSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
            truckHeightInfoIsSelected = isSelected;
        } else {
            truckHeightInfoDisplayName = null;
        }
        // Uses the same 0x3 test, so the null font left by the else branch is never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            // The font goes on first, and then the checked state and text are set on the same
            // button.
            AppUtils.applyFont(this.heightRadio, heightRadioFont);
            BindingAdapters.setChecked(this.heightRadio, truckHeightInfoIsSelected);
            BindingAdapters.setText(this.heightRadio, truckHeightInfoDisplayName);
        }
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

    private RowVehicleHeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[0]
            );
        // Clears the root button's binding tag, which mapBindings has finished with.
        this.heightRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
