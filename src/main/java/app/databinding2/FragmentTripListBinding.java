/*
 * Holds typed references to the nine views of a trip list screen, including a RecyclerView, an
 * empty-state Group and a book button, for a concrete subclass to fill. There is no inflate
 * method, so instances come only from that subclass. The protected viewState field is never
 * assigned in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;

import app.trip.TripListViewModel;

public abstract class FragmentTripListBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final WeButton btnBookTruck;
    /**
     * This is a ConstraintLayout Group, so changing its visibility shows or hides every view it
     * references at once.
     */
    @NonNull
    public final Group layoutEmpty;
    @NonNull
    public final AppCompatImageView ivBackToTop;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final ImageView ivPtlHeader;
    @NonNull
    public final RecyclerView rvTrips;
    @NonNull
    public final WeTextView titleText;
    @NonNull
    public final WeTextView subtitleText;
    @NonNull
    public final View divider;
    // @Bindable
    @Nullable
    protected TripListViewModel viewState;

    /**
     * Nine views in fixed order. ivBackToTop and endIcon share a type, so swapping them in a
     * subclass call would still compile.
     */
    protected FragmentTripListBinding(@NonNull Object _bindingComponent, @NonNull View v,
                                      int _localFieldCount,
                                      @NonNull WeButton btnBookTruck, @NonNull Group layoutEmpty, @NonNull AppCompatImageView ivBackToTop, @NonNull AppCompatImageView endIcon, @NonNull ImageView ivPtlHeader, @NonNull RecyclerView rvTrips, @NonNull WeTextView titleText, @NonNull WeTextView subtitleText, @NonNull View divider) {
        // Registers the root view and local field count with ViewDataBinding before any field is
        // stored.
        super(_bindingComponent, v, _localFieldCount);
        this.btnBookTruck = btnBookTruck;
        this.layoutEmpty = layoutEmpty;
        this.ivBackToTop = ivBackToTop;
        this.endIcon = endIcon;
        this.ivPtlHeader = ivPtlHeader;
        this.rvTrips = rvTrips;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
