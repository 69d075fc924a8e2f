/*
 * The builder stores an application component and an ActivityModule, build() requires both, and
 * the two inject methods set each activity's view model from the module. The application component
 * is checked but not kept by the component, so only the module matters after build().
 */
package injection

import app.init.ApplicationInitializer
import com.tortetec.login.ui.activity.ActivitySignUp
import com.tortetec.login.ui.activity.LoginActivity

/**
 * Injects the login and sign-up activities; get one only through builder().
 */
class DaggerComponentBuilder private constructor(private val activityModule: ActivityModule) {

    /**
     * LoginActivity receives a TripViewModel scoped to itself.
     */
    fun injectLogin(activity: LoginActivity) {
        activity.viewModel = activityModule.provideTripViewModel()
    }

    fun inject(activity: ActivitySignUp) {
        activity.viewModel = activityModule.provideSignUpViewModel()
    }

    class Builder internal constructor() {
        private var appComponent: ApplicationInitializer? = null
        private var activityModule: ActivityModule? = null

        /**
         * These setters take non-null values, so a module can only be missing when its setter was
         * never called. Calling a setter twice keeps the last value.
         */
        fun appComponent(appComponent: ApplicationInitializer): Builder {
            this.appComponent = appComponent
            return this
        }

        fun activityModule(activityModule: ActivityModule): Builder {
            this.activityModule = activityModule
            return this
        }

        /**
         * Both setters must have been called first, or this throws naming the missing one.
         */
        fun build(): DaggerComponentBuilder {
            checkNotNull(appComponent) { "ApplicationInitializer must be set" }
            return DaggerComponentBuilder(checkNotNull(activityModule) { "ActivityModule must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
