/*
 * Each call returns the constant "demand_id" via the delegated function body.
 */
package analytics.keys

data object DemandIdKey:()->String by {"demand_id"}
