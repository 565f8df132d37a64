package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The RemotePaymentAppConfigBrandingInput of the branding mutation: the logo and favicon URLs,
 * both always written, a null one clearing that image.
 */
data class BrandingSettings(
    val logoUrl: Optional.Present<String?>,
    val faviconUrl: Optional.Present<String?>
)
