/*
 * Holds the views of the bottom_sheet_bidding_price layout: a close icon, a list of quotes, a
 * title, a heading and a subheading, and the included ActionButtonsBinding for the sticky buttons.
 * It declares a QuotesModel field with an abstract setter for subclasses to implement. Instances
 * come from the static inflate methods, which build the layout through inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wequote.R;

public abstract class QuotesBottomSheetBinding extends ViewDataBinding {

    /**
     * stickyBtn is the binding of an included layout, not a view.
     */
    public final ActionButtonsBinding stickyBtn;
    public final androidx.appcompat.widget.AppCompatImageView crossBtn;
    public final RecyclerView quotesList;
    public final com.tortetec.style.customUi.WeTextView title;
    public final com.google.android.material.textview.MaterialTextView subHeading;
    public final com.google.android.material.textview.MaterialTextView heading;

    /**
     * Protected so that the subclass implementing setQuotesModel can keep and read the model.
     */
    protected com.tortetec.wequote.feature.ndc.bean.QuotesModel mQuotesModel;

    /**
     * subHeading and heading have the same type, so swapping them in a caller would still
     * compile.
     */
    protected QuotesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView crossBtn
        , androidx.recyclerview.widget.RecyclerView quotesList
        , ActionButtonsBinding stickyBtn
        , com.tortetec.style.customUi.WeTextView title
        , com.google.android.material.textview.MaterialTextView subHeading
        , com.google.android.material.textview.MaterialTextView heading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossBtn = crossBtn;
        this.quotesList = quotesList;
        this.stickyBtn = stickyBtn;
        this.title = title;
        this.subHeading = subHeading;
        this.heading = heading;
    }
    /**
     * Abstract, so callers can set the model through this type without naming the concrete binding
     * class.
     */
    public abstract void setQuotesModel(com.tortetec.wequote.feature.ndc.bean.QuotesModel quotesModel);

    public static QuotesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuotesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater: true adds the sheet view to root, and false only
        // uses root for layout parameters.
        return (QuotesBottomSheetBinding)inflateInternal(inflater, R.layout.bottom_sheet_bidding_price, root, attachToRoot, bindingComponent);
    }
}
