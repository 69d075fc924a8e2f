/*
 * A MapView subclass with no behaviour of its own: its three constructors pass straight to
 * MapView, so it can be created in code or inflated from XML with attributes and a style.
 */
package com.tortetec.webase.common

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/**
 * Google map view of the consigner screens (demand details map, location picker). Its host
 * forwards onCreate and onResume and asks for the map with getMapAsync.
 */
class ConsignorMapView : MapView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
