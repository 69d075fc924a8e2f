/*
 * Marker interface for platform-specific built-ins extensions, adding no members.
 */
package kotlin.builtins

interface PlatformBuiltInsExtension : BuiltInsExtension
