/*
 * Holds direct references to a menu row's views, found once in bind so callers avoid repeated id
 * lookups. inflate builds the row and then calls bind. All four children are required, and the
 * root view must be a LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetec.westyle.R;

/** View binding of wallet_menu_item_view: a menu row (icon, title, KYC status icon and indicator). */
public final class WalletMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView kycIcon;
    @NonNull
    public final View pendingIndicator;

    private WalletMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
            @NonNull TextView titleText, @NonNull ImageView kycIcon, @NonNull View pendingIndicator) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.kycIcon = kycIcon;
        this.pendingIndicator = pendingIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout's root, the view to add to a parent or set as content.
        return rootView;
    }

    @NonNull
    public static WalletMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a given parent only supplies layout params; addView below
        // attaches the view when asked.
        View root = inflater.inflate(R.layout.wallet_menu_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletMenuItemBinding bind(@NonNull View rootView) {
        ImageView menuIcon = ViewBindings.findChildViewById(rootView, R.id.menuIcon);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        ImageView kycIcon = ViewBindings.findChildViewById(rootView, R.id.kycIcon);
        View pendingIndicator = ViewBindings.findChildViewById(rootView, R.id.pendingIndicator);
        // One missing child fails the whole bind, with the layout named in the message, instead of
        // returning a binding with null fields.
        if (menuIcon == null || titleText == null || kycIcon == null || pendingIndicator == null) {
            throw new NullPointerException("Missing required view in wallet_menu_item_view");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new WalletMenuItemBinding((LinearLayout) rootView, menuIcon, titleText, kycIcon, pendingIndicator);
    }
}
