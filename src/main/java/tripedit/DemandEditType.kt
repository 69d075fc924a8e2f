/*
 * Six demand edit kinds: via point, vehicle type and time, each pre or post.
 */
package tripedit

enum class DemandEditType{

    PRE_EDIT_VIA_POINT,
    PRE_EDIT_VEHICLE_TYPE,
    PRE_EDIT_TIME,
    POST_EDIT_VIA_POINT,
    POST_EDIT_VEHICLE_TYPE,
    POST_EDIT_TIME

}
