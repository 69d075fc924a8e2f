/*
 * Hosts a YouTube player view in either a dialog-style card or a full-screen layout, with
 * subclasses supplying the full-screen action and the player style. onCreate reads the api, id and
 * dialog flag from the intent, finishes at once if api or id is empty, and otherwise starts player
 * initialization and wires the buttons. On success the player is stored and the video is loaded or
 * cued according to playVideo. A recoverable failure shows a dialog, and its result restarts
 * initialization. YouTubeIntentBuilder writes the extra keys that loadIntentExtras reads.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.Toast
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.tortetec.wedroidlibbase.R
import com.tortetec.wedroidlibbase.WeYouTubeDialogActivity
import com.tortetec.wedroidlibbase.WeYouTubeZoomActivity
import kotlinx.android.synthetic.main.we_you_tube_activity.*

abstract class BaseYouTubeActivity : YouTubeBaseActivity() ,
    YouTubePlayer.OnInitializedListener{

    companion object{
        /**
         * The recovery error dialog and onActivityResult share this request code, and
         * initialization is retried only for it.
         */
        private const val RECOVERY_DIALOG_REQUEST = 168
    }

    private var api: String? = null
    private var id: String? = null

    private var player1: YouTubePlayer? = null

    // These defaults hold when nothing sets them: without the extra the activity is in dialog
    // mode, and playVideo starts playback rather than only cueing.
    private var isDialog = true
    private var playVideo = true

    fun getApi():String?{
        return api
    }

    private fun setupListeners() {

        // Dialog mode narrows the card with margins and shows the enter-fullscreen icon, while
        // full-screen mode shows the exit icon.
        if (isDialog) {
            applyDialogLayoutParams()
            btnFullScreen.setImageResource(R.drawable.ic_baseline_fullscreen_32)
        } else {
            btnFullScreen.setImageResource(R.drawable.ic_baseline_fullscreen_exit_32)
        }

        btnFullScreen.setOnClickListener {
            openFullScreen(api, id)
        }

        ivClose.setOnClickListener { finish() }

        // Taps on the main layout close the activity, just as the close button does.
        llMain.setOnClickListener { finish() }
    }

    private fun applyDialogLayoutParams() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // The card gets an 80dp top margin and 10dp on each side, converted to pixels, at full
        // width and wrapped height.
        params.topMargin = AppUtils.HELPERS.dpToPx(80)
        params.leftMargin = AppUtils.HELPERS.dpToPx(10)
        params.rightMargin = AppUtils.HELPERS.dpToPx(10)

        cvMain.layoutParams = params
    }

    private fun loadIntentExtras() {
        if (this.intent != null) {
            api = this.intent.getStringExtra("you_tube_api")
            id = this.intent.getStringExtra("you_tube_id")
            isDialog = this.intent.getBooleanExtra("you_tube_dialog", true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            ytplv.initialize(api, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras must be read first, because the empty check and setupListeners depend on api, id
        // and isDialog. Returning after finish keeps an empty key or id from reaching initialize.
        loadIntentExtras()
        setContentView(R.layout.we_you_tube_activity)
        if (TextUtils.isEmpty(api) || TextUtils.isEmpty(id)) {
            finish()
            return
        }
        ytplv.initialize(api, this)

        setupListeners()

    }

    override fun onInitializationFailure(
        arg0: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?
    ) {

        // Recoverable errors open the library's recovery dialog. Others only show a toast with
        // error_player formatted around the reason, and nothing is retried.
        if (errorReason?.isUserRecoverableError!!) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
        } else {
            val errorMessage = String.format(
                getString(R.string.error_player), errorReason.toString()
            )
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    abstract fun openFullScreen(api: String?, id: String?)

    abstract fun getPlayerStyle(): YouTubePlayer.PlayerStyle

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean
    ) {

        // A restored player keeps its earlier state, so no video is loaded and player1 is not
        // reassigned.
        if (wasRestored) {
            return
        } else {
            player1 = player
            // playVideo is read only here, so setPlayVideo has an effect only if it is called
            // before initialization succeeds. loadVideo starts playback, while cueVideo only
            // prepares the video.
            if(playVideo){
                player1?.loadVideo(id)
            }else{
                player1?.cueVideo(id)
            }

            player1?.setPlayerStyle(getPlayerStyle())
        }

    }

    override fun onPause() {
        // Exceptions from pausing are swallowed so super.onPause always runs. The player is kept,
        // so the video can play again when the user returns; it is released in onDestroy.
        try {
            player1?.pause()
        } catch (e: java.lang.Exception) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // Exceptions are swallowed so that super.onDestroy always runs.
            player1?.release()
        } catch (e: java.lang.Exception) {
        }
        super.onDestroy()
    }

    class YouTubeIntentBuilder(
        api: String?, id: String?, isDialog: Boolean?
    ) {
        private val isDialog: Boolean?
        private val mExtras: Bundle

        init {
            this.isDialog = isDialog
            mExtras = Bundle()
            mExtras.putString("you_tube_api", api)
            mExtras.putString("you_tube_id", id)
            if (isDialog != null) {
                mExtras.putBoolean("you_tube_dialog", isDialog)
            }
        }

        fun buildIntent(ctx: Context): Intent {
            // A null or false isDialog selects WeYouTubeZoomActivity. When it is null, the dialog
            // extra is left out, and the started activity uses its default.
            if (isDialog != null && isDialog) {
                val intent = Intent(ctx, WeYouTubeDialogActivity::class.java)
                intent.putExtras(mExtras)
                return intent
            } else {
                val intent = Intent(ctx, WeYouTubeZoomActivity::class.java)
                intent.putExtras(mExtras)
                return intent
            }

        }

        companion object {
            fun create(api: String?, id: String?, isDialog: Boolean?): YouTubeIntentBuilder {
                return YouTubeIntentBuilder(api, id, isDialog)
            }
        }
    }

    fun setPlayVideo(playVideo: Boolean) {
        this.playVideo = playVideo
    }

}
