/*
 * The builder stores an application initializer and a LoginModule. build() checks both and passes
 * on only the module, and the three inject overloads give each login screen its view model.
 * Because LoginModule scopes the model to its fragment's activity, screens hosted by one activity
 * share one TripViewModel instance.
 */
package injection

import app.init.ApplicationInitializer
import com.tortetec.login.ui.fragment.LoginFragment
import com.tortetec.login.ui.fragment.LoginWithPasswordFragment
import com.tortetec.login.ui.fragment.OtpVerifyFragment

/**
 * Injects the login screens with the login view model of their activity; get one only through
 * builder().
 */
class DaggerLoginComponent private constructor(private val loginModule: LoginModule) {

    /**
     * The view model is scoped by the module's fragment, not by this parameter, so build the
     * module from the fragment being injected.
     */
    fun inject(fragment: LoginFragment) {
        fragment.viewModel = loginModule.provideTripViewModel()
    }

    fun inject(fragment: LoginWithPasswordFragment) {
        fragment.viewModel = loginModule.provideTripViewModel()
    }

    fun inject(fragment: OtpVerifyFragment) {
        fragment.viewModel = loginModule.provideTripViewModel()
    }

    class Builder internal constructor() {
        private var appComponent: ApplicationInitializer? = null
        private var loginModule: LoginModule? = null

        fun appComponent(appComponent: ApplicationInitializer): Builder {
            this.appComponent = appComponent
            return this
        }

        fun loginModule(loginModule: LoginModule): Builder {
            this.loginModule = loginModule
            return this
        }

        /**
         * Both setters must have been called first, or this throws naming the missing one.
         */
        fun build(): DaggerLoginComponent {
            checkNotNull(appComponent) { "ApplicationInitializer must be set" }
            return DaggerLoginComponent(checkNotNull(loginModule) { "LoginModule must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
