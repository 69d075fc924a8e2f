package app.tasks

import app.headers.RequestHeaders
import channel.ExtraDataChannel

class RefreshSessionTask : ExtraDataChannel<Map<String, String>>() {
    override fun execute() {
        // Succeeds with fresh headers each run; no failure path is ever reported.
        setSuccess(RequestHeaders.buildHeaders())
    }
}
