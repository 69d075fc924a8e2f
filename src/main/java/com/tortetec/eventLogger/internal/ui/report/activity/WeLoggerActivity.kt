/*
 * Host screen that sets the main layout and installs the toolbar as the action bar, with Up
 * enabled and the title "Home". It then places a HomeFragment in frameLayout. replaceFragment is
 * public so other code can swap what frameLayout shows.
 */
package com.tortetec.eventLogger.internal.ui.report.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.tortetec.eventLogger.R
import events.HomeFragment

class WeLoggerActivity : AppCompatActivity() {

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Home"
        }
    }

    private fun showHomeFragment() {
        replaceFragment(HomeFragment.newInstance())
    }

    /**
     * Adds to the back stack only for a non-empty tag. replaceFragment(f) swaps with no history,
     * while replaceFragment(f, "x") lets Back restore the previous fragment.
     */
    fun replaceFragment(fragment: Fragment, tag: String? = null) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frameLayout, fragment)
            if (!tag.isNullOrEmpty()) addToBackStack(tag)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analytics_logger_activity_main)
        setupToolbar()
        // Runs on every onCreate, including recreation, so a new HomeFragment replaces whatever
        // frameLayout held.
        showHomeFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow acts like Back, and the superclass result is still returned for
                // every item.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
