/*
 * Abstract binding for a truck height layout that exposes one radio button and holds a bindable
 * TruckHeightInfo, which subclasses fill and observe.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.network.response.TruckHeightInfo;

public abstract class TruckHeightBinding2 extends ViewDataBinding {

    /**
     * It stays null until a subclass stores a value.
     */
    @Bindable
    protected TruckHeightInfo truckHeightInfo;


    protected TruckHeightBinding2(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatRadioButton heightRadio
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heightRadio = heightRadio;

    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton heightRadio;

}
