/*
 * Binds a selectable special-request card from one SpecialRequest value. Its selected flag drives
 * the radio button, the title font and the card's background and stroke colours, while its icon
 * and display text fill the image and the description. setSpecialRequest and invalidateAll set bit
 * 0x1 or 0x2 and schedule a rebind. executeBindings takes a snapshot of the flags and derives the
 * selection state, recording the chosen colour branch as extra local bits. It resolves only the
 * colours of that branch and applies everything when 0x1 or 0x2 was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.specialRequest.bean.SpecialRequest;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.BalooFont;
import com.tortetec.consigner.BR;
public class ItemSpecialRequestBinding extends ItemSpecialRequestBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider and the space are found by id at slots 6 and 7. Slots 0 to 5 are the root
        // and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.space, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ItemSpecialRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: the root, five bound views and the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSpecialRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatRadioButton) bindings[3],
                (Space) bindings[7],
                (WeTextView) bindings[5],
                (WeTextView) bindings[4],
                (View) bindings[6]);
        this.cardRoot.setTag(null);
        this.checkIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces the first executeBindings to run even before any request is set. A
            // null request then renders as unselected.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setSpecialRequest((SpecialRequest) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSpecialRequest(@Nullable SpecialRequest SpecialRequest) {
        // The request is stored before the flag is raised, so the following rebind reads the new
        // value.
        this.specialRequest = SpecialRequest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialRequest data = specialRequest;
        long dataChanged = dirtyFlags & 0x3L;
        // Kept boxed so that a missing request and a null selected value both pass through
        // safeUnbox below.
        Boolean dataIsSelected = null;
        boolean isSelected;
        String dataIcon;
        BalooFont titleFont;
        String dataDescription;

        if (dataChanged != 0) {
            if (data != null) {
                dataIsSelected = data.isSelected();
                dataDescription = data.getDisplayText();
                dataIcon = data.getIcon();
            } else {
                dataIcon = null;
                dataDescription = null;
            }

            // safeUnbox turns null into false, so a null request or a null selected value renders
            // the card as unselected.
            isSelected = ViewDataBinding.safeUnbox(dataIsSelected);
            if (dataChanged != 0) {
                // Selected records 0x20 (blue transparent) and 0x80 (blue). Unselected records
                // 0x10 (primary) and 0x40 (grey quaternary). These bits decide which colour
                // resources are looked up below.
                if (isSelected) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the font branch: 0x8 for medium, 0x4 for regular.
                dirtyFlags |= isSelected ? 0x8L : 0x4L;
            }

            titleFont = isSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
        } else {
            dataDescription = null;
            dataIcon = null;
            titleFont = null;
            isSelected = false;
        }

        // only the colours needed for the current selection state are resolved
        int colorPrimary;
        // Only the two colours for the current state are resolved, and the other two stay 0. For
        // example, when selected, 0x20 and 0x80 are set, so only colorBlueTrans and colorBlue are
        // read from resources.
        if ((dirtyFlags & 0x10L) != 0) {
            colorPrimary = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        } else {
            colorPrimary = 0;
        }
        int colorBlueTrans;
        if ((dirtyFlags & 0x20L) != 0) {
            colorBlueTrans = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        } else {
            colorBlueTrans = 0;
        }
        int colorGreyQuaternary;
        if ((dirtyFlags & 0x40L) != 0) {
            colorGreyQuaternary = ContextCompat.getColor(getRoot().getContext(), R.color.color_grey_quaternary);
        } else {
            colorGreyQuaternary = 0;
        }
        int colorBlue;
        if ((dirtyFlags & 0x80L) != 0) {
            colorBlue = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue);
        } else {
            colorBlue = 0;
        }

        long bindingChanged = dirtyFlags & 0x3L;
        int backgroundColor;
        int strokeColor;
        if (bindingChanged != 0) {
            // The zero placeholders are never chosen, because each branch bit was set together
            // with the matching isSelected value. Selected gives blue-transparent background with
            // blue stroke, and unselected gives primary background with grey-quaternary stroke.
            backgroundColor = isSelected ? colorBlueTrans : colorPrimary;
            strokeColor = isSelected ? colorBlue : colorGreyQuaternary;
        } else {
            backgroundColor = 0;
            strokeColor = 0;
        }
        if (bindingChanged != 0) {
            this.cardRoot.setCardBackgroundColor(backgroundColor);
            this.cardRoot.setStrokeColor(strokeColor);
            // When the request is null, dataIcon is null and loadImage receives null. The radio is
            // unchecked and the font is REGULAR.
            AppUtils.loadImage(this.checkIcon, dataIcon);
            BindingAdapters.setChecked(this.radioButton, isSelected);
            AppUtils.applyFont(this.titleText, titleFont);
            TextBindingAdapter.setText(this.descriptionText, dataDescription);
        }
    }

}
