/*
 * Drives the app's native bridge the way Dart code would. callNative encodes a method call with
 * the standard method codec and sends it on the communication channel of the engine cached by
 * initializeSdk, then decodes the reply envelope. The tests cover the host URL query and opening
 * the due payments screen with a cycle taken from a map argument. They also cover a non-map
 * argument, which starts nothing but still gets a reply.
 */
package app.bridge

import android.app.Activity
import analytics.keys.AppConstants
import analytics.keys.ConsignerUrls
import com.tortetec.consigner.flutter.PaymentFlutterModule
import com.tortetec.wewallet.ui.activity.ActivityDuePayment
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment screens' Dart side calls the app over the engine's COMMUNICATION_WITH_NATIVE_APP
 * channel; the stand-in engine delivers those calls to the app's bridge as the real one would.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterNativeBridgeTest {

    private lateinit var activity: Activity

    @Before
    fun startBridge() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Must run before callNative, which expects an engine under singleFlutterEngineKey in
        // FlutterEngineCache and fails on the !! otherwise.
        PaymentFlutterModule.instance.initializeSdk(activity)
    }

    private fun callNative(method: String, arguments: Any?): Pair<Boolean, Any?> {
        val engine = FlutterEngineCache.getInstance().get(FlutterNativeBridge.singleFlutterEngineKey)!!
        // The test relies on the reply callback running before send returns. If it runs later,
        // replied is still false when it is returned and the assertions fail.
        var replied = false
        var answer: Any? = null
        engine.dartExecutor.binaryMessenger.send(
            FlutterNativeBridge.communicationWithNativeAppKey,
            StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall(method, arguments))
        ) { reply ->
            replied = true
            // A null reply buffer means no handler answered. decodeEnvelope returns the success
            // result, or throws for an error envelope.
            answer = reply?.let { StandardMethodCodec.INSTANCE.decodeEnvelope(it) }
        }
        return replied to answer
    }

    @Test
    fun theDartSideAsksForTheHostUrlAndGetsTheOneTheAppCalls() {
        val (replied, answer) = callNative("getHostUrl", null)

        assertEquals(true, replied)
        assertEquals(ConsignerUrls.getUrl(activity, false), answer)
    }

    @Test
    fun openPaymentListingOpensTheDuePaymentsOfTheCycleItNames() {
        val (replied, _) = callNative("openPaymentListing", hashMapOf(AppConstants.paymentCycle to "CURRENT"))

        assertEquals(true, replied)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityDuePayment::class.java.name, started.component?.className)
        assertEquals("CURRENT", started.getStringExtra(AppConstants.paymentCycle))
    }

    @Test
    fun openPaymentListingWithoutAMapOfArgumentsOpensNothingAndStillReplies() {
        val (replied, _) = callNative("openPaymentListing", "CURRENT")

        assertEquals(true, replied)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
