/*
 * Names an address book activity class for ActivityIntents to open.
 */
package app.activities

object AddressBookTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wequote.feature.addressBook.ui.activity.ActivityAddressBook"
}
