/*
 * Immutable pair of status strings for a pre-authorisation, compared by value.
 */
package app.spending.ui

data class UiPreAuthStatus(
    val statusEntity: String,
    val uiStatus: String
)
