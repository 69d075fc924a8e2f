/*
 * Pass-through destination: it shows an empty view and, once created, starts the sign-up activity
 * and finishes the hosting login activity.
 */
package com.tortetec.login.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.activities.ActivityIntents
import app.activities.SignUpTarget

/**
 * Registration destination of the login graph: registering is the sign-up flow, so this screen
 * hands over to the sign-up activity and closes login.
 */
class RegisterUserFragment : Fragment() {

    /**
     * A bare View, as nothing is shown before the hand-over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startActivity(ActivityIntents.intentFor(SignUpTarget))
        // Finishing removes the login flow from the back stack.
        activity?.finish()
    }
}
