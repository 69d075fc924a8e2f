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

/**
 * Base binding for a trip list screen. viewState is a TripListViewModel kept in a protected field
 * with no setter here, so only a subclass assigns it.
 */
public abstract class FragmentTripListBinding extends ViewDataBinding {

    // Bindings fields
    @NonNull
    public final WeButton actionButton;
    @NonNull
    public final Group groupContainer;
    @NonNull
    public final AppCompatImageView startIcon;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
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
     * Nine views in fixed order. startIcon and endIcon share a type, so swapping them in a
     * subclass call would still compile.
     */
    protected FragmentTripListBinding(@NonNull Object _bindingComponent, @NonNull View v,
                                      int _localFieldCount,
                                      @NonNull WeButton actionButton, @NonNull Group groupContainer, @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull WeTextView titleText, @NonNull WeTextView subtitleText, @NonNull View divider) {
        super(_bindingComponent, v, _localFieldCount);
        this.actionButton = actionButton;
        this.groupContainer = groupContainer;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
