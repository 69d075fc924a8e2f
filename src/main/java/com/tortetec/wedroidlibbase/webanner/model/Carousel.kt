/*
 * Models one banner carousel entry, kept from code shrinking by @Keep, that can be cloned
 * shallowly and sorted by index.
 */
package com.tortetec.wedroidlibbase.webanner.model

import androidx.annotation.Keep

@Keep
data class Carousel(
        var carouselId: Long? = null,
        val name: String? = null,
        val imageUrl: String? = null,
        val landingPage: String? = null,
        val landingPageType: String? = null,
        val vehicleNumber: String? = null,
        val category: String? = null,
        val index: Int? = -1,
        val filter: String? = null,
) : Comparable<Carousel>, Cloneable {
    public override fun clone(): Any = super.clone()

    override fun compareTo(other: Carousel): Int {
        // This sorts in descending order: with this index 2 and other index 5 the result is 3, so
        // the higher index comes first. If either index is null, the result is -1.
        return if (other.index != null && index != null) other.index - index else -1
    }
}
