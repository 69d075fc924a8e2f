/*
 * Calls the host's "communication" method with the path, action type and action data in one map; a
 * null action type or null data is passed through as null.
 */
package app.communication

import app.calratro.MethodChannelHost
import app.methodchannel.data.FlutterCallData

object CommunicationEvents
{
    fun MethodChannelHost.trackCommunication(path: String,actionType : String?,eventList: Any?)
    {
        this.invokeMethod("communication", mapOf(
            FlutterCallData.pathKey to path,
            FlutterCallData.actionTypeKey to actionType,
            FlutterCallData.actionDataKey to eventList) )
    }

}
