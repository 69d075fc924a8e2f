/*
 * Holds a single RecyclerView reference and a FreightInfo data field, both filled by a subclass.
 * It declares no setter and no inflate helper of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.wequote.feature.demandOrder.bean.FreightInfo;

public abstract class FreightInfoListBinding extends ViewDataBinding {

    public final RecyclerView list;

    protected FreightInfo mFreightInfo;

    protected FreightInfoListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
