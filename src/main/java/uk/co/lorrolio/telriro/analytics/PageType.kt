/*
 * Page presentation types with their strings, plus the SCREEN_KEY constant.
 */
package uk.co.lorrolio.telriro.analytics

enum class PageType(val value: String) {
    FULL_SHEET("Full Sheet"),
    MODAL("modal");

    companion object {
        const val SCREEN_KEY = "screenType"
    }
}
