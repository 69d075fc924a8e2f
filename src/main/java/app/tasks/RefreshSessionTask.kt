/*
 * When executed, reports newly built request headers as this channel's result.
 */
package app.tasks

import app.headers.RequestHeaders
import channel.ExtraDataChannel

class RefreshSessionTask : ExtraDataChannel() {
    override fun execute() {
        results(RequestHeaders.buildHeaders())
    }
}
