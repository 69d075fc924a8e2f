/*
 * Represents a width-to-height ratio reduced to lowest terms, with one shared instance per reduced
 * ratio kept in a static cache. of divides both terms by their greatest common divisor and looks
 * up the "x:y" key, and fromSize, parse and transpose all go through it. Comparison, equality and
 * hashing use the float value x / y, so ratios are ordered and matched by that quotient.
 */
package size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public class AspectRatio implements Comparable<AspectRatio> {

    @NonNull
    static final HashMap<String, AspectRatio> cache = new HashMap<>(16);

    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    /**
     * Euclid's algorithm: for 1920 and 1080 the remainders run 840, 240, 120, 0, giving 120.
     */
    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = a % b;
            a = b;
            b = c;
        }
        return a;
    }

    @NonNull
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        // Example: 1920x1080 divides by 120 to 16:9, so of(32, 18) returns the same cached
        // instance. The guard skips division when the divisor is 0, as for of(0, 0).
        if (gcd > 0)x /= gcd;
        if (gcd > 0)y /= gcd;

        String desc = x + ":" + y;
        HashMap<String, AspectRatio> cache = AspectRatio.cache;
        AspectRatio instance = cache.get(desc);
        if (instance == null) {
            instance = new  AspectRatio(x, y);
            cache.put(desc, instance);
        }
        return instance;
    }

    @NonNull
    public static AspectRatio fromSize(@NonNull ImageSize size) {
        return of(size.getWidth(), size.getHeight());
    }

    @NonNull
    public static AspectRatio parse(@NonNull String ratio) {
        // "4:3" yields 4:3; a string without exactly one colon, or with non-numeric parts, throws
        // NumberFormatException.
        String[] split = ratio.split(":");
        if (split.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        return AspectRatio.of(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
    }

    @Override
    public int compareTo(@NonNull AspectRatio another) {
        return Float.compare(toFloat(), another.toFloat());
    }

    @NonNull
    public AspectRatio transpose() {
        // 16:9 becomes 9:16 and goes through the same cache.
        return AspectRatio.of(mY, mX);
    }

    public boolean matches(@NonNull ImageSize candidate, float epsilon) {
        AspectRatio ratio = fromSize(candidate);
        // Example: 16:9 is about 1.7778 and 1366x768 about 1.7786, so that size matches only when
        // epsilon is at least about 0.0009.
        return Math.abs(toFloat() - ratio.toFloat()) <= epsilon;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (!(o instanceof AspectRatio)) return false;

        AspectRatio another = (AspectRatio) o;
        // Equality by float value agrees with hashCode, which hashes the same float.
        return toFloat() == another.toFloat();
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(toFloat());
    }

    public float toFloat() {
        return (float) mX / (float) mY;
    }

    @NonNull
    @Override
    public String toString() {
        return mX + ":" + mY;
    }
}
