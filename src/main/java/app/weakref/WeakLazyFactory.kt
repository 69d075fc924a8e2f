package app.weakref

/**
 * Factory object to create [WeakLazyValue] objects with a specified [initializer] function.
 */
object WeakLazyFactory {
    /**
     * Each call builds a new WeakLazyValue that runs its initializer when first read.
     */
    fun <T> create(initializer: () -> T): WeakLazyValue<T> = WeakLazyValue(initializer)
}
