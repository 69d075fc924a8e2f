package com.tortetec.webase.flutter.wedroid.activity

import android.content.Intent
import android.os.Bundle
import flutter.host.FlutterHost
import io.flutter.embedding.android.h_2
import io.flutter.embedding.android.i_2
import fragment.result.IntentHandler

open class BaseFlutterActivity : i_2(), IntentHandler {
    private val manager: FlutterHost by lazy { FlutterHost(this) }

    override fun handleIntent(intent: Intent) {
        manager.forwardNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the host can look for an existing fragment before the base
        // activity sets one up.
        manager.findFlutterFragment()
        super.onCreate(savedInstanceState)
    }

    override fun v1(): h_2 {
        return manager.createFlutterFragment()
    }
}
