/*
 * Holds the branding flag and the logo and favicon links for a location.
 */
package app.features

data class Branding(
    val enabled: Boolean,
    val logoUrl: String?,
    val faviconUrl: String?
)
