package tracking

import android.app.Activity
import channel.ActivityChannelHandler
import mapper.ResultMapper

class ActivityTracker : ActivityChannelHandler() {

    /**
     * Maps the channel's request and reports it as success once the activity is ready.
     */
    override fun Activity.onActivityReady() {
        setSuccess(ResultMapper.map(getRequest()))
    }
}
