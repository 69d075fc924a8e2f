/*
 * Turns a server action response into a navigation action and runs it. parseAndExecute decodes
 * JSON with Gson into an ActionResponse and hands it to execute. execute asks createAction for a
 * BaseAction, which resolves the response's actionType through findActionType and builds the
 * matching subclass from the actionData payload and listener. Only an action that reports isValid
 * gets the optional source and is told to navigate. Strings that match no constant resolve to
 * NONE, and NONE, like CALL_US and CHAT_WITH_US, has no branch in createAction, so nothing runs
 * for it.
 */
package app.deeplink

import com.google.gson.GsonBuilder
import com.tortetec.webase.common.action.ActionResponse
import app.deeplink2.DocTypeNavigationAction
import app.deeplink2.ProcessDocTypeNavigationAction
import app.deeplink2.SessionNavigationAction
import app.account.handlers.AccountPageHandler
import app.account.handlers.DataPageHandler
import app.account.handlers.NewTaskPageHandler
import app.session.SessionRedirectHandler
import app.source2.SourceMaskTask
import tracking2.EventLogHandler
import tracking2.MaskedSourceHandler

/**
 * Each constant pairs the wire string found in a response's actionType with the DeepLinkKeys its
 * payload is expected to carry, exposed as params.
 */
enum class ActionType(val actionType: String, deepLinkKeys: Array<DeepLinkKey>) {

    EXTERNAL_URL("elink", arrayOf(DeepLinkKey.LINK_URL)),
    LOG_OUT("log_out", arrayOf()),
    CALL_TO("call_to", arrayOf(DeepLinkKey.CALL_TO)),
    DEMAND_DETAIL("d_detail", arrayOf(
        DeepLinkKey.DEMAND_ID,
        DeepLinkKey.DEMAND_LANE,
        DeepLinkKey.DEMAND_STATUS_ENUM,
        DeepLinkKey.SCROLL_TO_SECTION,
        DeepLinkKey.NEW_TASK_STACK
    )),
    DEMAND_DOCUMENT(
        "d_document", arrayOf(
            DeepLinkKey.DEMAND_ID,
            DeepLinkKey.DEMAND_LANE,
            DeepLinkKey.DEMAND_STATUS_ENUM,
            DeepLinkKey.DOCUMENT_TYPE_ENUM
        )
    ),
    DEMAND_DUE_PAYMENT("d_due_payment", arrayOf(DeepLinkKey.NEW_TASK_STACK)),
    REFER("refer", arrayOf()),
    ACCOUNT("account", arrayOf(DeepLinkKey.ACCOUNT_TYPE)),
    HOME("home", arrayOf()),

    /**
     * Lookup ignores case, so a response carrying "call_us" still resolves here even though the
     * stored string is upper case.
     */
    CALL_US("CALL_US", arrayOf()),

    CHAT_WITH_US("CHAT", arrayOf()),

    TICKET_LIST("issue_listing", arrayOf()),
    PAYMENT_TERM_CONSENT("payment_term_consent", arrayOf()),

    DEMAND_CREATE("d_create", arrayOf(
        DeepLinkKey.DEMAND_ID, DeepLinkKey.NEW_TASK_STACK)),

    CHAT_RELATED_COMMON_COLLECT_DATA_FLOW("chat_related_common_collect_data_flow", arrayOf(
        DeepLinkKey.SESSION_ID)),

    CHAT_RELATED_UPLOAD_IMAGES("chat_related_upload_images", arrayOf(
        DeepLinkKey.SESSION_ID)),

    CHAT_RELATED_MULTIPLE_ITEM_SELECT("chat_related_multiple_item_select", arrayOf(
        DeepLinkKey.SESSION_ID)),

    COLLECT_DAMAGE_ITEMS_DATA_FOR_NO_EWAY_BILL(
        "collect_damage_items_data_for_no_eway_bill",
        arrayOf(DeepLinkKey.SESSION_ID)),

    TRANSACTION_HISTORY("transaction_history", arrayOf(
        DeepLinkKey.SESSION_ID)),

    HELP_VIEW_ISSUE_CHAT("help_chat", arrayOf(
        DeepLinkKey.SESSION_ID)),

    NONE("none", arrayOf());

    /**
     * Copies the constructor array into a List, and an empty array gives emptyList.
     */
    val params: List<DeepLinkKey> =
        if (deepLinkKeys.isNotEmpty()) listOf(*deepLinkKeys) else emptyList()

    companion object {

        // A null response, a null action or a failed isValid check all end silently. Source is
        // written only when non-null, so when it is omitted the action keeps its own value, null
        // by default.
        fun execute(response: ActionResponse?, listener: BaseAction.ActionListener?,  source: String? = null) {
            if (response != null) {
                val action = createAction(response, listener)
                if (action != null && action.isValid()) {
                    if(source !=null)
                        action.source = source
                    action.navigate()
                }
            }
        }

        // Null or empty input returns before Gson is touched. Everything else, including action
        // construction and navigate inside execute, runs under the catch, so any exception is
        // printed rather than thrown. No source is passed on this path.
        fun parseAndExecute(json: String?, listener: BaseAction.ActionListener?) {
            if (json.isNullOrEmpty()) {
                return
            }
            try {
                val builder = GsonBuilder()
                val gson = builder.create()
                val responseObject = gson.fromJson(json, ActionResponse::class.java)
                execute(responseObject, listener)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Returns null for a null response, a null actionType, or a type with no branch below. The
        // payload may itself be null, and each action's parseParams decides what that means.
        private fun createAction(
            response: ActionResponse?,
            listener: BaseAction.ActionListener?
        ): BaseAction? {
            if (response == null) {
                return null
            }
            val payload = response.actionData
            var action: BaseAction? = null
            val withType = response.actionType ?: return null

            // A new action object is built for every call, and its parseParams runs on the payload
            // during construction.
            when (findActionType(withType)) {
                LOG_OUT -> action = LogOutAction(payload, listener)
                EXTERNAL_URL -> action = ExternalUrlAction(payload, listener)
                CALL_TO -> action = CallToAction(payload, listener)
                DEMAND_DETAIL -> action = DemandDetailHandler(payload, listener)
                DEMAND_CREATE -> action = DemandIdHandler(payload, listener)
                DEMAND_DOCUMENT -> action = DemandLaneHandler(payload, listener)
                DEMAND_DUE_PAYMENT -> action = PaymentCycleHandler(payload, listener)
                REFER -> action = SourceHandler(payload, listener)
                ACCOUNT -> action = AccountPageHandler(payload, listener)
                PAYMENT_TERM_CONSENT -> action = SourceMaskTask(payload, listener)

                CHAT_RELATED_COMMON_COLLECT_DATA_FLOW -> action =
                    ProcessDocTypeNavigationAction(payload, listener)

                CHAT_RELATED_UPLOAD_IMAGES -> action = DocTypeNavigationAction(payload, listener)
                CHAT_RELATED_MULTIPLE_ITEM_SELECT -> action =
                    SessionNavigationAction(payload, listener)

                COLLECT_DAMAGE_ITEMS_DATA_FOR_NO_EWAY_BILL -> action =
                    SessionRedirectHandler(payload, listener)

                HOME -> action = MaskedSourceHandler(payload, listener)
                TICKET_LIST -> action = EventLogHandler(payload, listener)
                TRANSACTION_HISTORY -> action = NewTaskPageHandler(payload, listener)
                HELP_VIEW_ISSUE_CHAT -> action = DataPageHandler(payload, listener)
                else -> {}
            }
            return action
        }

        // Scans values() in declaration order and returns the first constant whose string matches
        // without regard to case, e.g. "ELINK" gives EXTERNAL_URL and "unknown" gives NONE.
        fun findActionType(withType: String?): ActionType {
            for (type in values()) {
                if (type.actionType.equals(withType!!, ignoreCase = true)) {
                    return type
                }
            }
            return NONE
        }
    }
}
