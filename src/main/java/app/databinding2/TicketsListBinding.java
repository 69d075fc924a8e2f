/*
 * Holds the title text and RecyclerView of the item_demand_ticket layout, plus a TicketInfo field
 * that subclasses fill through the abstract setTicketInfo. The static inflate methods build the
 * layout and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.TicketInfo;

public abstract class TicketsListBinding extends ViewDataBinding {

    public final com.tortetec.style.customUi.WeTextView titleText;
    public final RecyclerView recyclerView;

    protected TicketInfo mTicketInfo;

    /**
     * The constructor takes recyclerView before titleText, which is the reverse of the field
     * order.
     */
    protected TicketsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , com.tortetec.style.customUi.WeTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
    public abstract void setTicketInfo(TicketInfo ticketInfo);

    public static TicketsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater: true adds the view to root, and false only uses
        // root for layout parameters.
        return (TicketsListBinding)inflateInternal(inflater, R.layout.item_demand_ticket, root, attachToRoot, bindingComponent);
    }
}
