/*
 * Marker interface: a BaseDescriptor that identifies a built-ins extension and adds no members.
 */
package kotlin.builtins

import descriptors.BaseDescriptor

interface BuiltInsExtension :BaseDescriptor
