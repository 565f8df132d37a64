/*
 * Reads and writes a location's remote payment app branding over GraphQL and uploads image files
 * for that branding. getPaymentSettings queries the location and reduces its branding to a
 * PaymentSettingsEntity holding the favicon and logo URLs. updatePaymentSettings upserts both URLs
 * and returns only whether it succeeded. uploadFile sends a file on the IO dispatcher and returns
 * its public URL and file name. The class keeps no state beyond the client and the dispatcher.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import dispatchers.DispatcherProvider
import app.graphql.input.BrandingSettings
import java.io.File
import kotlinx.coroutines.withContext
import graphql.payment.UpsertRemotePaymentAppConfigBrandingMutation
import app.features.PaymentsBrandingLocationQuery
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import app.funding.UploadFileMutation
import app.graphql.input.UploadFileInput
import app.payments.model.FileUploadEntity
import app.payments.model.PaymentSettingsEntity
import com.apollographql.apollo3.api.toUpload
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaySettingsImageType

class PaymentSettingsRepoImpl(

    private val apolloClient: ApolloClient,

    private val coroutineDispatcher: DispatcherProvider

) {

    suspend fun getPaymentSettings(locationId: String) =
        apolloClient.query(PaymentsBrandingLocationQuery(locationId = locationId)).safeExecute().map {
            // A missing location, config or branding in the response does not fail the call; it
            // leaves both URLs null in the entity.
            val branding = it.location?.remotePaymentAppConfig?.branding
            PaymentSettingsEntity(favUrl = branding?.faviconUrl, logoUrl = branding?.logoUrl)
        }

    /**
     * Both fields are wrapped in Optional.Present even when the argument is null, so a null is
     * sent as an explicit null rather than left out of the input. The wallpaper argument is
     * written to faviconUrl. toUnit discards the mutation's data.
     */
    suspend fun updatePaymentSettings(locationId: String, logo: String?, wallpaper: String?) =
        apolloClient.mutation(
            UpsertRemotePaymentAppConfigBrandingMutation(
                locationId = locationId,
                payload = BrandingSettings(
                    logoUrl = Optional.Present(logo),
                    faviconUrl = Optional.Present(wallpaper)
                )
            )
        ).safeExecuteMutationWithErrors().toUnit()

    suspend fun uploadFile(locationId: String, file: File, type: PaySettingsImageType) =
        withContext(coroutineDispatcher.io) {
            // Each image type has a public folder of its own; the returned public URL is what the
            // branding then points at.
            apolloClient.mutation(
                UploadFileMutation(
                    locationId = locationId,
                    file = file.toUpload("image/*"),
                    params = UploadFileInput(folderPath = type.name.lowercase(), isPublic = Optional.Present(true))
                )
            ).safeExecuteMutation().flatMap { data ->
                data?.uploadFile?.let { fromNullable(FileUploadEntity(fileUrl = it.publicUrl, fileName = it.fileName)) }
                    ?: ConstantsHolder.error(IllegalStateException("No file in upload response"))
            }
        }

    companion object
}
