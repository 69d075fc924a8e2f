/*
 * The builder stores an application initializer and an ActivityViewModelProvider. build() checks
 * both and keeps only the provider, whose getSecondaryViewModel() result inject() assigns to the
 * full-screen price activity.
 */
package injection

import app.init.ApplicationInitializer
import com.tortetec.consigner.notification.activity.FullScreenActivityConfirmPrice
import viewmodels.ActivityViewModelProvider

/**
 * Injects the full-screen price confirmation with its demand view model; get one only through
 * builder().
 */
class DaggerViewModelComponent private constructor(private val viewModelProvider: ActivityViewModelProvider) {

    /**
     * The activity gets whatever the provider returns at the moment of the call; calling inject
     * again reassigns the field.
     */
    fun inject(activity: FullScreenActivityConfirmPrice) {
        activity.viewModel = viewModelProvider.getSecondaryViewModel()
    }

    class Builder internal constructor() {
        private var component: ApplicationInitializer? = null
        private var viewModelProvider: ActivityViewModelProvider? = null

        fun component(component: ApplicationInitializer): Builder {
            this.component = component
            return this
        }

        /**
         * Calling a setter twice keeps the last value.
         */
        fun viewModelProvider(viewModelProvider: ActivityViewModelProvider): Builder {
            this.viewModelProvider = viewModelProvider
            return this
        }

        /**
         * Both setters must have been called first, or this throws naming the missing one.
         */
        fun build(): DaggerViewModelComponent {
            checkNotNull(component) { "ApplicationInitializer must be set" }
            return DaggerViewModelComponent(checkNotNull(viewModelProvider) { "ActivityViewModelProvider must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
