/*
 * Each constant holds the font resource ID of one weight of the bundled Baloo 2 typeface.
 */
package app.ui

import com.tortetec.webase.R

enum class BalooFont(val fontRes: Int) {
    REGULAR(R.font.baloo_2_regular),
    BOLD(R.font.baloo_2_bold),
    SEMI_BOLD(R.font.baloo_2_semi_bold),
    MEDIUM(R.font.baloo_2_medium),
}
