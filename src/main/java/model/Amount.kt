/*
 * getAmount returns value unchanged, and isSelected can be toggled after creation.
 */
package model

/**
 * One preset amount of the add-money sheet, in rupees as entered; isSelected marks the chosen one.
 */
class Amount(val value: String, var isSelected: Boolean = false) {
    fun getAmount(): String = value
}
