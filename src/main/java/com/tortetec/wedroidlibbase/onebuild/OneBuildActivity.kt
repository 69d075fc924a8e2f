/*
 * Shows a screen of build options that reads and writes the "TorteTec" preferences. On create,
 * init checks the radio buttons from the stored URL and user indexes and fills the dev URL field.
 * The change listeners are attached only after that, so restoring the checks does not write the
 * same values back. Each radio change maps a view id to an index and stores it on the IO executor.
 * The dev URL is stored on back press, and the clear button opens the system settings page for
 * this app.
 */
package com.tortetec.wedroidlibbase.onebuild

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import app.executor.AppExecutors
import com.tortetec.wedroidlibbase.R
import storage.PrefsHelper

class OneBuildActivity : AppCompatActivity() {

    private fun saveBuildUrlIndex(checkedId: Int?) {
        // An id other than the three buttons, such as -1 when the group is cleared, keeps the
        // default index 0.
        var index = 0
        when (checkedId) {
            R.id.rbDebug -> index = 0
            R.id.rbStaging -> index = 1
            R.id.rbDevelopment -> index = 2
        }
        // The preference write runs on the IO executor instead of the main thread.
        AppExecutors().ioExecutor.execute { persistBuildUrlIndex(index) }
    }

    private fun persistBuildUrlIndex(index: Int) {
        PrefsHelper.getInstance(this, "TorteTec")
            .putInt("one_build_url_index", index)
    }

    private fun onUrlRadioChanged(group: RadioGroup, i: Int) = saveBuildUrlIndex(i)

    private fun onUserRadioChanged(group: RadioGroup, i: Int) = saveUserIndex(i)

    private fun onClearDataClicked(view: View) = openAppSettings()

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:" + packageName)
        intent.data = uri
        startActivity(intent)
    }

    private fun saveUserIndex(i: Int) {
        // Any id other than rbUser or rbDev falls back to 0, the same as rbUser.
        val index: Int = when (i) {
            R.id.rbUser -> 0
            R.id.rbDev -> 1
            else -> 0
        }
        AppExecutors().ioExecutor.execute { persistUserIndex(index) }
    }

    private fun persistUserIndex(index: Int) {
        PrefsHelper.getInstance(this, "TorteTec")
            .putInt("user_index", index)
    }


    private fun init() {
        // The default of 1 checks staging when nothing was stored yet. A stored value outside 0..2
        // checks no button.
        when (PrefsHelper.getInstance(this, "TorteTec")
            .getInt("one_build_url_index", 1)) {
            0 -> findViewById<RadioButton>(R.id.rbDebug).isChecked = true
            1 -> findViewById<RadioButton>(R.id.rbStaging).isChecked = true
            2 -> findViewById<RadioButton>(R.id.rbDevelopment).isChecked = true
        }


        when (PrefsHelper.getInstance(this, "TorteTec")
            .getInt("user_index", 0)) {
            0 -> findViewById<RadioButton>(R.id.rbUser).isChecked = true
            1 -> findViewById<RadioButton>(R.id.rbDev).isChecked = true
        }

        findViewById<EditText>(R.id.etDevUrl)
            .setText(PrefsHelper.getInstance(this, "TorteTec").getString("dev_url", ""))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The typed URL is saved only here, so leaving the screen any other way discards edits to
        // the field.
        val url = findViewById<EditText>(R.id.etDevUrl).text.toString()
        PrefsHelper.getInstance(this, "TorteTec")
            .putString("dev_url", url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.one_build_activity)
        init()
        findViewById<RadioGroup>(R.id.rgUrl).setOnCheckedChangeListener { group, i -> onUrlRadioChanged(group, i) }
        findViewById<RadioGroup>(R.id.rgUser).setOnCheckedChangeListener { group, i -> onUserRadioChanged(group, i) }
        findViewById<Button>(R.id.btnClearData).setOnClickListener { view -> onClearDataClicked(view) }
    }

    companion object

}
