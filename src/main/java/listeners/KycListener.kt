package listeners

/**
 * Host of the KYC step; the step reports its result through the sign-up view model, so the host
 * needs no callback.
 */
interface KycListener
