/*
 * Registers an activity-result contract for an activity or fragment and exposes the resulting
 * launcher as a property delegate. The constructor checks the owner type, adds itself as a
 * lifecycle observer and stores the owner's register function. The launcher is created once,
 * either when the owner reaches CREATED or on the first getLauncher or getValue call, using
 * double-checked locking on a volatile field. After creation the contract, callback and register
 * function are released, and on DESTROYED the launcher is dropped so later calls return null.
 */
package com.tortetec.webase.flutter.wedroid.activityResult

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

class RegisterForActivityResultDelegate<T : LifecycleOwner, I, O>(
    thisRef: T,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>) :
    LifecycleEventObserver {

    private var _register: ((ActivityResultContract<I, O>, ActivityResultCallback<O>) -> ActivityResultLauncher<I>)? = null
    private var _contract: ActivityResultContract<I, O>? = contract
    private var _callback: ActivityResultCallback<O>? = callback
    private val lock: Any = this

    // Uninitialized until the launcher is created; null once the owner is destroyed.
    @Volatile
    private var resultLauncher: Any? = Uninitialized

    init {
        when (thisRef) {
            is FragmentActivity -> registerForActivity(thisRef)
            is Fragment -> registerForFragment(thisRef)
            else -> throw IllegalStateException("registerForResult only works for Activity or Fragment")
        }
    }


    private fun registerLifecycleObserver(owner: LifecycleOwner?) {
        if (owner == null) return

        // STARTED and RESUMED owners are rejected, matching the rule that result contracts must be
        // registered before the owner starts.
        if (owner.lifecycle.currentState > Lifecycle.State.CREATED)
            throw IllegalStateException(
                "$this is attempting to registerForActivityResult after being " +
                        "created. Fragments must call registerForActivityResult() before they " +
                        "are created (i.e. initialization, onAttach(), or onCreate())."
            )

        owner.lifecycle.addObserver(this)
    }


    /**
     * Returns null when the register function is already cleared, and the result, null or not, is
     * stored in resultLauncher, which marks the delegate as initialized.
     */
    private fun createLauncher(): ActivityResultLauncher<I>? =
        _register?.let {
            val launcher =
                it.invoke(_contract!!, _callback!!)
            _contract = null
            _callback = null
            _register = null
            launcher
        }.also { resultLauncher = it }

    private fun registerForFragment(fragment: Fragment) {
        registerLifecycleObserver(fragment)
        setRegisterFunction(fragment::registerForActivityResult)
    }

    private fun registerForActivity(activity: FragmentActivity) {
        registerLifecycleObserver(activity)
        setRegisterFunction(activity::registerForActivityResult)
    }

    private fun setRegisterFunction(register: ((ActivityResultContract<I, O>, ActivityResultCallback<O>) -> ActivityResultLauncher<I>)?) {
        this._register = register
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (source.lifecycle.currentState) {
            Lifecycle.State.CREATED -> getLauncher()
            // Setting null rather than Uninitialized keeps isInitialized true, so getLauncher
            // returns null from then on instead of registering again.
            Lifecycle.State.DESTROYED -> resultLauncher = null
            else -> {}
        }
    }

    fun getLauncher(): ActivityResultLauncher<I>? {
        // This fast path reads the volatile field without locking, and the second check inside the
        // lock stops two threads from both creating a launcher.
        return if (isInitialized()) resultLauncher as? ActivityResultLauncher<I>
        else {
            synchronized(lock) {
                if (isInitialized()) resultLauncher as? ActivityResultLauncher<I>
                else createLauncher()
            }
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): ActivityResultLauncher<I>? {
        return getLauncher()
    }

    fun isInitialized() = resultLauncher !== Uninitialized

    object Uninitialized
}
