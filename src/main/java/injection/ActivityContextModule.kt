/*
 * Wraps an ActivityModule for the activity and forwards to it, so it returns the same
 * activity-scoped instance that module gives.
 */
package injection

import base.BaseActivity
import viewmodel.SignUpViewModel

/**
 * Gives the sign-up steps the sign-up view model of their hosting activity.
 */
class ActivityContextModule(activity: BaseActivity<*, *>) {
    private val activityModule = ActivityModule(activity)

    fun provideSignUpViewModel(): SignUpViewModel = activityModule.provideSignUpViewModel()
}
