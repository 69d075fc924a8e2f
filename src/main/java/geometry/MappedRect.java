/*
 * Pairs a rectangle with an integer priority and derives new pairs from it, either by clipping or
 * by mapping the corners through a ResultMapper. Each derived MappedRect keeps the original
 * priority. compareTo orders instances so that higher priorities sort first.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import size.ImageSize;

/**
 * Record that maps a RectF to a priority
 */
class MappedRect implements Comparable<MappedRect> {
    MappedRect(RectF rect, int priority) {
        this.rect = rect;
        this.priority = priority;
    }

    /**
     * Grows bounds just enough to contain point. Starting from an inverted rect, the first point
     * collapses all four edges onto that point.
     */
    private void expandTo(RectF bounds, PointF point) {
        bounds.left = Math.min(bounds.left, point.x);
        bounds.top = Math.min(bounds.top, point.y);
        bounds.right = Math.max(bounds.right, point.x);
        bounds.bottom = Math.max(bounds.bottom, point.y);
    }

    /**
     * Clips the current rect to the given bounds
     */
    MappedRect intersect(RectF clippingRect) {
        // Takes the overlap of the two rects. If they do not overlap, left can end up greater than
        // right, giving an empty or inverted RectF rather than null.
        RectF result = new RectF();
        result.set(Math.max(clippingRect.left, rect.left),
                   Math.max(clippingRect.top, rect.top),
                   Math.min(clippingRect.right, rect.right),
                   Math.min(clippingRect.bottom, rect.bottom));
        return new MappedRect(result, priority);
    }

    MappedRect clipToSize(ImageSize size) {
        // The container spans 0,0 to width,height. For example, a rect running from -10 to 50
        // horizontally in a 40-wide image is clipped to 0 to 40.
        return intersect(new RectF(0, 0, size.getWidth(), size.getHeight()));
    }

    @Override
    public int compareTo(MappedRect other) {
        // Inverts order
        return -Integer.valueOf(priority).compareTo(other.priority);
    }

    /**
     * Generates aabb from transformed rect
     */
    MappedRect transform(ResultMapper resultMapper) {
        // Starting inverted means the first expandTo sets all four edges to the first mapped
        // corner, and later corners only widen the box.
        RectF bounds = new RectF(
                Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        PointF mappedPoint = new PointF();

        // Top-left
        mappedPoint.set(rect.left, rect.top);
        // The returned point replaces mappedPoint, and the next corner is written into it with
        // set.
        mappedPoint = resultMapper.mapPoint(mappedPoint);
        expandTo(bounds, mappedPoint);

        // Top-right
        mappedPoint.set(rect.right, rect.top);
        mappedPoint = resultMapper.mapPoint(mappedPoint);
        expandTo(bounds, mappedPoint);

        // Bottom-right
        mappedPoint.set(rect.right, rect.bottom);
        mappedPoint = resultMapper.mapPoint(mappedPoint);
        expandTo(bounds, mappedPoint);

        // Bottom-left
        mappedPoint.set(rect.left, rect.bottom);
        mappedPoint = resultMapper.mapPoint(mappedPoint);
        expandTo(bounds, mappedPoint);

        // All four corners are mapped because a mapping such as a rotation can send any corner to
        // an extreme; the resulting box covers them all.
        return new MappedRect(bounds, priority);
    }

    final RectF rect;
    final int priority;
}
