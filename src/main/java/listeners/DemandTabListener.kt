/*
 * onEditClick receives a nullable demand id; onShareDetails takes no arguments.
 */
package listeners

/**
 * Toolbar actions of the demand detail screen.
 */
interface DemandTabListener {
    fun onEditClick(demandId: String?)
    fun onShareDetails()
}
