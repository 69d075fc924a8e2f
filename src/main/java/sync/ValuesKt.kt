/*
 * Lets both value types back delegated properties declared with by, each property read calling
 * invoke() afresh.
 */
package sync

import kotlin.reflect.KProperty

operator fun <T> ConditionalValue<out T>.getValue(thisRef: Any?, property: KProperty<*>): T =
    invoke()

operator fun <T> ValueProvider<out T>.getValue(thisRef: Any?, property: KProperty<*>): T =
    invoke()
