/*
 * Base activity that runs Google sign-in requesting the Sheets spreadsheets scope and email, and
 * reports results to subclasses through onSignedIn and onSignedOut. The result launcher is
 * registered in init, during construction, because the activity result API requires registration
 * before the activity starts. createSignInClient must run before launchSignIn or signOut, since
 * both read the client it stores. A launched sign-in comes back through the launcher to
 * handleSignInResult, while hasSignedInAccount passes a previously signed-in account straight to
 * onSignedIn.
 */
package signin

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.ui3.BaseActivity
import app.ui3.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.sheets.v4.SheetsScopes
import logging.Logger

abstract class GoogleSignInActivity<VB : ViewDataBinding, VM : BaseViewModel> :
    BaseActivity<VB, VM>() {

    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var resultLauncher: ActivityResultLauncher<Intent?>
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed; the error is only logged, so
            // onSignedIn is not called.
            val account: GoogleSignInAccount = completedTask.getResult(
                ApiException::class.java
            )
            GoogleAccountCredential.usingOAuth2(this, setOf(SheetsScopes.SPREADSHEETS)).setSelectedAccount(account.account)
            onSignedIn(account)
        } catch (e: ApiException) {
            Logger.logError(e.message)
        }
    }

    private fun onSignOutComplete(task: Task<Void?>) {
        // onSignedOut runs only when sign-out succeeds, so a failed sign-out leaves subclasses
        // uninformed.
        if (task.isSuccessful) {
            onSignedOut()
        }
    }

    private fun buildSignInOptions(): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(SheetsScopes.SPREADSHEETS))
            .requestEmail()
            .build()
    }


    fun createSignInClient() {
        mGoogleSignInClient = GoogleSignIn.getClient(this, buildSignInOptions())
    }

    fun hasSignedInAccount(): Boolean {
        // A cached account counts as signed in and goes to onSignedIn before true is returned.
        GoogleSignIn.getLastSignedInAccount(this)?.let { account ->
            onSignedIn(account)
            return true
        }
        return false
    }

    fun launchSignIn() {
        resultLauncher.launch(mGoogleSignInClient?.signInIntent)
    }

    fun signOut() {
        // The listener is tied to this activity, so it is removed when the activity stops.
        mGoogleSignInClient?.signOut()?.addOnCompleteListener(this) {
            onSignOutComplete(it)
        }
    }

    protected abstract fun onSignedIn(account: GoogleSignInAccount)

    protected abstract fun onSignedOut()

    init {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        } as ActivityResultLauncher<Intent?>
    }
}
