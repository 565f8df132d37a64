/*
 * Lists three logout priority levels, High, Mid and Low, with no behaviour attached.
 */
package uk.co.lorrolio.telriro.authentication.logout.api

enum class LogoutPriority {
    High,
    Mid,
    Low
}
