/*
 * Declares factory methods for conditional, lazy and provided values, memoizers, mappings,
 * transformers and filters, plus evaluate to run a block.
 */
package sync

interface StateFactory {

    fun <T> createConditional(
        value: () -> T,
        fallback: (Boolean) -> T,
        onValueChanged: (T) -> Unit
    ): ConditionalValue<T>

    fun <T> evaluate(block: () -> T): T

    fun <K, V> createCache(): Memoizer<K, V>

    fun <T> createValueProvider(initializer: () -> T): ValueProvider<T>

    /**
     * createLazy yields a nullable value type, whereas createLazyWithDefault below keeps T
     * non-null by also taking a default value.
     */
    fun <T> createLazy(initializer: () -> T): ConditionalValue<T?>

    fun <T> createLazyWithDefault(initializer: () -> T, defaultValue: T): ConditionalValue<T>

    fun <K, V> createMapping(): Cache<K, V>

    fun <K, V> createTransformer(transform: (K) -> V): Transformer<K, V>

    fun <K, V> createFilter(predicate: (K) -> V): Filter<K, V>
}
