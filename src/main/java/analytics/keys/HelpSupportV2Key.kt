/*
 * Invocation returns the fixed string "help_support_v2" through a delegated lambda.
 */
package analytics.keys

data object HelpSupportV2Key:()->String by {"help_support_v2"}
