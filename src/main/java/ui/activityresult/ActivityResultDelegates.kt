package ui.activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.LifecycleOwner
import com.tortetec.webase.flutter.wedroid.activityResult.RegisterForActivityResultDelegate
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Helper object for creating [RegisterForActivityResultDelegate] instances.
 *
 * It provides factory extension methods that register an activity result callback
 * on the receiving owner.
 *
 * @see RegisterForActivityResultDelegate
 */
object ActivityResultDelegates {

    /**
     * Creates an activity result delegate for any contract type.
     *
     * @param I Input type of the contract
     * @param O Output type of the contract
     * @param T Type of the receiving owner
     * @param contract The activity result contract to use
     * @param callback Callback to handle the result
     * @return Delegate for the receiver, launched with input of type I
     * @see RegisterForActivityResultDelegate
     */
    fun <T : LifecycleOwner, I, O> T.create(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): RegisterForActivityResultDelegate<T, I, O> {
        // The receiver is passed on as the owner, so the delegate registers against the object
        // this is called on.
        return RegisterForActivityResultDelegate(this, contract, callback)
    }

    /**
     * Creates an activity result delegate for starting an activity for result.
     *
     * The delegate is launched with an [Intent] and delivers an [ActivityResult].
     *
     * @param T Type of the receiving owner
     * @param callback Callback to handle the ActivityResult
     * @return Delegate for the receiver, launched with Intent input
     */
    fun <T> T.createForIntent(
        callback: ActivityResultCallback<ActivityResult>,
    ): RegisterForActivityResultDelegate<T, Intent, ActivityResult> where T : LifecycleOwner {
        return create(ActivityResultContracts.StartActivityForResult(), callback)
    }
}
