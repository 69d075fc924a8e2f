/*
 * Abstract binding for a damage-claim row, with a divider, an item name and a quantity label, and
 * editable quantity and value fields. The static helpers inflate
 * item_damage_claim_details_no_eway_bill and return its binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public abstract class DamageClaimDetailsBinding extends ViewDataBinding {
    public final android.view.View bottomLine;
    public final androidx.appcompat.widget.AppCompatEditText etDamageItemQty;
    public final androidx.appcompat.widget.AppCompatEditText etDamageItemValue;
    public final com.google.android.material.textview.MaterialTextView tvDamageItemName;
    public final com.google.android.material.textview.MaterialTextView tvDamageItemQty;

    /**
     * Parameters go in the order bottomLine, etDamageItemQty, etDamageItemValue, tvDamageItemName,
     * tvDamageItemQty. The two AppCompatEditTexts sit next to each other, as do the two
     * MaterialTextViews, so swapping quantity and value in a subclass's super call still compiles
     * but puts the user's input in the wrong field.
     */
    protected DamageClaimDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine, androidx.appcompat.widget.AppCompatEditText etDamageItemQty, androidx.appcompat.widget.AppCompatEditText etDamageItemValue
        , com.google.android.material.textview.MaterialTextView tvDamageItemName, com.google.android.material.textview.MaterialTextView tvDamageItemQty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.etDamageItemQty = etDamageItemQty;
        this.etDamageItemValue = etDamageItemValue;
        this.tvDamageItemName = tvDamageItemName;
        this.tvDamageItemQty = tvDamageItemQty;
    }

    public static DamageClaimDetailsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
                                                    boolean attachToRoot) {
        // Passes the default DataBindingComponent through to inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DamageClaimDetailsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while the binding generated for this layout extends
        // DamageClaimDetailsBinding.
        return (DamageClaimDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_damage_claim_details_no_eway_bill, root, attachToRoot, component);
    }

}
