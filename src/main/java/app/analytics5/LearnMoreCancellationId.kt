/*
 * Singleton usable as a () -> String that always returns one literal.
 */
package app.analytics5

object LearnMoreCancellationId : () -> String {
    override fun invoke() = "v1_learn_more_cancellation"
}
