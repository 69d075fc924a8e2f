/*
 * Names a demand order activity class that ActivityIntents can open.
 */
package app.activities

object QuareVexTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wequote.feature.demandOrder.ui.activity.ActivityQuareVex"
}
