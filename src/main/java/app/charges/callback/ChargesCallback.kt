/*
 * Callback that delivers a DocumentInfo result, which may be null.
 */
package app.charges.callback

import app.freight.model.DocumentInfo

interface ChargesCallback {
    fun onResult(documentInfo: DocumentInfo?)
}
