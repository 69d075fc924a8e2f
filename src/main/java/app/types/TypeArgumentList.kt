/*
 * ArrayList-backed argument list; size is initial capacity, and the list starts empty.
 */
package app.types

import java.util.ArrayList

class ConcreteTypeArgumentList(
    size: Int
) : TypeArgumentListMarker, ArrayList<TypeArgumentMarker>(size)
