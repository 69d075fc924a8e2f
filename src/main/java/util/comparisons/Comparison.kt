package util.comparisons

/**
 * Nulls sort before non-null values, e.g. compareNullable(null, 3) is -1.
 */
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    if (a === b) return 0 //if both are null or have the same ref
    if (a == null) return -1 //pull null to the front
    if (b == null) return 1 //pull null to the front
    return (a as Comparable<Any>).compareTo(b)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
