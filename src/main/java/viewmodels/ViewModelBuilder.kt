/*
 * Builder-based injector: builder() gives a Builder, its setters record the pieces, build() checks
 * them, and into() gives the activity the provider's secondary view model.
 */
package viewmodels

import app.init.ApplicationInitializer
import com.tortetec.consigner.notification.activity.ActivityNotificationTransparent

/**
 * Injects the notification-action screen with its demand view model; get one only through
 * builder().
 */
class ViewModelBuilder private constructor(private val viewModelProvider: ActivityViewModelProvider) {

    fun into(activity: ActivityNotificationTransparent) {
        // The provider is asked each time into runs.
        activity.viewModel = viewModelProvider.getSecondaryViewModel()
    }

    /**
     * Because the constructor is internal, code outside this module can get a Builder only from
     * builder().
     */
    class Builder internal constructor() {
        private var appComponent: ApplicationInitializer? = null
        private var viewModelProvider: ActivityViewModelProvider? = null

        fun appComponent(appComponent: ApplicationInitializer): Builder {
            this.appComponent = appComponent
            return this
        }

        fun viewModelProvider(viewModelProvider: ActivityViewModelProvider): Builder {
            this.viewModelProvider = viewModelProvider
            return this
        }

        /**
         * Both setters must have been called first, or this throws naming the missing one.
         */
        fun build(): ViewModelBuilder {
            checkNotNull(appComponent) { "ApplicationInitializer must be set" }
            return ViewModelBuilder(checkNotNull(viewModelProvider) { "ActivityViewModelProvider must be set" })
        }
    }

    companion object {
        /**
         * Each call returns a fresh, empty Builder.
         */
        fun builder(): Builder = Builder()
    }
}
