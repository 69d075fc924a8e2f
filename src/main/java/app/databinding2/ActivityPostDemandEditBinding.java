/*
 * Declares the abstract data-binding base for the post-demand edit screen. It exposes the included
 * toolbar binding, a scroll container and four custom views as public final fields, which a
 * concrete subclass fills once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.biddingPrice.ui.view.ViewPriceBreakup;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewDateWidget;
import com.tortetec.wequote.ui.view.ViewVehicleDate;
import app.databinding3.ToolbarLayoutBinding;

public abstract class ActivityPostDemandEditBinding extends ViewDataBinding {

    // region Variables
    public final ToolbarLayoutBinding toolbar;
    public final ViewAddressList viewAddress;
    public final ViewPriceBreakup viewPriceBreakup;
    /**
     * This field is typed as ViewDateWidget despite its name, while viewVehicleType below is typed
     * as ViewVehicleDate, so check the type rather than the name when using either.
     */
    public final ViewDateWidget viewVehicleDate;
    public final ViewVehicleDate viewVehicleType;
    public final ScrollView svMain;
    // endregion

    protected ActivityPostDemandEditBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ScrollView svMain,
            ToolbarLayoutBinding toolbar,
            ViewAddressList viewAddress,
            ViewPriceBreakup viewPriceBreakup,
            ViewDateWidget viewVehicleDate,
            ViewVehicleDate viewVehicleType
    ) {
        // Subclasses must pass the views in this parameter order, with svMain first, even
        // though the fields are declared in a different order.
        super(bindingComponent, view, localFieldCount);
        this.svMain = svMain;
        this.toolbar = toolbar;
        this.viewAddress = viewAddress;
        this.viewPriceBreakup = viewPriceBreakup;
        this.viewVehicleDate = viewVehicleDate;
        this.viewVehicleType = viewVehicleType;
    }
}
