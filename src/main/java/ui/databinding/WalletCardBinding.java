/*
 * Abstract binding base for the wallet card screen. It holds nine view references as public final
 * fields, plus a protected TransactionHistoryViewModel that subclasses assign. The constructor
 * stores the views in the order given and passes the component, root and field count to
 * ViewDataBinding.
 */
package ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment4.TransactionHistoryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WalletMenuItemView;

/**
 * Base binding holding the wallet card views and the bound view model.
 */
public abstract class WalletCardBinding extends ViewDataBinding {

    public final ConstraintLayout walletRoot;
    public final MaterialCardView myWalletCard;
    /**
     * A plain CardView, whereas myWalletCard is a MaterialCardView; a subclass must cast its slots
     * to these exact types.
     */
    public final CardView addMoneyCard;
    public final MaterialTextView addMoneyText;
    public final MaterialTextView myWalletLabel;
    public final MaterialTextView walletLabel;
    public final MaterialTextView balanceText;
    public final MaterialTextView welcomeText;
    public final WalletMenuItemView historyMenu;
    /**
     * Not final and not set here, so it stays null until a subclass assigns it in its setter; any
     * code that reads it has to handle null.
     */
    protected TransactionHistoryViewModel viewModel;

    /**
     * firstLayout is handed to the base constructor as its local field count;
     * FragmentWalletBinding passes 1 for its single observed LiveData.
     */
    protected WalletCardBinding(
            final Object targetSdk,
            final View root,
            final int firstLayout,
            final ConstraintLayout walletRoot,
            final MaterialCardView myWalletCard,
            final CardView addMoneyCard,
            final MaterialTextView addMoneyText,
            final MaterialTextView myWalletLabel,
            final MaterialTextView walletLabel,
            final MaterialTextView balanceText,
            final MaterialTextView welcomeText,
            final WalletMenuItemView historyMenu
    ) {
        // The base constructor runs before any field is stored, so the view references are not yet
        // set during it.
        super(targetSdk, root, firstLayout);
        this.walletRoot = walletRoot;
        this.myWalletCard = myWalletCard;
        this.addMoneyCard = addMoneyCard;
        this.addMoneyText = addMoneyText;
        this.myWalletLabel = myWalletLabel;
        this.walletLabel = walletLabel;
        this.balanceText = balanceText;
        this.welcomeText = welcomeText;
        this.historyMenu = historyMenu;
    }
}
