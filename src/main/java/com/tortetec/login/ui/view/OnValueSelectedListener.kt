/*
 * Callback through which a view passes a chosen string value to its listener.
 */
package com.tortetec.login.ui.view

interface OnValueSelectedListener {
    fun onValueSelected(value: String)
}
