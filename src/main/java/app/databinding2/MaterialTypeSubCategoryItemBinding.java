/*
 * Binds one selectable sub-category row, where the label's text color, the icon's tick background
 * and the row's background color all follow the model's selected flag. setSubCategory stores the
 * model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the model under
 * either bit and turns the selected Boolean into a primitive. It then adds one local bit for each
 * resource the chosen state needs, loads only those colors and the drawable, and writes the views.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeSubCategory;

import com.tortetec.consigner.BR;
public class MaterialTypeSubCategoryItemBinding extends BaseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view, 3);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MaterialTypeSubCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 is the root row, 1 is the label text, 2 is the icon and 3 is the
        // view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaterialTypeSubCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1], (View) bindings[3]);
        this.icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit lies inside the 0x3 mask, so even with no model the row is
            // drawn in its unselected state.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setSubCategory((MaterialTypeSubCategory) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubCategory(MaterialTypeSubCategory MaterialTypeSubCategory) {

        this.subCategory = MaterialTypeSubCategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialTypeSubCategory materialTypeSubCategory = this.subCategory;


        String descriptionTextMaterialTypeSubCategoryDescription = null;
        Boolean materialTypeSubCategorySelected = null;
        boolean materialTypeSubCategorySelected1 = false;
        int accentColor = 0;
        int primaryColor = 0;
        int blueTransColor = 0;
        int blackColor = 0;
        Drawable tickDrawable = null;
        int backgroundColor = 0;
        int descriptionTextColor = 0;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (materialTypeSubCategory != null) {
                // read materialTypeSubCategory.selected
                materialTypeSubCategorySelected = materialTypeSubCategory.getSelected();
                // read materialTypeSubCategory.description
                descriptionTextMaterialTypeSubCategoryDescription = materialTypeSubCategory.getDescription();
            }
            // safeUnbox turns a null selected value, or the null left by a missing model, into
            // false, so an unknown state shows as not selected.
            materialTypeSubCategorySelected1 = ViewDataBinding.safeUnbox(materialTypeSubCategorySelected);
            // mark which colors and drawables the selection state needs
            if ((dirtyFlags & 0x3L) != 0) {
                // Selected sets 0x8, 0x20 and 0x80, which load colorBlue_trans, colorAccent and
                // ic_tick_blue. Unselected sets 0x4 and 0x10, which load colorPrimary and black.
                // These bits live only in the local copy, never in mDirtyFlags.
                if (materialTypeSubCategorySelected1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Each resource is read through the root view's context, and only when its bit was set
        // above.
        if ((dirtyFlags & 0x20L) != 0) {

            // read @color:colorAccent
            accentColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorAccent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // read @color:colorPrimary
            primaryColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // read @color:colorBlue_trans
            blueTransColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // read @drawable/ic_tick_blue
            tickDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.drawable.ic_tick_blue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // read @color:black
            blackColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.black);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected true gives background colorBlue_trans, label colorAccent and icon
            // ic_tick_blue. Selected false or null gives colorPrimary, black and no icon
            // background. Colors that were not loaded stay 0, but they are never picked, because
            // the same flag decides both the load and the pick.
            backgroundColor = materialTypeSubCategorySelected1 ? blueTransColor : primaryColor;
            descriptionTextColor = materialTypeSubCategorySelected1 ? accentColor : blackColor;
            iconDrawable = materialTypeSubCategorySelected1 ? tickDrawable : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, iconDrawable);
            // setBackground takes a Drawable, so the color int is wrapped by
            // Converters.convertColorToDrawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, descriptionTextMaterialTypeSubCategoryDescription);
            this.labelText.setTextColor(descriptionTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

}
