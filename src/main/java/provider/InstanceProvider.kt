/*
 * Each get call returns a T, and implementations decide whether it is shared.
 */
package provider

/**
 * Hands out an instance for an injection, like a Dagger provider.
 */
interface InstanceProvider<T> {
    fun get(): T
}
