package callback

/**
 * Handed by the bottom menu to the account tab when it is created. The tab keeps nothing from it
 * today, so it declares no callbacks.
 */
interface AccountListener
