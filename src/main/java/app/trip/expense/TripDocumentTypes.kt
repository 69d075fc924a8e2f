/*
 * Maps trip document action names to the backend document type codes to fetch and to the labels to
 * display. The six action names are constant strings held behind lazy delegates, each initialised
 * by a private singleton Function0 that returns the literal. Both lookups compare the incoming
 * string against these names in order, so an unknown or null action gives an empty result rather
 * than an error.
 */
package app.trip.expense

import android.content.Context

object TripDocumentTypes {
    /**
     * lazy accepts any () -> String, so the private singleton's invoke supplies the value on first
     * read.
     */
    val insurance: String by lazy(InsuranceName.instance)
    val loadingReceipt: String by lazy(LoadingReceiptName.instance)
    val frDownloadInvoice: String by lazy(FrDownloadInvoiceName.instance)
    val invoice: String by lazy(InvoiceName.instance)
    val frViewAllExpenses: String by lazy(FrViewAllExpensesName.instance)
    val generateBilti: String by lazy(GenerateBiltiName.instance)

    private class InsuranceName private constructor() :Function0<String> {
        override fun invoke(): String = "INSURANCE"

        companion object {
            val instance: InsuranceName = InsuranceName()
        }
    }

    private class LoadingReceiptName private constructor() :Function0<String> {
        override fun invoke(): String = "LOADING_RECEIPT"

        companion object {
            val instance: LoadingReceiptName = LoadingReceiptName()
        }
    }

    private class FrDownloadInvoiceName private constructor() :Function0<String> {
        override fun invoke(): String = "FR_DOWNLOAD_INVOICE"

        companion object {
            val instance: FrDownloadInvoiceName = FrDownloadInvoiceName()
        }
    }

    private class InvoiceName private constructor() :Function0<String> {
        override fun invoke(): String = "INVOICE"

        companion object {
            val instance: InvoiceName = InvoiceName()
        }
    }

    private class FrViewAllExpensesName private constructor() :Function0<String> {
        override fun invoke(): String = "FR_VIEW_ALL_EXPENSES"

        companion object {
            val instance: FrViewAllExpensesName = FrViewAllExpensesName()
        }
    }

    private class GenerateBiltiName private constructor() :Function0<String> {
        override fun invoke(): String = "GENERATE_BILTI"

        companion object {
            val instance: GenerateBiltiName = GenerateBiltiName()
        }
    }

    /**
     * Returns a new list on each call. Loading receipt expands to two codes, LR and POD, while
     * both invoice actions map to INVOICE. The bilti and expense actions, and null, give an empty
     * list.
     */
    fun getDocumentTypes(action: String?): ArrayList<String> {
        val documentTypeList : ArrayList<String> = arrayListOf()

        when {
            action == insurance -> {
                documentTypeList.add("INSURANCE")
            }

            action == loadingReceipt -> {
                documentTypeList.add("LR")
                documentTypeList.add("POD")
            }

            action == frDownloadInvoice -> {
                documentTypeList.add("INVOICE")
            }

            action == invoice -> {
                documentTypeList.add("INVOICE")
            }
        }

        return documentTypeList
    }

    /**
     * Covers more actions than getDocumentTypes: generateBilti and frViewAllExpenses get labels
     * even though they have no document types. Anything else, including null, gives an empty
     * label.
     */
    fun getDocumentLabel(context: Context, docType : String?) : String{
        return when {
            docType == insurance -> {
                "Trip Insurance"
            }
            docType == loadingReceipt -> {
                "Loading Receipt & POD"
            }
            docType == generateBilti -> {
                "How to generate LR/Bilti"
            }
            docType == frViewAllExpenses -> {
                "Expense Details"
            }
            docType == frDownloadInvoice || docType == invoice -> {
                "View & Download Invoice"
            }
            else -> ""
        }
    }

}
