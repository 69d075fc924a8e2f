/*
 * Binds one category list row. The row shows a DemandDetailsCategory's title, and its text font,
 * text colour and divider colour change with whether the item is selected. setItem or setVariable
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later reads the item
 * once and applies all values together. Dirty bits also work as a per-pass cache key, so only the
 * colours the current selection state needs are fetched from resources.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;

import app.ui.BalooFont;
import com.tortetec.consigner.BR;
import androidx.databinding.adapters.Converters;
import adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import demand.DemandDetailsCategory;

public class ItemQuareVexCategoryBinding extends ListItemBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the item changed and bit 0x2 means invalidateAll was called. Bits from 0x4 to
     * 0x80 exist only inside one pass and record the chosen branch.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemQuareVexCategoryBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 3 slots: 0 for the root, 1 for the text and 2 for the divider.
        // sViewsWithIds is null because all three views are found through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ItemQuareVexCategoryBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (WeTextView) bindings[1]
            , (View) bindings[2]
            );
        // This first value is overwritten by invalidateAll just below, which leaves exactly 0x2
        // set.
        this.mDirtyFlags = -1L;
        // The constructor clears each view's tag after mapping so it does not keep the layout tag
        // that mapBindings used to find it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other ID returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((DemandDetailsCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DemandDetailsCategory Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll, so both are
            // handled in the same pass.
            mDirtyFlags |= 0x1l;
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
        // The flags are copied and cleared under the lock. A setItem that arrives during the pass
        // marks a new dirty bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DemandDetailsCategory item = this.item;
        String itemTitle = null;
        int textColor = 0;
        boolean itemSelected = false;
        BalooFont itemFont = null;

        if ((dirtyFlags & 0x3l) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemSelected = item.getSelected();
            }
            // A selected item adds 0x8, 0x20 and 0x80, and an unselected or null item adds 0x4,
            // 0x10 and 0x40. For example, after setItem with a selected item the flags are
            // 0x1|0x8|0x20|0x80 = 0xA9.
            if ((dirtyFlags & 0x3l) != 0) {
                // the extra bits select which colours get resolved below
                if (itemSelected) {
                    dirtyFlags |= 0x8l;
                    dirtyFlags |= 0x20l;
                    dirtyFlags |= 0x80l;
                }
                else {
                    dirtyFlags |= 0x4l;
                    dirtyFlags |= 0x10l;
                    dirtyFlags |= 0x40l;
                }
            }
            itemFont = ((itemSelected) ? (BalooFont.SEMI_BOLD) : (BalooFont.REGULAR));
        }
        int primaryColor = 0;
        // The primary colour is fetched only on the unselected branch, where it serves as the
        // divider background.
        if ((dirtyFlags & 0x40l) != 0) {
            primaryColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        }
        int blackColor = 0;
        // Black is fetched only on the unselected branch, for the text.
        if ((dirtyFlags & 0x4l) != 0) {
            blackColor = ContextCompat.getColor(getRoot().getContext(), R.color.black);
        }
        int blueColor = 0;
        // The 0x88 mask matches 0x8 or 0x80, so blue is fetched once when the item is selected.
        // With 0xA9, 0xA9 & 0x88 = 0x88 and blue is read, while both unselected-branch tests come
        // out zero.
        if ((dirtyFlags & 0x88l) != 0) {
            blueColor = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue);
        }
        int backgroundColor = 0;
        // Selected rows use blue for both the text and the divider. Unselected rows use black text
        // and a primary-colour divider. A null item counts as unselected, with a null title.
        if ((dirtyFlags & 0x3l) != 0) {
            textColor = itemSelected ? blueColor : blackColor;
            backgroundColor = itemSelected ? blueColor : primaryColor;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            AppUtils.applyFont(this.categoryText, itemFont);
            TextBindingAdapter.setText(this.categoryText, itemTitle);
            this.categoryText.setTextColor(textColor);
            ImageViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(backgroundColor));
        }
    }
}
