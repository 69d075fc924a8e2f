package app.weakref

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * A lazy implementation that holds its value using a [WeakReference].
 *
 * This class is useful when we want to lazy-load a value, but we don't want to prevent
 * garbage collection of the value.
 *
 * @param T The type of the value to be held.
 * @param initializer The function to initialize the value when it's first accessed.
 * @param lock An optional lock object for thread safety. If not provided, the instance itself
 *        will be used for synchronization.
 */
class WeakLazyValue<T>(initializer: () -> T, lock: Any? = null) {

    /**
     * Wraps the result in a WeakReference, so the holder never keeps the value alive by itself.
     */
    private var initializer: (() -> WeakReference<T>)? = { WeakReference(initializer()) }

    @Volatile
    private var _value: Any? = UninitializedMarker
    private val lock: Any = lock ?: this

    private fun peekValue(): T? {
        // Before initialization this is null; after it, null also means the referent was
        // collected.
        return if (isInitialized()) unwrapReference(_value!!) else null
    }

    @Suppress("UNCHECKED_CAST")
    private fun unwrapReference(value: Any): T? {
        return (value as? WeakReference<T>)?.get()
    }

    /**
     * Returns the lazily computed value, calculating it if needed.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValue(): T {
        // Fast path without the lock; a collected referent reads as null and falls through to the
        // locked path.
        var tempValue = peekValue()
        if (tempValue != null) {
            return tempValue
        }
        return synchronized(lock) {
            // Checked again under the lock so two threads that both missed don't both run the
            // initializer.
            tempValue = peekValue()
            // Once initialized, null means the referent was collected, and it reads as null: the
            // initializer has run and been cleared, so it no longer holds the value.
            if (tempValue != null || isInitialized()) {
                tempValue as T
            } else {
                val typedValue = initializer!!.invoke()
                _value = typedValue
                initializer = null
                unwrapReference(typedValue) as T
            }
        }
    }

    /**
     * Returns the lazily computed value, calculating it if needed.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getValue()
    }

    /**
     * Checks if the WeakLazyValue has been initialized.
     */
    fun isInitialized(): Boolean = _value !== UninitializedMarker

    /**
     * Returns the string representation of the WeakLazyValue instance.
     */
    override fun toString(): String = if (isInitialized()) "${getValue()}" else "Weak value not initialized yet."

    /**
     * A marker object in place of null, so a stored null can't be confused with the uninitialized
     * state.
     */
    object UninitializedMarker
}
