/*
 * Exposes the icon, container and two text views of the bottom_sheet_demand_cancel_info layout,
 * plus a CancellationResponse slot that a concrete subclass fills. Instances come only from
 * inflate, which resolves that layout through ViewDataBinding and casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationResponse;

public abstract class CancelConfirmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    /**
     * Holds the response last passed to setCancellationResponse; it is null until a subclass
     * stores one.
     */
    protected CancellationResponse cancellationResponse;

    protected CancelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, LinearLayoutCompat container, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Nullable by contract, so the subclass must accept null when the response is cleared.
     */
    public abstract void setCancellationResponse(@Nullable CancellationResponse cancellationResponse);

    @NonNull
    public static CancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CancelConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CancelConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_demand_cancel_info, root, attachToRoot, component);
    }
}
