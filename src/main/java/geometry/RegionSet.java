package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import size.ImageSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collection of weighted RectFs
 * <p>
 * Regions are created with {@link #fromRect(ImageSize, RectF, int, boolean)},
 * can be mapped to another coordinate system with {@link #transform(ResultMapper)}
 * and are read back ordered by priority.
 */
public class RegionSet {

    /**
     * Creates a new RegionSet from a rect
     * <p>
     * Optionally adds a larger, blurred copy of the rect with a lower
     * priority. All rects are clipped to the container size.
     */
    public static RegionSet fromRect(
            ImageSize containerSize, RectF rect, int priority, boolean includeBlur) {
        // A zero-size rect still gives one entry, and with blur a second zero-size entry at the
        // same center.
        List<MappedRect> mappedRects = new ArrayList<>();
        PointF center = new PointF(rect.centerX(), rect.centerY());
        float width = rect.width();
        float height = rect.height();

        mappedRects.add(new MappedRect(rect, priority));

        if (includeBlur) {
            // The blur rect shares the center and is 1.5 times as wide and tall; a 100 by 40 rect
            // gives a 150 by 60 blur.
            RectF blur = centeredRect(center, BLUR_FACTOR_SIZE * width, BLUR_FACTOR_SIZE * height);
            // The blur gets a tenth of the priority, rounded; 1000 gives 100, and priorities below
            // 5 round to 0.
            mappedRects.add(new MappedRect(blur, Math.round(priority * 0.1f)));
        }

        // Clip all rects to the dimensions of the container
        List<MappedRect> clippedRect = new ArrayList<>();
        for (MappedRect mappedRect : mappedRects) {
            // Clipping happens after the blur is built, so a blur near an edge can end up smaller
            // than 1.5 times, or inverted if it lies fully outside.
            clippedRect.add(mappedRect.clipToSize(containerSize));
        }

        return new RegionSet(clippedRect);
    }

    public static RegionSet fromPoint(
            ImageSize containerSize, PointF point) {
        // Default priority for a point region is 1000.
        return fromPointWithPriority(containerSize, point, 1000);
    }

    /**
     * Creates a RegionSet for a given point with a given priority
     * <p>
     * Creates an internal rect sized relative to the container
     * that will be used to record the point.
     */
    public static RegionSet fromPointWithPriority(
            ImageSize containerSize, PointF point, int priority) {
        // The point rect is 5% of each container dimension; on a 1000 by 800 image it is 50 by 40,
        // centered on the point.
        RectF rect = centeredRect(
                point, POINT_AREA * containerSize.getWidth(), POINT_AREA * containerSize.getHeight());
        return fromRect(containerSize, rect, priority, true);
    }

    /**
     * Returns the best results in a list format
     * <p>
     * Len(T[]) = min(filterNumResult, len(rects))
     */
    public <T> List<T> topResults(int filterNumResult, ResultMapper<T> toResult) {
        List<T> result = new ArrayList<>();
        // Sort regions by priority
        Collections.sort(regions);
        for (MappedRect mappedRect : regions) {
            result.add(toResult.toResult(mappedRect.rect, mappedRect.priority));
        }
        // Returns a view of the full list, not a copy; a negative filterNumResult throws.
        return result.subList(0, Math.min(filterNumResult, result.size()));
    }

    // Create a converted rectset in the new coordinate system
    public RegionSet transform(ResultMapper resultMapper) {
        List<MappedRect> newRegions = new ArrayList<>();
        // Create new rectangles mapping from old
        for (MappedRect mappedRect : regions) {
            // Keeps the order and priorities of the old regions; only the geometry changes.
            newRegions.add(mappedRect.transform(resultMapper));
        }
        return new RegionSet(newRegions);
    }

    private RegionSet(List<MappedRect> regions) {
        this.regions = regions;
    }

    /**
     * Creates a rect of the given width and height centered on a point
     */
    private static RectF centeredRect(PointF point, float width, float height) {
        return new RectF(point.x - width / 2,
                         point.y - height / 2,
                         point.x + width / 2,
                         point.y + height / 2);
    }

    /**
     * Scale of the blurred rect relative to the original rect
     */
    private static final float BLUR_FACTOR_SIZE = 1.5f;

    /**
     * Fraction of containerSize that describes the point
     * <p>
     * Determines the dimensions of regions added when in
     * {@link #fromPoint(ImageSize, PointF)}
     */
    private static final float POINT_AREA = 0.05f;

    final List<MappedRect> regions;
}
