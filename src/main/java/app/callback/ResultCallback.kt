/*
 * Receives an optional result code and BankItem; either may be null.
 */
package app.callback

import app.bank.model.BankItem

interface ResultCallback {
    fun onResult(resultCode: Int?, resultData: BankItem?)
}
