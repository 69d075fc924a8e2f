/*
 * Checks how SizeSelectors combine. sequence narrows a list one rule at a time, and firstNonEmpty
 * falls back to its next selector when the previous one leaves nothing.
 */
package size

import org.junit.Assert.assertEquals
import org.junit.Test

class SizeSelectorsTest {

    private val previewSizes = listOf(
        ImageSize(1920, 1080), ImageSize(1440, 1080), ImageSize(640, 480),
        ImageSize(4000, 3000), ImageSize(1280, 720)
    )

    @Test
    fun theBiggestFourByThreeSizeUnderTheAreaLimitIsChosen() {
        val selector = SizeSelectors.firstNonEmpty(
            SizeSelectors.sequence(
                SizeSelectors.aspectRatio(AspectRatio.of(4, 3), 0.01f),
                SizeSelectors.maxArea(2_000_000),
                SizeSelectors.biggest()
            ),
            SizeSelectors.biggest()
        )

        val chosen = selector.select(previewSizes.toMutableList())

        // Worked example: the 4:3 rule with 0.01 tolerance keeps 1440x1080, 640x480 and 4000x3000.
        // The 2,000,000 area cap drops 4000x3000 (12,000,000 pixels), and the result lists
        // 1440x1080 (1,555,200) ahead of 640x480.
        assertEquals(listOf(ImageSize(1440, 1080), ImageSize(640, 480)), chosen)
    }

    @Test
    fun whenNoSizeFitsTheFirstRuleTheNextRuleDecides() {
        val selector = SizeSelectors.firstNonEmpty(
            SizeSelectors.sequence(SizeSelectors.minWidth(5000), SizeSelectors.biggest()),
            SizeSelectors.smallest()
        )

        val chosen = selector.select(previewSizes.toMutableList())

        // No preview size is 5000 wide, so the first branch comes back empty and smallest picks
        // 640x480 at 307,200 pixels.
        assertEquals(ImageSize(640, 480), chosen.first())
    }
}
