/*
 * Concrete binding for a load type card in a list. The LoadType set through setLoadType or BR.item
 * drives the title, subtitle and selection. From the selection, executeBindings derives a subtitle
 * font, a checked radio button and a set of colours for the card stroke, the card background and
 * both texts. It records which colours the current state needs as extra bits on a local copy of
 * the flags, and it resolves only those from resources before applying everything.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.login.bean.LoadType;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppFontBinding;
import com.tortetec.welogin.R;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.BalooFont;
import com.tortetec.consigner.BR;
public class ItemLoadTypeBinding extends LoadTypeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the spacer has an id and sits in slot 5; slots 1 to 4 are found by binding tag, and
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
    }
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemLoadTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLoadTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: titleText is slot 3 and subtitleText is slot 2; the spacer keeps its id
        // and executeBindings does not touch it.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (AppCompatRadioButton) bindings[4]
            , (Space) bindings[5]
            , (WeTextView) bindings[3]
            , (WeTextView) bindings[2]
            );
        // Tags on the card, root, radio button and both texts are cleared once they have been
        // mapped.
        this.card.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setLoadType((LoadType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadType(LoadType LoadType) {
        this.mLoadType = LoadType;
        synchronized(this) {
            // 0x1 marks the item changed; ORing keeps any pending full-invalidation bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // Flags are copied and cleared under the lock, so changes made during this pass
            // schedule the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadType loadType = mLoadType;
        String loadTypeTitle = null;
        Boolean loadTypeIsSelected = null;
        String loadTypeSubtitle = null;
        boolean isSelected = false;
        BalooFont subtitleFont = null;
        int colorBlack = 0;
        int colorBlueTrans = 0;
        int colorPrimary = 0;
        int colorEbedf1 = 0;
        int colorAccent = 0;
        int cardBackgroundColor = 0;
        int cardStrokeColor = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null loadType leaves the title, subtitle and selection null, so isSelected
                // ends up false and the card shows the unselected colours.
                if (loadType != null) {
                    // read loadType.isSelected
                    loadTypeIsSelected = loadType.isSelected();
                    // read loadType.title
                    loadTypeTitle = loadType.getDisplayText();
                    // read loadType.subtitle
                    loadTypeSubtitle = loadType.getDescription();
                }


                // read ViewDataBinding.safeUnbox(loadType.isSelected)
                isSelected = ViewDataBinding.safeUnbox(loadTypeIsSelected);
                if((dirtyFlags & 0x3L) != 0) {
                    // Selected adds 0x20, 0x80 and 0x200; unselected adds 0x10, 0x40 and 0x100.
                    // These bits only pick which colours below are read.
                    if(isSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= isSelected ? 0x8L : 0x4L;
                }
                // Selected gives the subtitle the MEDIUM font, otherwise REGULAR.
                subtitleFont = isSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
        }
        // only the colours needed for the current selection state are resolved
        if((dirtyFlags & 0x100L) != 0) {
            colorBlack = ContextCompat.getColor(getRoot().getContext(), R.color.black);
        }
        if((dirtyFlags & 0x80L) != 0) {
            colorBlueTrans = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        }
        if((dirtyFlags & 0x40L) != 0) {
            colorPrimary = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        }
        if((dirtyFlags & 0x10L) != 0) {
            colorEbedf1 = ContextCompat.getColor(getRoot().getContext(), R.color.color_ebedf1);
        }
        // Accent serves two selected-state uses, stroke and text, so it is read when either 0x20
        // or 0x200 is set.
        if((dirtyFlags & 0x220L) != 0) {
            colorAccent = ContextCompat.getColor(getRoot().getContext(), R.color.colorAccent);
        }
        // Example: selected resolves only accent and blue-trans, giving an accent stroke and text
        // on a colorBlue_trans background; unselected uses a color_ebedf1 stroke, a colorPrimary
        // background and black text. Colours left unresolved stay 0, but the current state never
        // picks them.
        if ((dirtyFlags & 0x3L) != 0) {
            cardStrokeColor = isSelected ? colorAccent : colorEbedf1;
            cardBackgroundColor = isSelected ? colorBlueTrans : colorPrimary;
            textColor = isSelected ? colorAccent : colorBlack;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setCardBackgroundColor(cardBackgroundColor);
            this.card.setStrokeColor(cardStrokeColor);
            // The title and subtitle share one text colour; only the subtitle changes font.
            BindingAdapters.setChecked(this.radioButton, isSelected);
            TextBindingAdapter.setText(this.titleText, loadTypeTitle);
            this.titleText.setTextColor(textColor);

            AppFontBinding.setFont(this.subtitleText, subtitleFont);
            TextBindingAdapter.setText(this.subtitleText, loadTypeSubtitle);
            this.subtitleText.setTextColor(textColor);
        }
    }
}
