/*
 * Invoking this object delegates to a lambda that returns "demand_edit".
 */
package analytics.keys

data object DemandEditKey:()->String by {"demand_edit"}
