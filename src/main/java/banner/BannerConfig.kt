/*
 * Both flags hold null until a screen sets them, so bindings start with no value.
 */
package banner

import androidx.databinding.ObservableField

/**
 * State of a banner view that its layout observes: whether the close icon and the exit button
 * show.
 */
class BannerConfig {
    val closeVisibility = ObservableField<Boolean>()
    val exitVisibility = ObservableField<Boolean>()
}
