/*
 * Immutable width and height of a candidate picture or video size. Ordering is by area, so sorting
 * puts the smallest first, while equals and hashCode compare both dimensions.
 */
package size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageSize implements Comparable<ImageSize>{
    private final int mWidth;
    private final int mHeight;

    public ImageSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public int compareTo(@NonNull ImageSize another) {
        // Example: 1920x1080 (area 2073600) sorts after 1280x720 (area 921600); two sizes with the
        // same area compare as equal even if their shapes differ.
        return (mWidth * mHeight) - (another.mWidth * another.mHeight);
    }

    @NonNull
    public ImageSize transpose() {
        return new ImageSize(mHeight, mWidth);
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (o instanceof ImageSize) {
            ImageSize s = (ImageSize) o;
            return (mWidth == s.mWidth && mHeight == s.mHeight);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Swaps the width's two 16-bit halves before the XOR, so swapped dimensions usually hash
        // differently.
        return mHeight ^ ((mWidth << 16) | (mWidth >>> 16));
    }

    @NonNull
    @Override
    public String toString() {
        return mWidth + "x" + mHeight;
    }
}
