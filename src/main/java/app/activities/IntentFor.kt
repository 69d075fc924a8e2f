package app.activities

import android.content.Intent

/** The intent that starts the screen (ActivityIntents.intentFor). */
fun intentFor(addressableActivity: AddressableActivity): Intent = ActivityIntents.intentFor(addressableActivity)
