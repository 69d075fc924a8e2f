/*
 * Lists the two document kinds: bank account and image files.
 */
package app.docs

enum class DocumentType {
    BANK_ACCOUNT, IMAGE_FILES
}
