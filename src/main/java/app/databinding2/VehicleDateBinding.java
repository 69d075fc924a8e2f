/*
 * Declares the views and variable of the vehicle date layout, a LinearLayoutCompat container with
 * a BillingDetails value, for subclasses that do the binding. Both inflate methods inflate
 * R.layout.view_vehicle_date: the three-argument one uses the default binding component, and the
 * other passes the given component to inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.feature.demandOrder.bean.BillingDetails;
import com.tortetec.wequote.R;

public abstract class VehicleDateBinding extends ViewDataBinding  {
	// views
	@androidx.annotation.NonNull public final LinearLayoutCompat container;
	// variables
	protected BillingDetails billingDetails;

	protected VehicleDateBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayoutCompat container
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
	}

	@androidx.annotation.NonNull
	public static VehicleDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@androidx.annotation.NonNull
	@Deprecated
	public static VehicleDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// The result is cast to this type, so it is a subclass instance for this layout.
		return (VehicleDateBinding)inflateInternal(inflater, R.layout.view_vehicle_date, root, attachToRoot, bindingComponent);
	}
}
