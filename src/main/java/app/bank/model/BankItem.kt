/*
 * Holds a bank name and icon id, compared by value, with null fields equal to each other.
 */
package app.bank.model

class BankItem(
    val bankName:String?,
    var icon:Int?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankItem) return false

        if (bankName != other.bankName) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so BankItem(null, null) hashes to 0.
        var result = bankName?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BankItemData(bankName=$bankName, icon=$icon)"
    }
}
