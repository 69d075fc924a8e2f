/*
 * Receiver of a Resource result, one of the delivery targets handleError can use.
 */
package analytics.keys

interface ResultCallback<D : Any?> {
    fun onResult(resource: Resource<D>)
}
