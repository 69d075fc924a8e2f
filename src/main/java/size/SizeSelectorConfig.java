/*
 * Builds the picture and video size selectors from a camera view's XML attributes. For each kind,
 * every attribute present adds a filter on width, height, area or exact aspect ratio, then the
 * smallest and biggest flags add a sort; these parts run in that order as one sequence. When no
 * attribute applies, the selector sorts all sizes largest first. The TypedArray is read only in
 * the constructor and not kept; the two getters return the results.
 */
package size;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectorConfig {

    private SizeSelector pictureSizeSelector;
    private SizeSelector videoSizeSelector;

    public SizeSelectorConfig(TypedArray a) {
        // Capacity 3 is only a starting size; the list grows if more attributes are set.
        List<SizeSelector> pictureSelectors = new ArrayList<>(3);
        // hasValue gates each bound, so the 0 default is never used for an absent attribute.
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeMinWidth)) {
            pictureSelectors.add(SizeSelectors.minWidth(a.getInteger(R.styleable.CameraView_cameraPictureSizeMinWidth, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeMaxWidth)) {
            pictureSelectors.add(SizeSelectors.maxWidth(a.getInteger(R.styleable.CameraView_cameraPictureSizeMaxWidth, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeMinHeight)) {
            pictureSelectors.add(SizeSelectors.minHeight(a.getInteger(R.styleable.CameraView_cameraPictureSizeMinHeight, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeMaxHeight)) {
            pictureSelectors.add(SizeSelectors.maxHeight(a.getInteger(R.styleable.CameraView_cameraPictureSizeMaxHeight, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeMinArea)) {
            pictureSelectors.add(SizeSelectors.minArea(a.getInteger(R.styleable.CameraView_cameraPictureSizeMinArea, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeMaxArea)) {
            pictureSelectors.add(SizeSelectors.maxArea(a.getInteger(R.styleable.CameraView_cameraPictureSizeMaxArea, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraPictureSizeAspectRatio)) {
            // Epsilon 0 means an exact ratio: "16:9" keeps 1920x1080 and 1280x720 but drops
            // 1366x768. A malformed string makes the constructor throw NumberFormatException.
            pictureSelectors.add(SizeSelectors.aspectRatio(AspectRatio.parse(a.getString(R.styleable.CameraView_cameraPictureSizeAspectRatio)), 0));
        }
        if (a.getBoolean(R.styleable.CameraView_cameraPictureSizeSmallest, false)) {
            pictureSelectors.add(SizeSelectors.smallest());
        }
        // If both flags are true, smallest sorts first and biggest then re-sorts and reverses, so
        // the final order is largest first.
        if (a.getBoolean(R.styleable.CameraView_cameraPictureSizeBiggest, false)) {
            pictureSelectors.add(SizeSelectors.biggest());
        }
        // With filters but no sort flag, sizes keep the order in which the filters received them.
        if (pictureSelectors.isEmpty()) {
            pictureSizeSelector = SizeSelectors.biggest();
        } else {
            // Example: with a min width of 1280 and biggest set, the sizes 3840x2160, 1280x720 and
            // 640x480 become 3840x2160 then 1280x720.
            pictureSizeSelector = SizeSelectors.sequence(pictureSelectors.toArray(new SizeSelector[0]));
        }

        // Video selectors follow the same rules and the same order as the picture selectors above.
        List<SizeSelector> videoSelectors = new ArrayList<>(3);
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeMinWidth)) {
            videoSelectors.add(SizeSelectors.minWidth(a.getInteger(R.styleable.CameraView_cameraVideoSizeMinWidth, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeMaxWidth)) {
            videoSelectors.add(SizeSelectors.maxWidth(a.getInteger(R.styleable.CameraView_cameraVideoSizeMaxWidth, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeMinHeight)) {
            videoSelectors.add(SizeSelectors.minHeight(a.getInteger(R.styleable.CameraView_cameraVideoSizeMinHeight, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeMaxHeight)) {
            videoSelectors.add(SizeSelectors.maxHeight(a.getInteger(R.styleable.CameraView_cameraVideoSizeMaxHeight, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeMinArea)) {
            videoSelectors.add(SizeSelectors.minArea(a.getInteger(R.styleable.CameraView_cameraVideoSizeMinArea, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeMaxArea)) {
            videoSelectors.add(SizeSelectors.maxArea(a.getInteger(R.styleable.CameraView_cameraVideoSizeMaxArea, 0)));
        }
        if (a.hasValue(R.styleable.CameraView_cameraVideoSizeAspectRatio)) {
            videoSelectors.add(SizeSelectors.aspectRatio(AspectRatio.parse(a.getString(R.styleable.CameraView_cameraVideoSizeAspectRatio)), 0));
        }
        if (a.getBoolean(R.styleable.CameraView_cameraVideoSizeSmallest, false)) {
            videoSelectors.add(SizeSelectors.smallest());
        }
        if (a.getBoolean(R.styleable.CameraView_cameraVideoSizeBiggest, false)) {
            videoSelectors.add(SizeSelectors.biggest());
        }
        if (videoSelectors.isEmpty()) {
            videoSizeSelector = SizeSelectors.biggest();
        } else {
            videoSizeSelector = SizeSelectors.sequence(videoSelectors.toArray(new SizeSelector[0]));
        }
    }

    @NonNull
    public SizeSelector getPictureSizeSelector() {
        // Never null, because the constructor always assigns a selector.
        return pictureSizeSelector;
    }

    @NonNull
    public SizeSelector getVideoSizeSelector() {
        return videoSizeSelector;
    }
}
