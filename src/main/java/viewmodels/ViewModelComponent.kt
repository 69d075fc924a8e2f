/*
 * Gives the dashboard activity its view model. A caller gets a Builder from builder(), sets an
 * ApplicationInitializer and an ActivityViewModelProvider, and calls build(). Then it calls
 * inject, which copies the provider's primary view model onto the activity's viewModel field. Only
 * the provider is kept by the built component.
 */
package viewmodels

import app.init.ApplicationInitializer
import com.tortetec.consigner.ui.activity.DashboardActivity

/**
 * Injects the dashboard's view model from ActivityViewModelProvider; get one only through
 * builder().
 */
class ViewModelComponent private constructor(private val activityModule: ActivityViewModelProvider) {

    fun inject(activity: DashboardActivity) {
        // Replaces any viewModel the activity already held. Each call asks the provider again, so
        // whether repeated injects share one instance depends on getPrimaryViewModel.
        activity.viewModel = activityModule.getPrimaryViewModel()
    }

    class Builder internal constructor() {
        private var appComponent: ApplicationInitializer? = null
        private var activityModule: ActivityViewModelProvider? = null

        fun appComponent(appComponent: ApplicationInitializer): Builder {
            this.appComponent = appComponent
            return this
        }

        fun activityModule(activityModule: ActivityViewModelProvider): Builder {
            this.activityModule = activityModule
            return this
        }

        /**
         * Both setters must have been called first, or this throws naming the missing one.
         */
        fun build(): ViewModelComponent {
            // The setters may be called in any order and more than once, and the last value wins;
            // presence is checked only here, at build time.
            checkNotNull(appComponent) { "ApplicationInitializer must be set" }
            return ViewModelComponent(checkNotNull(activityModule) { "ActivityViewModelProvider must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
