package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The branding of remote payment pages. Both fields are always sent, a Present null clearing the
 * image.
 */
data class BrandingSettings(
    val logoUrl: Optional.Present<String?>,
    val faviconUrl: Optional.Present<String?>
)
