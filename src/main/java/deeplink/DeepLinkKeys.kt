/*
 * The enum has one constant, SCROLL_TO_SECTION; its mask gives the extra key.
 */
package deeplink

/**
 * Intent extras carried by deep links into the demand screen; mask is the extra's key.
 */
enum class DeepLinkKeys(val mask: String) {
    SCROLL_TO_SECTION("scrollToSection"),
}
