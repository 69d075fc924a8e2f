/*
 * Holds the views of a layout with two RecyclerViews, plus the binding of its included
 * sticky_button_referral layout, as public final fields set once in the constructor. A subclass
 * passes the included binding in as stickyButtonReferral, then uses it for invalidation, for
 * passing on the lifecycle owner and for pending-binding checks.
 */
package ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.login.ui.view.ViewStepBar;
import com.tortetec.style.customUi.WeTextView;

public abstract class TripChoiceBindingBase extends ViewDataBinding {
    public final Group groupTripCount;
    public final RecyclerView rvLoadType;
    public final RecyclerView rvTripChoice;
    public final ScrollView scrollView;
    /**
     * A child binding, not a view: FragmentLoadTypeBinding registers it with setContainedBinding
     * and forwards every rebind pass to it.
     */
    public final IncludedLayoutBinding stickyButtonReferral;
    public final WeTextView tvEditLabel;
    public final WeTextView tvSubTitle;
    public final WeTextView tvTitle;
    public final WeTextView tvTripChoiceLabel;
    public final WeTextView tvTripCount;
    public final WeTextView tvTripCountLabel;
    public final ViewStepBar viewStepBar;

    /**
     * Parameters follow the same order as the fields. FragmentLoadTypeBinding passes 1 as
     * _localFieldCount so the included binding can be observed as local field 0.
     */
    protected TripChoiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupTripCount
        , RecyclerView rvLoadType
        , RecyclerView rvTripChoice
        , ScrollView scrollView
        , IncludedLayoutBinding stickyButtonReferral
        , WeTextView tvEditLabel
        , WeTextView tvSubTitle
        , WeTextView tvTitle
        , WeTextView tvTripChoiceLabel
        , WeTextView tvTripCount
        , WeTextView tvTripCountLabel
        , ViewStepBar viewStepBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupTripCount = groupTripCount;
        this.rvLoadType = rvLoadType;
        this.rvTripChoice = rvTripChoice;
        this.scrollView = scrollView;
        this.stickyButtonReferral = stickyButtonReferral;
        this.tvEditLabel = tvEditLabel;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTripChoiceLabel = tvTripChoiceLabel;
        this.tvTripCount = tvTripCount;
        this.tvTripCountLabel = tvTripCountLabel;
        this.viewStepBar = viewStepBar;
    }

}
