/*
 * Pairs a contact's display name with a phone number, both non-null.
 */
package contact

data class ContactBean(
    val name: String,
    val phoneNumber: String
)
