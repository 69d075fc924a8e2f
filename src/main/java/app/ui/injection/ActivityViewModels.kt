/*
 * Gets view models scoped to one BaseActivity through ViewModelProvider. Each property is a
 * getter, so every read builds a new provider. The activity's ViewModelStore still returns the
 * same instance per class until the activity is finally destroyed.
 */
package app.ui.injection

import androidx.lifecycle.ViewModelProvider
import app.chat.upload.UploadImageViewModel
import app.collect.viewmodel.CommonCollectViewModel
import app.wallet.WalletViewModel
import base.BaseActivity
import base.ViewModelFactory
import chat.damage.DamageDetailsViewModel
import referral4.ReferralViewModel

class ActivityViewModels(
    private val activity: BaseActivity<*, *>
) {

    /**
     * The factory lambda runs only when the store has no WalletViewModel yet; later reads reuse
     * the stored instance.
     */
    val walletViewModel: WalletViewModel get() = ViewModelProvider(
        activity,
        ViewModelFactory(WalletViewModel::class){
            WalletViewModel()
        }
    ).get(WalletViewModel::class.java)

    /**
     * Uses the default factory, so DamageDetailsViewModel must be constructible by it; the same
     * holds for commonCollectViewModel below.
     */
    val damageDetailsViewModel: DamageDetailsViewModel get() = ViewModelProvider(activity).get(DamageDetailsViewModel::class.java)

    val referralViewModel: ReferralViewModel get() = ViewModelProvider(
        activity,
        ViewModelFactory(ReferralViewModel::class){
            ReferralViewModel()
        }
    ).get(ReferralViewModel::class.java)

    val uploadImageViewModel: UploadImageViewModel get() = ViewModelProvider(
        activity,
        ViewModelFactory(UploadImageViewModel::class){
            UploadImageViewModel()
        }
    ).get(UploadImageViewModel::class.java)

    val commonCollectViewModel: CommonCollectViewModel get() = ViewModelProvider(activity).get(CommonCollectViewModel::class.java)
}
