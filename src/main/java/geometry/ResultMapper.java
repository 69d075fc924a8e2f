package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Interface that performs rectangle mapping
 */
public interface ResultMapper<T> {

    /**
     * Maps the point to post transformation
     */
    PointF mapPoint(PointF point);

    /**
     * Transforms a rect and priority to a result
     */
    T toResult(RectF rect, int priority);
}
