/*
 * The builder gathers an application initializer and a KycModule. build() checks both and keeps
 * only the module, which inject() then uses to give the KYC fragment its view model.
 */
package injection

import app.init.ApplicationInitializer
import app.signup.ui.KycDetailsFragment

/**
 * Injects the KYC step; get one only through builder().
 */
class DaggerKycComponent private constructor(private val kycModule: KycModule) {

    fun inject(fragment: KycDetailsFragment) {
        fragment.viewModel = kycModule.provideKycDetailsViewModel()
    }

    class Builder internal constructor() {
        private var appComponent: ApplicationInitializer? = null
        private var kycModule: KycModule? = null

        fun appComponent(appComponent: ApplicationInitializer?): Builder {
            this.appComponent = appComponent
            return this
        }

        fun kycModule(kycModule: KycModule?): Builder {
            this.kycModule = kycModule
            return this
        }

        /**
         * The setters accept null, so a null module fails here with "KycModule must be set", after
         * the initializer check passes.
         */
        fun build(): DaggerKycComponent {
            checkNotNull(appComponent) { "ApplicationInitializer must be set" }
            return DaggerKycComponent(checkNotNull(kycModule) { "KycModule must be set" })
        }
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
