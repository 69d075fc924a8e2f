/*
 * Routes an FAQ call-to-action by its action type: a call action records a screen event and shows
 * a dialog through the fragment manager found from the context, while a chat action records a
 * screen result and starts the chat bot page with the action data. Any other type, or a null
 * model, does nothing at all.
 */
package app.faq

import android.app.Activity
import android.content.Context
import app.base3.BaseBindingFragment
import app.deeplink.ActionType
import app.fragment.FragmentContextHelper
import app.fragment.ViaDialogLauncher
import app.pages.PageRegistry
import app.tracking2.TrackingEvents
import com.tortetec.wecommon.response.faq.FaqCtaModel

object FaqCtaNavigator {

    /**
     * Tracks an FAQ call-to-action and opens the matching call or chat flow.
     */
    fun Context.handleCtaAction(
        model: FaqCtaModel?,
        screenName: String,
        id:Long? = null,
        extra: String?=null
    ) {
        if (model?.actionType == ActionType.CALL_US.actionType) {
            // The questionId entry is tracked only when it is stored as a String; any other type
            // sends null.
            TrackingEvents.trackScreenEvent(screenName, id, model?.actionData?.get("questionId") as? String?)
            // Tracking runs first, so the event is still recorded when no fragment manager is
            // found and no dialog appears.
            with(FragmentContextHelper) { this@handleCtaAction.findFragmentManager() }?.let { fm ->
                with(ViaDialogLauncher) {
                    fm.showDialog(id)
                }
            }
        } else if (model?.actionType == ActionType.CHAT_WITH_US.actionType) {
            TrackingEvents.trackScreenResult(screenName, id, model?.actionData?.get("questionId") as? String?)
            PageRegistry.chatBotPage.startActivity(
                this as? Activity,
                model?.actionData
            )
        }
    }

    /**
     * Helper for FAQ-style screens: works with BaseBindingFragment.
     * We resolve context from fragment and forward to the Context extension.
     */
    fun BaseBindingFragment<*, *>.handleCtaForHost(
        model: FaqCtaModel?,
        screenName: String
    ) {
        // A detached fragment has no context, so the whole call, tracking included, is skipped; id
        // is always null here.
        context?.handleCtaAction(
            model = model,
            screenName = screenName,
            id = null
        )
    }
}
