/*
 * Names a PDF viewing activity class that ActivityIntents can open.
 */
package app.activities

object PdfViewTarget : AddressableActivity {
    override val className: String =
        "com.tortetec.wecommon.activity.ActivityPdfView"
}
