/*
 * Contract for every target: a fully qualified activity class name that ActivityIntents launches.
 */
package app.activities

interface AddressableActivity {
    val className: String
}
