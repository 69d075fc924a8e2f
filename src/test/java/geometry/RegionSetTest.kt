/*
 * Exercises RegionSet. Regions are built from a tapped point or a rect inside an ImageSize, can be
 * mapped into another coordinate space, and are read back, highest priority first, through a
 * ResultMapper that here pairs each rect with its priority.
 */
package geometry

import android.graphics.PointF
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import size.ImageSize

@RunWith(RobolectricTestRunner::class)
class RegionSetTest {

    /** Keeps rect and priority as they are; maps points with the given function. */
    private fun mapper(map: (PointF) -> PointF) = object : ResultMapper<Pair<RectF, Int>> {
        override fun mapPoint(point: PointF): PointF = map(point)
        override fun toResult(rect: RectF, priority: Int): Pair<RectF, Int> = rect to priority
    }

    @Test
    fun aTappedPointBecomesItsAreaAndABlurredAreaAroundItClippedToTheImage() {
        val regions = RegionSet.fromPoint(ImageSize(1000, 800), PointF(10f, 400f))

        // Worked example: 5% of 1000 by 800 is 50 by 40, so the area spans -15..35 by 380..420
        // before clipping. Times 1.5 gives 75 by 60, spanning -27.5..47.5 by 370..430. Five
        // results are asked for, but a point yields only these two.
        val results = regions.topResults(5, mapper { it })

        // 5% of the image around the point, then 1.5 times that at a tenth of the priority; both
        // lose what falls left of the image.
        assertEquals(listOf(RectF(0f, 380f, 35f, 420f) to 1000, RectF(0f, 370f, 47.5f, 430f) to 100), results)
    }

    @Test
    fun regionsAreMappedIntoAnotherCoordinateSpace() {
        val regions = RegionSet.fromRect(ImageSize(100, 100), RectF(10f, 20f, 30f, 40f), 500, false)

        // a sensor rotated by 90 degrees: (x, y) -> (100 - y, x)
        val results = regions.transform(mapper { PointF(100 - it.y, it.x) }).topResults(1, mapper { it })

        // Worked example: the corners (10,20) and (30,40) map to (80,10) and (60,30), and the
        // result is the normalised rect from 60,10 to 80,30. Priority 500 passes through
        // unchanged.
        assertEquals(listOf(RectF(60f, 10f, 80f, 30f) to 500), results)
    }
}
