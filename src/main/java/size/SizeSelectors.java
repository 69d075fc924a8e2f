/*
 * Factory for size selectors that filter, sort and combine lists of candidate sizes. Bounds and
 * aspect ratio are expressed as Constraint objects wrapped by filter, which copies the accepted
 * sizes into a new list. smallest and biggest sort the given list in place by area and return it.
 * sequence feeds each selector's output into the next, and firstNonEmpty tries alternatives on the
 * same input until one keeps something.
 */
package size;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SizeSelectors {

    /**
     * Selectors run in array order; an empty array returns the input list itself.
     */
    public static SizeSelector sequence(SizeSelector... selectors) {
        return new SequenceSelector(selectors);
    }

    @NonNull
    public static SizeSelector aspectRatio(@NonNull final AspectRatio ratio, float epsilon) {
        // The target ratio is computed once; each candidate is reduced through AspectRatio.of,
        // which also adds its ratio to the shared cache.
        final float target = ratio.toFloat();
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                float current = AspectRatio.of(size.getWidth(), size.getHeight()).toFloat();
                // Both ends are inclusive, so with epsilon 0 only an exact float match passes.
                return current >= (target - epsilon) && current <= (target + epsilon);
            }
        });
    }

    @NonNull
    public static SizeSelector biggest() {
        return new SizeSelector() {
            @NonNull
            @Override
            public List<ImageSize> select(@NonNull List<ImageSize> input) {
                // Sorts the caller's list in place, ascending by area, then reverses it, so the
                // largest area comes first and the same list object is returned.
                Collections.sort(input);
                Collections.reverse(input);
                return input;
            }
        };
    }

    public static SizeSelector maxArea(final int maxArea) {
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                // Area bounds are inclusive: a maxArea of 921600 keeps 1280x720 but drops
                // 1920x1080.
                return (size.getHeight() * size.getWidth()) <= maxArea;
            }
        });
    }

    public static SizeSelector maxHeight(final int maxHeight) {
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                return size.getHeight() <= maxHeight;
            }
        });
    }

    public static SizeSelector maxWidth(final int maxWidth) {
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                return size.getWidth() <= maxWidth;
            }
        });
    }

    public static SizeSelector minArea(final int minArea) {
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                return (size.getHeight() * size.getWidth()) >= minArea;
            }
        });
    }

    public static SizeSelector minHeight(final int minHeight) {
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                return size.getHeight() >= minHeight;
            }
        });
    }

    public static SizeSelector minWidth(final int minWidth) {
        return filter(new Constraint() {
            @Override
            public boolean accepts(@NonNull ImageSize size) {
                return size.getWidth() >= minWidth;
            }
        });
    }

    public static SizeSelector firstNonEmpty(SizeSelector... selectors) {
        return new FirstNonEmptySelector(selectors);
    }

    @NonNull
    public static SizeSelector smallest() {
        return new SizeSelector() {
            @NonNull
            @Override
            public List<ImageSize> select(@NonNull List<ImageSize> input) {
                // Also sorts in place; sizes with equal area keep their relative order because
                // Collections.sort is stable.
                Collections.sort(input);
                return input;
            }
        };
    }

    @NonNull
    public static SizeSelector filter(@NonNull Constraint constraint) {
        return new FilterSelector(constraint);
    }

    private static class FilterSelector implements SizeSelector {

        private Constraint constraint;

        private FilterSelector(@NonNull Constraint constraint) {
            this.constraint = constraint;
        }

        @NonNull
        @Override
        public List<ImageSize> select(@NonNull List<ImageSize> input) {
            // A fresh list is returned, so the input is left untouched and the result may be
            // empty.
            List<ImageSize> sizes = new ArrayList<>();
            for (ImageSize s : input) {
                if (constraint.accepts(s)) {
                    sizes.add(s);
                }
            }
            return sizes;
        }
    }

    private static class SequenceSelector implements SizeSelector {

        private SizeSelector[] values;

        private SequenceSelector(@NonNull SizeSelector... values) {
            this.values = values;
        }

        @NonNull
        @Override
        public List<ImageSize> select(@NonNull List<ImageSize> input) {
            // Each selector gets the previous result, so a sort step inside the sequence reorders
            // that intermediate list.
            List<ImageSize> result = input;
            for (SizeSelector selector : values) {
                result = selector.select(result);
            }
            return result;
        }
    }

    private static class FirstNonEmptySelector implements SizeSelector {

        private SizeSelector[] values;

        private FirstNonEmptySelector(@NonNull SizeSelector... values) {
            this.values = values;
        }

        @NonNull
        @Override
        public List<ImageSize> select(@NonNull List<ImageSize> input) {
            List<ImageSize> result = null;
            for (SizeSelector selector : values) {
                // Every selector sees the same input, so a sorting selector here also reorders the
                // list the next one receives.
                result = selector.select(input);
                // If all selectors return empty lists, the last empty result is returned.
                if (!result.isEmpty()) break;
            }
            // No selectors given: return an empty list.
            return result == null ? new ArrayList<ImageSize>() : result;
        }
    }

    /**
     * A yes-or-no test on one size, used by filter to decide what to keep.
     */
    public interface Constraint {
        boolean accepts(@NonNull ImageSize size);
    }
}
