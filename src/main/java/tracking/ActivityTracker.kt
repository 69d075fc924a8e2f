package tracking

import android.app.Activity
import app.headers.RequestHeaders
import channel.ActivityChannelHandler

class ActivityTracker : ActivityChannelHandler() {

    /**
     * Answers the chat's data request (the request headers) as success once the activity is ready.
     */
    override fun onActivityReady(activity: Activity) {
        results(RequestHeaders.buildHeaders())
    }
}
