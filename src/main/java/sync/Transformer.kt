/*
 * Marker interface: a plain function from P to R with no added members.
 */
package sync

interface Transformer<P, R> : (P) -> R
