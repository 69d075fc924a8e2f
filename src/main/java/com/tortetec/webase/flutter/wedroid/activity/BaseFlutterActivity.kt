/*
 * Hosts a Flutter fragment in a fragment activity and hands fragment lookup, fragment creation and
 * new intents to a lazily created FlutterHost.
 */
package com.tortetec.webase.flutter.wedroid.activity

import android.content.Intent
import android.os.Bundle
import flutter.host.FlutterHost
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterFragmentActivity
import fragment.result.IntentHandler

open class BaseFlutterActivity : FlutterFragmentActivity(), IntentHandler {
    private val manager: FlutterHost by lazy { FlutterHost(this) }

    override fun handleIntent(intent: Intent) {
        manager.forwardNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the host's lookup runs ahead of the superclass's
        // fragment setup.
        manager.findFlutterFragment()
        super.onCreate(savedInstanceState)
    }

    override fun createFlutterFragment(): FlutterFragment {
        return manager.createFlutterFragment()
    }
}
