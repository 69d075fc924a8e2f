/*
 * Three sign-up steps share one injection path. The builder stores an initializer and an
 * ActivityContextModule, build() checks both and keeps only the module, and each inject method
 * sets the step's view model from it. The module resolves through the activity's ViewModelStore,
 * so the steps hosted by one activity receive the same SignUpViewModel and share its state.
 */
package injection

import app.init.ApplicationInitializer
import app.signup.ui.LoadTypeFragment
import app.signup.ui.PersonalInfoFragment
import app.signup.ui.SignUpSuccessFragment

/**
 * Injects the sign-up steps with the sign-up view model of their activity; get one only through
 * builder().
 */
class DiComponent private constructor(private val module: ActivityContextModule) {

    fun injectPersonalInfo(fragment: PersonalInfoFragment) {
        fragment.viewModel = module.provideSignUpViewModel()
    }

    fun injectLoadType(fragment: LoadTypeFragment) {
        fragment.viewModel = module.provideSignUpViewModel()
    }

    fun injectSignUpSuccess(fragment: SignUpSuccessFragment) {
        fragment.viewModel = module.provideSignUpViewModel()
    }

    class Builder internal constructor() {
        private var initializer: ApplicationInitializer? = null
        private var module: ActivityContextModule? = null

        /**
         * Null is accepted without complaint here; it only surfaces when build() runs its check.
         */
        fun initializer(initializer: ApplicationInitializer?): Builder {
            this.initializer = initializer
            return this
        }

        fun module(module: ActivityContextModule?): Builder {
            this.module = module
            return this
        }

        /**
         * Throws when the fragment was detached or its activity is not a BaseActivity, which left
         * a setter with null.
         */
        fun build(): DiComponent {
            checkNotNull(initializer) { "ApplicationInitializer must be set" }
            return DiComponent(checkNotNull(module) { "ActivityContextModule must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
