/*
 * Lists document verification states, each given a lowercase string at construction.
 */
package app.verification

enum class VerificationStatus(mask: String) {
    VERIFIED("verified"),
    PENDING("verification_pending"),
    REJECTED("verification_failed"),
    NOT_UPLOADED("doc_not_uploaded"),
    PROGRESS("progress")
}
