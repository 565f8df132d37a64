/*
 * Applies a remote payment config to the view model's UI state. It derives three permissions, each
 * requiring both the local app config and the matching remote switches, and branding also needs a
 * feature flag.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.config.RemotePaymentAppConfigEntity
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

internal class PaymentsListStateUpdater(
    private val viewModel: PaymentsListViewModel,
) : (RemotePaymentAppConfigEntity) -> Unit {

    override fun invoke(remotePaymentAppConfig: RemotePaymentAppConfigEntity) {
        val canCreatePaymentLinks = viewModel.appConfig.canCreatePaymentLinks()
                && (remotePaymentAppConfig.arePaymentLinksEnabled || remotePaymentAppConfig.isPayByBank)
        // Branding also requires link creation: for example, with the flag and remote branding
        // both on but both remote link switches off, the result is false.
        val isPaymentLinkBrandingEnabled = viewModel.featureFlags.isEnabled(FeatureFlag.PAYMENT_LINK_BRANDING_ENABLED)
                && remotePaymentAppConfig.isBrandingEnabled
                && canCreatePaymentLinks
        // When the current state is null, the safe call skips copy and the state stays null, so
        // nothing updates until some state exists.
        viewModel.uiState.value = viewModel.uiState.value?.copy(
            canCreatePaymentLink = viewModel.appConfig.canCreatePaymentLinks()
                    && (remotePaymentAppConfig.arePaymentLinksEnabled || remotePaymentAppConfig.isPayByBank),
            canCreateVirtualTerminal = viewModel.appConfig.canCreateVirtualTerminal()
                    && remotePaymentAppConfig.isVirtualTerminalEnabled,
            isPaymentLinkBrandingEnabled = isPaymentLinkBrandingEnabled
        )
    }
}
