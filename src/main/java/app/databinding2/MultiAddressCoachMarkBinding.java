/*
 * Abstract holder for the multi address coach mark layout: a card with a text view, an arrow icon,
 * a Space and an overlay view. The inflate overloads build it from
 * fragment_multi_address_coach_mark, using the default binding component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

public abstract class MultiAddressCoachMarkBinding extends ViewDataBinding {
    public final MaterialCardView cardCoachMark;
    public final AppCompatImageView ivArrow;
    public final Space spaceAnchor;
    public final MaterialTextView tvCoachMark;
    public final View viewOverlay;

    /**
     * Parameter order puts spaceAnchor before ivArrow, which differs from the field order;
     * subclasses must follow this signature.
     */
    protected MultiAddressCoachMarkBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView cardCoachMark, Space spaceAnchor, AppCompatImageView ivArrow, MaterialTextView tvCoachMark, View viewOverlay) {
        super(bindingComponent, view, localFieldCount);
        this.cardCoachMark = cardCoachMark;
        this.spaceAnchor = spaceAnchor;
        this.ivArrow = ivArrow;
        this.tvCoachMark = tvCoachMark;
        this.viewOverlay = viewOverlay;
    }

    public static MultiAddressCoachMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiAddressCoachMarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the layout's generated binding extends this class.
        return (MultiAddressCoachMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_address_coach_mark, root, attachToRoot, component);
    }
}
