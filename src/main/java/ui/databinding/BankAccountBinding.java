/*
 * Abstract data-binding holder for the bank-account details layout, R.layout.layout_neft_details.
 * It keeps final references to three icons, nine text views, two guidelines and two divider views.
 * It also holds a nullable BankDetails model and a copy listener, which subclasses assign through
 * the two abstract setters. inflate supplies DataBindingUtil's default component and delegates to
 * inflateInternal, which inflates the layout through ViewDataBinding. The constructor only stores
 * views, so a concrete subclass must pass them in the constructor's parameter order.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.ui.view.BankAccountView;
import walletmodel.BankDetails;

/**
 * Base binding for {@code R.layout.layout_neft_details}.
 */
public abstract class BankAccountBinding extends ViewDataBinding {
    /**
     * The two guidelines arrive as the constructor's g1 and g2; g1 becomes the start guideline and
     * g2 the end one.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ShapeableImageView bankIcon;
    public final ShapeableImageView upiIcon;
    public final ShapeableImageView cardIcon;
    public final WeTextView accountNameText;
    public final WeTextView accountNumberText;
    public final WeTextView ifscText;
    public final WeTextView branchText;
    public final WeTextView holderText;
    public final WeTextView typeText;
    /**
     * Divider views are plain View references. In the constructor they are the last two arguments,
     * after noteText, and not in this field order.
     */
    public final View topDivider;
    public final WeTextView statusText;
    public final View bottomDivider;
    public final WeTextView limitText;
    public final WeTextView noteText;
    /**
     * This class only declares the field; a subclass assigns it in setBankAccount, and it stays
     * null until then.
     */
    @Nullable protected BankAccountView.CopyListener bankAccount;
    /**
     * Holds the bound BankDetails, which stays null until setViewModel supplies one; this base
     * class never reads it.
     */
    @Nullable protected BankDetails viewModel;

    /**
     * Text views come in the order account name, number, IFSC, branch, holder, type, status, limit
     * and note, followed by the top and bottom dividers. For the dividers this order differs from
     * the field order, so a subclass has to follow the parameters.
     */
    protected BankAccountBinding(Object dataBindingComponent,
                                 View root,
                                 int localFieldCount,
                                 Guideline g1,
                                 Guideline g2,
                                 ShapeableImageView bankIcon,
                                 ShapeableImageView upiIcon,
                                 ShapeableImageView cardIcon,
                                 WeTextView accountNameText,
                                 WeTextView accountNumberText,
                                 WeTextView ifscText,
                                 WeTextView branchText,
                                 WeTextView holderText,
                                 WeTextView typeText,
                                 WeTextView statusText,
                                 WeTextView limitText,
                                 WeTextView noteText,
                                 View topDivider,
                                 View bottomDivider) {

        // The base constructor has to run first; localFieldCount is passed through for the
        // runtime's bookkeeping of observed fields.
        super(dataBindingComponent, root, localFieldCount);

        this.startGuideline = g1;
        this.endGuideline = g2;
        this.bankIcon = bankIcon;
        this.upiIcon = upiIcon;
        this.cardIcon = cardIcon;
        this.accountNameText = accountNameText;
        this.accountNumberText = accountNumberText;
        this.ifscText = ifscText;
        this.branchText = branchText;
        this.holderText = holderText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.limitText = limitText;
        this.noteText = noteText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Inflates the layout with the default binding component.
     *
     * @param inflater   {@link LayoutInflater} provided by the host
     * @param container  parent {@link ViewGroup}
     * @param attach     whether to attach result to {@code container}
     */
    @NonNull
    public static BankAccountBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup container,
                                             boolean attach) {
        // The binding receives whatever component is registered globally with DataBindingUtil.
        return inflateInternal(
                inflater,
                container,
                attach,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BankAccountBinding inflateInternal(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container,
                                                     boolean attach,
                                                     Object component) {
        // The runtime inflates layout_neft_details into container and returns the binding typed as
        // this class; attach decides whether the view is added to container.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_neft_details,
                container,
                attach,
                component);
    }

    /** Sets the bound {@link BankDetails}. */
    public abstract void setViewModel(@Nullable BankDetails vm);

    /** Sets the copy listener. */
    public abstract void setBankAccount(@Nullable BankAccountView.CopyListener copyListener);
}
