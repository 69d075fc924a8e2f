/*
 * Names the link parameters that the deep-link handlers read; each mask is the literal key looked
 * up in the parameter map.
 */
package app.deeplink

enum class DeepLinkKey(val mask: String) {
    LINK_URL("url"),
    EXTERNAL_URL("exu"),
    CALL_TO("tel"),
    DEMAND_ID("dID"),
    SOURCE("screen"),
    LANE_NAME("lane_name"),
    DEMAND_LANE("lane"),
    DEMAND_STATUS_ENUM("de"),
    DOCUMENT_TYPE_ENUM("dType"),
    SCROLL_TO_SECTION("scroll"),
    NEW_TASK_STACK("newTaskStack"),
    ACCOUNT_TYPE("accountType"),
    SESSION_ID("sessionId"),
    DOC_TYPE("docType")
}
