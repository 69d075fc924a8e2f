/*
 * Builds one ViewModel type through a creator lambda, for use with ViewModelProvider.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactory<T : ViewModel>(private val kClass: KClass<T>,private val creator: () -> T) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        // Accepts a requested class that is kClass or a supertype of it, so the cast of creator's
        // result holds. Every other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(kClass.java)) {
            return creator() as V
        }
        throw IllegalArgumentException("Unknown Class Name")
    }
}
