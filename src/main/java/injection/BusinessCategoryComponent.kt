/*
 * The builder collects an application initializer and an ActivityModule, build() checks both, and
 * inject() sets the fragment's view model from the module. The initializer is only checked and
 * never kept by the component.
 */
package injection

import app.init.ApplicationInitializer
import app.signup.ui.BusinessCategoryFragment

/**
 * Injects the business category step with the sign-up view model of its activity; get one only
 * through builder().
 */
class BusinessCategoryComponent private constructor(private val activityModule: ActivityModule) {

    /**
     * Every call asks the module again; once the activity holds an instance, that same one is
     * returned.
     */
    fun inject(fragment: BusinessCategoryFragment) {
        fragment.viewModel = activityModule.provideSignUpViewModel()
    }

    class Builder internal constructor() {
        private var applicationInitializer: ApplicationInitializer? = null
        private var activityModule: ActivityModule? = null

        fun applicationInitializer(applicationInitializer: ApplicationInitializer?): Builder {
            this.applicationInitializer = applicationInitializer
            return this
        }

        fun activityModule(activityModule: ActivityModule?): Builder {
            this.activityModule = activityModule
            return this
        }

        /**
         * Either setter accepts null, but a null makes build() throw IllegalStateException with
         * that setter's message. The initializer is checked first.
         */
        fun build(): BusinessCategoryComponent {
            checkNotNull(applicationInitializer) { "ApplicationInitializer must be set" }
            return BusinessCategoryComponent(checkNotNull(activityModule) { "ActivityModule must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
