/*
 * Builds a Google Sheets API client for the last signed-in Google account, scoped to spreadsheet
 * access. If no account is signed in, it shows a toast asking the user to log in again and returns
 * null. The context comes from ServiceLocator.appContext.
 */
package app.ui3

import android.widget.Toast
import app.analytics6.ServiceLocator
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.sheets.v4.Sheets

object SheetsProvider {
    @JvmStatic
    fun createSheetsService(): Sheets? {
        // Retrieve the signed-in user's authentication credentials
        val account = ServiceLocator.run {
            // Null when no account has signed in, which leads to the toast branch.
            GoogleSignIn.getLastSignedInAccount(appContext)
        }
        ServiceLocator.run {
            if (account != null) {
                // The credential requests the spreadsheets OAuth scope for the chosen account, and
                // tokens are fetched when requests run.
                val credential = GoogleAccountCredential.usingOAuth2(
                    appContext,
                    listOf("https://www.googleapis.com/auth/spreadsheets")
                )
                credential.selectedAccount = account.account
                return Sheets.Builder(NetHttpTransport(), GsonFactory(), credential)
                    .setApplicationName("WeEventLogger")
                    .build()
            } else {
                Toast.makeText(appContext, "Please login again", Toast.LENGTH_SHORT)
                    .show()
            }

            return null
        }

    }
}
