/*
 * Enumerates two loading states, LOADING and CONSIGNEE, carrying no data.
 */
package app.loadstate

enum class LoadingState {
    LOADING,
    CONSIGNEE,

}
