/*
 * A step that takes candidate image sizes and returns the ones it keeps, possibly reordered.
 */
package size;

import androidx.annotation.NonNull;

import java.util.List;

public interface SizeSelector {
    @NonNull List<ImageSize> select(@NonNull List<ImageSize> input);
}
