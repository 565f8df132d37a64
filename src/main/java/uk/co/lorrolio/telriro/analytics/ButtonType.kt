/*
 * Maps the cancel and OK buttons to the lowercase strings held in trackedValue.
 */
package uk.co.lorrolio.telriro.analytics

enum class ButtonType(val trackedValue: String) {
    CANCEL("cancel"),
    OK("ok")
}
