/*
 * Holds left, right, top and bottom padding integers, each defaulting to zero.
 */
package banner

data class BannerPadding(
     val leftPadding: Int=0,
     val rightPadding: Int=0,
     val topPadding: Int=0,
     val bottomPadding: Int=0
)
