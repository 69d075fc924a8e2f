/*
 * Function object with no arguments whose invoke returns a constant string.
 */
package app.analytics5

object LearnMoreCancellationSheetId : () -> String {
    override fun invoke() = "v1_learn_more_cancellation_bottomsheet"
}
