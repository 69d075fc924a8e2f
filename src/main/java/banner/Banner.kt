package banner

import androidx.databinding.ObservableField

/**
 * Create this config for customize the banner view.
 *
 *  @param closeVisibility Visibility for close button,Default hidden.
 *  @param sharingVisibility Visibility for sharing option,Default hidden.
 *  @param exitVisibility Visibility for exit button option,Default hidden.
 *  @param yesText The text will be show on positive button.
 *  @param cancelText The text will be show on negative button.
 * */

data class Banner(
    val closeVisibility: ObservableField<Boolean> = ObservableField(false),
    val sharingVisibility: ObservableField<Boolean> = ObservableField(false),
    val exitVisibility: ObservableField<Boolean> = ObservableField(false),
    val yesText:ObservableField<String> = ObservableField("Yes"),
    val cancelText:ObservableField<String> = ObservableField("Cancel")
)
