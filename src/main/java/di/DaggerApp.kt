/*
 * Hands HomeFragment its view model through a FragmentViewModelProvider. A Builder collects the
 * inputs, and build checks both before creating the instance.
 */
package di

import app.home.HomeFragment
import app.init.ApplicationInitializer
import viewmodels.FragmentViewModelProvider

/**
 * Injects the home screen with its fragment-scoped dashboard view model; get one only through
 * getInstanceComp().
 */
class DaggerApp private constructor(private val fragmentViewModelProvider: FragmentViewModelProvider) {

    fun inject(fragment: HomeFragment) {
        // getViewModel is called on every inject, so a second inject assigns whatever that call
        // returns at that moment.
        fragment.viewModel = fragmentViewModelProvider.getViewModel()
    }

    /**
     * The constructor is internal, so code outside the module gets a builder only through
     * getInstanceComp.
     */
    class Builder internal constructor() {
        private var applicationComponent: ApplicationInitializer? = null
        private var fragmentViewModelProvider: FragmentViewModelProvider? = null

        fun applicationComponent(applicationComponent: ApplicationInitializer): Builder {
            this.applicationComponent = applicationComponent
            return this
        }

        fun fragmentViewModelProvider(provider: FragmentViewModelProvider): Builder {
            this.fragmentViewModelProvider = provider
            return this
        }

        /**
         * Both setters must have been called first, or this throws naming the missing one.
         */
        fun build(): DaggerApp {
            // This is checked first, so when both inputs are missing the message names
            // ApplicationInitializer.
            checkNotNull(applicationComponent) { "ApplicationInitializer must be set" }
            return DaggerApp(checkNotNull(fragmentViewModelProvider) { "FragmentViewModelProvider must be set" })
        }
    }

    companion object {
        /**
         * Each call returns a new, empty builder; nothing is shared between builders.
         */
        fun getInstanceComp(): Builder = Builder()
    }
}
