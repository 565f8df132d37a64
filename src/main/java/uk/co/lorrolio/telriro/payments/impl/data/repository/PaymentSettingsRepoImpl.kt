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
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaySettingsImageType

internal class PaymentSettingsRepoImpl(

    private val apolloClient: ApolloClient,

    private val coroutineDispatcher: DispatcherProvider

) {

    /**
     * Loads the branding for one location; a failed query passes through map unchanged and is not
     * turned into an entity.
     */
    suspend fun getPaymentSettings(locationId: String) =
        apolloClient.query(PaymentsBrandingLocationQuery(locationId = locationId)).safeExecute().map {
            PaymentSettingsEntity(
                remotePaymentAppConfig = it.remotePaymentAppConfig.toRemotePaymentAppConfig()
            )
        }

    /**
     * Logo and wallpaper are always sent as Present, so a null is sent as an explicit null rather
     * than left out of the input. The caller gets back only success or failure.
     */
    suspend fun updatePaymentSettings(locationId: String, logo: String?, wallpaper: String?) =
        apolloClient.mutation(
            UpsertRemotePaymentAppConfigBrandingMutation(
                locationId = locationId,
                brandingSettings = BrandingSettings(
                    logo = Optional.Present(logo),
                    wallpaper = Optional.Present(wallpaper)
                )
            )
        ).safeExecuteMutationWithErrors().toUnit()

    /**
     * Runs on the IO dispatcher, so the file upload stays off the caller's dispatcher.
     */
    suspend fun uploadFile(locationId: String, file: File, type: PaySettingsImageType) =
        withContext(coroutineDispatcher.io) {
            apolloClient.uploadFile(locationId, file, type)
        }

    companion object
}
