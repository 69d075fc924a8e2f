/*
 * Abstract binding for the share-payment-link bottom sheet,
 * R.layout.bottom_sheet_share_payment_link. Its public final fields expose the close button, the
 * email input, two guidelines, the mode list, the included sticky button binding and four text
 * views. The constructor only stores what a concrete subclass extracted from the mapped views.
 * inflate picks DataBindingUtil's default component, and inflateInternal asks ViewDataBinding to
 * inflate the layout with it.
 */
package ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;

/**
 * Base binding for {@code R.layout.bottom_sheet_share_payment_link}.
 */
public abstract class ShareLinkSheetBinding extends ViewDataBinding {
    /** Close button. */
    public final AppCompatImageView closeButton;
    /** Email input. */
    public final WeEditText emailField;
    /** Guideline anchoring content to the end edge. */
    public final Guideline endGuideline;
    /** Guideline anchoring content to the start edge. */
    public final Guideline startGuideline;
    /** Mode list. */
    public final RecyclerView documentList;
    /** Included sticky button layout. */
    public final IncludedLayoutBinding stickyButton;
    /**
     * Heading above the email input; the concrete subclass fills it from the tvInputHeading slot.
     */
    public final WeTextView headingText;
    /**
     * Error text for the email input; the subclass fills it from the tvEmailError slot.
     */
    public final WeTextView emailErrorText;
    /** Mode label. */
    public final WeTextView modeLabelText;
    /** Mode error text. */
    public final WeTextView modeErrorText;

    /**
     * targetSdk is handed unchanged to the first parameter of the ViewDataBinding constructor; a
     * subclass has to supply the view arguments in exactly this order.
     */
    protected ShareLinkSheetBinding(
            Object targetSdk,
            View root,
            int localFieldCount,
            AppCompatImageView closeButton,
            WeEditText emailField,
            Guideline endGuideline,
            Guideline startGuideline,
            RecyclerView documentList,
            IncludedLayoutBinding stickyButton,
            WeTextView headingText,
            WeTextView emailErrorText,
            WeTextView modeLabelText,
            WeTextView modeErrorText
    ) {
        super(targetSdk, root, localFieldCount);
        this.closeButton = closeButton;
        this.emailField = emailField;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.documentList = documentList;
        // stickyButton is set here, before the subclass constructor links it as a contained
        // binding.
        this.stickyButton = stickyButton;
        this.headingText = headingText;
        this.emailErrorText = emailErrorText;
        this.modeLabelText = modeLabelText;
        this.modeErrorText = modeErrorText;
    }

    /**
     * Delegates with the globally registered default component; root may be null when attachToRoot
     * is false.
     */
    public static ShareLinkSheetBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareLinkSheetBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Deprecated entry that still does the work; the given component is used in place of the
        // default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_share_payment_link, root, attachToRoot, bindingComponent);
    }

}
