package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.biddingPrice.ui.view.ViewPriceBreakup;
import com.tortetec.wequote.ui.view.ViewAddressList;
import com.tortetec.wequote.ui.view.ViewDateWidget;
import com.tortetec.wequote.ui.view.ViewVehicleDate;
import app.databinding3.DataModel;

/**
 * Base binding that holds the edit screen's widgets. It has no variables, setters or inflate
 * helpers.
 */
public abstract class ActivityPostDemandEditBinding extends ViewDataBinding {

    // region Variables
    public final DataModel dataModel;
    public final ViewAddressList addressList;
    public final ViewPriceBreakup priceBreakup;
    public final ViewDateWidget dateWidget;
    public final ViewVehicleDate vehicleDate;
    public final ScrollView scrollRoot;
    // endregion

    protected ActivityPostDemandEditBinding(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ScrollView scrollRoot,
            DataModel dataModel,
            ViewAddressList addressList,
            ViewPriceBreakup priceBreakup,
            ViewDateWidget dateWidget,
            ViewVehicleDate vehicleDate
    ) {
        // Subclasses must pass the views in this parameter order, with scrollRoot first, even
        // though the fields are declared in a different order.
        super(bindingComponent, view, localFieldCount);
        this.scrollRoot = scrollRoot;
        this.dataModel = dataModel;
        this.addressList = addressList;
        this.priceBreakup = priceBreakup;
        this.dateWidget = dateWidget;
        this.vehicleDate = vehicleDate;
    }
}
