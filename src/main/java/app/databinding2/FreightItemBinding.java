/*
 * Holds typed references to the twenty-one views of the item_freight layout and creates itself by
 * inflating that layout. The short inflate passes the default binding component to the deprecated
 * long form, which inflates the resource through ViewDataBinding and casts the result to this
 * abstract type. Data arrives through the abstract setFreightInfo, which a subclass implements.
 * The constructor assigns views only, so freightInfo is null until that setter runs.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.FreightInfo;

public abstract class FreightItemBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final MaterialButton btnProceedPay;
    /**
     * startContainer and clGst share the ConstraintLayout type, as the eleven WeTextView fields
     * share theirs. A swapped constructor argument among them compiles but points the field at the
     * wrong view.
     */
    @NonNull
    public final ConstraintLayout startContainer;
    @NonNull
    public final ConstraintLayout clGst;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView ivRemarkIcon;
    @NonNull
    public final AppCompatImageView ivRemarkArrow;
    /**
     * containerDocuments and containerExpenses are view groups, so code can add or remove child
     * views in them at run time.
     */
    @NonNull
    public final LinearLayoutCompat containerDocuments;
    @NonNull
    public final LinearLayoutCompat containerExpenses;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView subtitleText;
    @NonNull
    public final WeTextView tvDescription;
    @NonNull
    public final WeTextView tvGstHeading;
    @NonNull
    public final WeTextView tvTitle;
    @NonNull
    public final WeTextView tvInfo;
    @NonNull
    public final WeTextView distanceText;
    @NonNull
    public final WeTextView labelText;
    @NonNull
    public final WeTextView valueText;
    @NonNull
    public final WeTextView noteText;
    @NonNull
    public final WeTextView extraText;
    /**
     * divider1 and divider2 are plain View instances, so only their position in the constructor
     * call tells them apart.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    // @Bindable
    @Nullable
    protected FreightInfo freightInfo;

    /**
     * Assigns the twenty-one views in argument order, one to one with the fields, and leaves
     * freightInfo untouched.
     */
    protected FreightItemBinding(@NonNull Object _bindingComponent, @NonNull View v,
                                 int _localFieldCount,
                                 @NonNull MaterialButton btnProceedPay, @NonNull ConstraintLayout startContainer, @NonNull ConstraintLayout clGst, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView ivRemarkIcon, @NonNull AppCompatImageView ivRemarkArrow, @NonNull LinearLayoutCompat containerDocuments, @NonNull LinearLayoutCompat containerExpenses, @NonNull WeTextView titleText, @NonNull WeTextView subtitleText, @NonNull WeTextView tvDescription, @NonNull WeTextView tvGstHeading, @NonNull WeTextView tvTitle, @NonNull WeTextView tvInfo, @NonNull WeTextView distanceText, @NonNull WeTextView labelText, @NonNull WeTextView valueText, @NonNull WeTextView noteText, @NonNull WeTextView extraText, @NonNull View divider1, @NonNull View divider2) {
        super(_bindingComponent, v, _localFieldCount);
        this.btnProceedPay = btnProceedPay;
        this.startContainer = startContainer;
        this.clGst = clGst;
        this.cardView = cardView;
        this.ivRemarkIcon = ivRemarkIcon;
        this.ivRemarkArrow = ivRemarkArrow;
        this.containerDocuments = containerDocuments;
        this.containerExpenses = containerExpenses;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tvDescription = tvDescription;
        this.tvGstHeading = tvGstHeading;
        this.tvTitle = tvTitle;
        this.tvInfo = tvInfo;
        this.distanceText = distanceText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @NonNull
    public static FreightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // root may be null; attachToRoot then has no effect and the item comes back unattached, as
        // LayoutInflater does when no parent is given.
        return FreightItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FreightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only while the binding generated for item_freight extends this class.
        return (FreightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_freight, root, attachToRoot, _bindingComponent);
    }

    /**
     * The parameter is nullable, so implementations must accept null as well as a FreightInfo
     * value.
     */
    public abstract void setFreightInfo(@Nullable FreightInfo freightInfo);

}
