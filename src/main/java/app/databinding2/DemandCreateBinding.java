/*
 * Abstract binding for a creation screen made of a checkbox, a constraint Group, an included
 * toolbar, a scroll view, start and end labels, and custom views for the address list, the
 * extra-charges policy, special requests and vehicle date. Subclasses receive these views already
 * resolved through the protected constructor and must implement setSpecialRequest. The protected
 * requestText field is available to their binding code. The class declares no inflate helpers, so
 * instances come only from a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.style.customUi.WeCheckBox;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.view.ViewExtraChargesPolicy;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewSpecialRequest;
import com.tortetec.wequote.ui.view.ViewVehicleDate;

public abstract class DemandCreateBinding extends ViewDataBinding {

    // --- Variables ---
    protected String requestText;

    // --- Fields ---
    public final WeCheckBox checkBox;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once.
     */
    public final Group group;

    /**
     * Holds the included layout's binding, not a View, so the toolbar's own views are reached
     * through its fields.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final NestedScrollView scrollView;

    public final WeTextView startLabel;

    public final WeTextView endLabel;

    public final ViewAddressList addressList;

    public final ViewExtraChargesPolicy extraChargesPolicy;

    public final View divider;

    public final ViewSpecialRequest specialRequest;

    public final ViewVehicleDate vehicleDate;

    // --- Constructor ---
    protected DemandCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  WeCheckBox checkBox, Group group, IncludedLayoutBinding toolbarLayout,
                                  NestedScrollView scrollView, WeTextView startLabel, WeTextView endLabel,
                                  ViewAddressList addressList, ViewExtraChargesPolicy extraChargesPolicy,
                                  View divider, ViewSpecialRequest specialRequest, ViewVehicleDate vehicleDate) {
        // The base constructor must run first. It records the root view and reserves
        // _localFieldCount observable slots before the views are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.checkBox = checkBox;
        this.group = group;
        this.toolbarLayout = toolbarLayout;
        this.scrollView = scrollView;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        // These are custom view types. Any state they hold is managed by the views themselves, not
        // by this binding.
        this.addressList = addressList;
        this.extraChargesPolicy = extraChargesPolicy;
        this.divider = divider;
        this.specialRequest = specialRequest;
        this.vehicleDate = vehicleDate;
    }

    // --- Property Accessors ---
    public abstract void setSpecialRequest(String specialRequest);
}
