/*
 * Zero-argument function object; each invoke inflates a fresh VehicleDateBinding from the context
 * of the given ViewVehicleDate, with no parent and not attached.
 */
package com.tortetec.wequote.ui.view

import android.view.LayoutInflater
import app.databinding2.VehicleDateBinding
import kotlin.jvm.internal.Lambda

internal class VehicleDateBindingLazy(private val vehicleDate: ViewVehicleDate) : Lambda<VehicleDateBinding>(0), Function0<VehicleDateBinding> {
    override fun invoke(): VehicleDateBinding {
        return VehicleDateBinding.inflate(LayoutInflater.from(vehicleDate.context), null, false)
    }
}
