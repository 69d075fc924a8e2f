/*
 * Gives typed access to a button and a title and message text in the alert_dialog_info layout. It
 * has no bindable variable, so callers set the texts and button behaviour directly on the exposed
 * views after calling inflate.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.wequote.R;

public abstract class DialogInvalidAddressBinding extends ViewDataBinding {

    @NonNull
    public final WeButton actionButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView messageText;

    protected DialogInvalidAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, WeButton actionButton, MaterialTextView titleText, MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogInvalidAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvalidAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogInvalidAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_dialog_info, root, attachToRoot, component);
    }
}
