/*
 * Both callbacks take no arguments, so a step's input is not passed through them.
 */
package listener

/**
 * Told by a sign-up step that the user finished it: onSubmitClicked by the personal-info form,
 * onNextClicked by the steps with a "next" button.
 */
interface NavigationListener {
    fun onSubmitClicked()
    fun onNextClicked()
}
