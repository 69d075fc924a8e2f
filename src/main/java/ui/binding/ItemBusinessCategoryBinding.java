/*
 * Concrete binding for a business category list item. setBusinessCategory, or setVariable with
 * BR.item, stores the category and marks it dirty. executeBindings then reads its selection and
 * display text and pushes the font, checked state and text to the single radio button. Dirty flags
 * are swapped out under the object's lock, so a change that arrives during a bind queues another
 * pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.login.bean.BusinessCategory;
import com.tortetec.webase.AppFontBinding;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.BalooFont;
import com.tortetec.consigner.BR;
public class ItemBusinessCategoryBinding extends BusinessCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the root and radio button by their binding tags, filling
     * slots 0 and 1; the constructor then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemBusinessCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBusinessCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setBusinessCategory((BusinessCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessCategory(BusinessCategory BusinesCategory) {
        this.mBusinessCategory = BusinesCategory;
        synchronized(this) {
            // Bit 0x1 means the item changed; it is ORed in so an earlier full-invalidation bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh; either this bit or 0x1 falls inside the 0x3 mask checked
            // in executeBindings.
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
            // Copying and clearing together means a setter running during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessCategory businesCategory = mBusinessCategory;
        String businessCategoryName = null;
        Boolean businessCategoryRadioButtonIsSelected = null;
        boolean isSelected = false;
        BalooFont radioButtonFont = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the selection null, which safeUnbox turns into false, and
                // leaves the name null.
                if (businesCategory != null) {
                    // read businessCategory.isSelected
                    businessCategoryRadioButtonIsSelected = businesCategory.isSelected();
                    // read businessCategory.name
                    businessCategoryName = businesCategory.getDisplayText();
                }


                // read ViewDataBinding.safeUnbox(businessCategory.isSelected)
                isSelected = ViewDataBinding.safeUnbox(businessCategoryRadioButtonIsSelected);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isSelected ? 0x8L : 0x4L;
                }
                // Example: isSelected() returning true gives the MEDIUM font and a checked button;
                // false or null gives REGULAR and unchecked.
                radioButtonFont = isSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
        }
        // Views are updated only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            AppFontBinding.setFont(this.radioButton, radioButtonFont);
            BindingAdapters.setChecked(this.radioButton, isSelected);
            TextBindingAdapter.setText(this.radioButton, businessCategoryName);
        }
    }
}
