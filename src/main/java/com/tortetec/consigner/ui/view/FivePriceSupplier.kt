/*
 * A Function0 that returns the constant 5 each time it is invoked.
 */
package com.tortetec.consigner.ui.view

internal object FivePriceSupplier : Function0<Int> {

    override fun invoke(): Int {
        return 5
    }
}
