/*
 * Supplies the wallet fragment's transaction history view model from a WalletFragmentModule. The
 * component calls the static provide directly, while get() passes this instance's own module field
 * to it.
 */
package app.wallet.di;

import dagger.internal.Preconditions;
import provider.InstanceProvider;
import app.payment4.TransactionHistoryViewModel;

public final class WalletFragmentProvider implements InstanceProvider {
       private WalletFragmentModule module;

    @Override
     public TransactionHistoryViewModel get() {
        return provide(module);
        }
    
    // Returns the module's instance, failing if the module supplied null.
    public static TransactionHistoryViewModel provide(WalletFragmentModule module) {
        return Preconditions.checkNotNullFromProvides(module.getViewModel());
    }
}
