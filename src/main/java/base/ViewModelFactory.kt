/*
 * Builds a view model with the given creator lambda when the requested class is assignable from
 * kClass, and throws IllegalArgumentException for any other class.
 */
package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactory<T : ViewModel>(private val kClass: KClass<T>, private val creator: () -> T) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(kClass.java)) creator() as T
        else throw IllegalArgumentException("Unknown class name")
    }
}
