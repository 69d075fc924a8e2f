package app.flutter.route

import android.app.Activity

/**
 * Opens the page with the map the Flutter side sent as its page data. Gives null, and opens
 * nothing, when there is no activity to start it from.
 */
@Suppress("UNCHECKED_CAST")
fun FlutterPage.startPage(activity: Activity?, params: HashMap<*, *>?): Unit? =
    activity?.let { startActivity(it, params as HashMap<String, Any?>?) }
