package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingErrorTypeEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign.SignAgreementScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign.NextStepsScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreViewModel
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingBespokeScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingErrorScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingLandingScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingOffersLoadingScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingOffersScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingSignatureScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.BusinessFundingVerificationChoiceScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.OpenBankingPermissionScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadScreen
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingBankSelectionScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingErrorScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingSuccessScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingPermissionToAccessScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingSelectBankAccountScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingSubBankScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.AboutYapilyConnectScreen
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily.YapilyContentConsentScreen

/*
 * The destinations of BusinessFundingActivity's NavHost, in the groups its NavHost adds them by.
 * The owner is the activity (the NavHost's LocalViewModelStoreOwner): the screens given it share
 * the activity's view models, so the routes they emit reach the activity's collector. Every
 * screen's navigation requests go to BusinessFundingActivity.handleEvent.
 */

/** [route] whose content sees [owner] as its view model store owner. */
private fun NavGraphBuilder.sharedRoute(
    owner: ViewModelStoreOwner,
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) = composable(route, arguments) { entry ->
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(entry) }
}

/** The callback a screen hands its navigation requests to. */
private fun onEvent(owner: ViewModelStoreOwner, navController: NavHostController) =
    BusinessFundingEventHandler(owner as BusinessFundingActivity, navController, 0)

private fun stringArgument(name: String) = navArgument(name) { type = NavType.StringType }

/** The status read the flow starts with ("bfLoading", the start destination). */
fun NavGraphBuilder.loadingRoute(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    sharedRoute(viewModelStoreOwner, "bfLoading") { m6_2.e(null) }
}

/** The landing page, the offers, their review and what follows accepting one. */
fun NavGraphBuilder.telriroGraph(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    val handler = onEvent(viewModelStoreOwner, navController)
    sharedRoute(viewModelStoreOwner, "bfLanding") { BusinessFundingLandingScreen() }
    sharedRoute(viewModelStoreOwner, "bfOffers") { BusinessFundingOffersScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "bfOffersLoading") { BusinessFundingOffersLoadingScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "bfBespokeOffer") { BusinessFundingBespokeScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "bfOffersError/{errorCode}", listOf(stringArgument("errorCode"))) { entry ->
        // Only an exact "Api" is missing information; anything else (or nothing) is generic.
        val errorType = if (entry.arguments?.getString("errorCode").orEmpty() == "Api") {
            BusinessFundingErrorTypeEntity.MISSING_INFORMATION
        } else {
            BusinessFundingErrorTypeEntity.GENERIC
        }
        BusinessFundingErrorScreen(errorType = errorType) { handler(it) }
    }
    sharedRoute(viewModelStoreOwner, "bfSignature") { BusinessFundingSignatureScreen { handler(it) } }
    // The flexible offers' own view model comes from the activity's factory too (an entry's Hilt factory has no
    // component here).
    sharedRoute(viewModelStoreOwner, "bfFlexibleOffers") { FlexibleOffersScreen { handler(it) } }
    // The learn-more's view model lives on the route's entry (the currency comes from its arguments), as the review's.
    val activity = viewModelStoreOwner as BusinessFundingActivity
    val currency = navArgument("currencyType") { type = NavType.EnumType(CurrencyType::class.java) }
    sharedRoute(viewModelStoreOwner, "bfFlexibleOffersLearnMore/{currencyType}", listOf(currency)) { entry ->
        FlexibleOffersLearnMoreScreen(activity.entryViewModel<FlexibleOffersLearnMoreViewModel>(entry)) { handler(it) }
    }
    // A pre-approved offer's amount is picked on the flexible offers screen too.
    sharedRoute(viewModelStoreOwner, "bfPreApprovedOffers") { FlexibleOffersScreen { handler(it) } }
    // The review's view model lives on the route's entry (the offer id comes from its arguments), made by the
    // activity's factory.
    sharedRoute(viewModelStoreOwner, "bfReviewOffer/{selectedOfferId}", listOf(stringArgument("selectedOfferId"))) { entry ->
        ReviewOfferScreen(activity.entryViewModel<ReviewOfferViewModel>(entry)) { handler(it) }
    }
    // After the offer is accepted: sign the agreement in the app, or the next steps of signing it by e-mail.
    sharedRoute(viewModelStoreOwner, "bfSignAgreement") { SignAgreementScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "bfNextSteps") { NextStepsScreen { handler(it) } }
    // The application's status: in onboarding the status page, with a signed contract, a funded
    // loan or a rejection the instant status screen. Their routes come through the activity's
    // collector like the others'.
    sharedRoute(viewModelStoreOwner, "bfStatus") { BusinessFundingScreens.stateScreen(it) }
    sharedRoute(viewModelStoreOwner, "bfInstantStatus") { BusinessFundingScreens.stateDetailsScreen(it) }
}

/** A view model that lives on the route's [entry] (reading its arguments), made by the activity's factory. */
@Composable
private inline fun <reified VM : ViewModel> BusinessFundingActivity.entryViewModel(entry: NavBackStackEntry): VM =
    viewModel(viewModelStoreOwner = entry, factory = defaultViewModelProviderFactory, extras = entry.defaultViewModelCreationExtras)

/** How the bank account is verified: open banking or statements. */
fun NavGraphBuilder.verifyUploadRoutes(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    sharedRoute(viewModelStoreOwner, "verifyUpload") { BusinessFundingVerificationChoiceScreen() }
}

/** Open banking: the bank, its sub-bank, the provider's pages and the account to share. */
fun NavGraphBuilder.openBankingRoutes(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    val handler = onEvent(viewModelStoreOwner, navController)
    sharedRoute(viewModelStoreOwner, "bankSelection") { BusinessFundingBankSelectionScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "subBankSelect/{bankId}", listOf(stringArgument("bankId"))) { entry ->
        BusinessFundingSubBankScreen(bankName = entry.arguments?.getString("bankId").orEmpty()) { handler(it) }
    }
    sharedRoute(viewModelStoreOwner, "permissionToAccess/{bankId}", listOf(stringArgument("bankId"))) { entry ->
        BusinessFundingPermissionToAccessScreen(entry.arguments?.getString("bankId").orEmpty()) { handler(it) }
    }
    sharedRoute(viewModelStoreOwner, "selectBankAccount") { BusinessFundingSelectBankAccountScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "yapilyAbout") { AboutYapilyConnectScreen { handler(it) } }
    sharedRoute(viewModelStoreOwner, "yapilyConnectConsent") { YapilyContentConsentScreen { handler(it) } }
}

/** The permission to share the account's information, per way of verifying it. */
fun NavGraphBuilder.bankStatementDeclinedRoutes(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    val handler = onEvent(viewModelStoreOwner, navController)
    sharedRoute(viewModelStoreOwner, "permissionToShareInformation") {
        OpenBankingPermissionScreen(AccountVerificationMethodEntity.OPEN_BANKING) { handler(it) }
    }
    sharedRoute(viewModelStoreOwner, "manualPermissionToShareInformation") {
        OpenBankingPermissionScreen(AccountVerificationMethodEntity.MANUAL) { handler(it) }
    }
    sharedRoute(viewModelStoreOwner, "noBankStatementPermissionToShareInformation") {
        OpenBankingPermissionScreen(AccountVerificationMethodEntity.NO_STATEMENTS) { handler(it) }
    }
}

/** The verified account; a missing name or number shows as an empty string. */
fun NavGraphBuilder.openBankingSuccessRoute(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    val handler = onEvent(viewModelStoreOwner, navController)
    val arguments = listOf(stringArgument("accountName"), stringArgument("accountNumber"))
    sharedRoute(viewModelStoreOwner, "success/{accountName}/{accountNumber}", arguments) { entry ->
        BusinessFundingOpenBankingSuccessScreen(
            entry.arguments?.getString("accountName").orEmpty(),
            entry.arguments?.getString("accountNumber").orEmpty(),
        ) { handler(it) }
    }
}

/** The statements upload; its top bar follows the network state (connected until the monitor says otherwise). */
fun NavGraphBuilder.manualUploadRoutes(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    val handler = onEvent(viewModelStoreOwner, navController)
    val activity = viewModelStoreOwner as BusinessFundingActivity
    sharedRoute(viewModelStoreOwner, "manualSelection") {
        val network = activity.networkCapabilitiesLiveData.observeAsState().value ?: NetworkConnected
        BusinessFundingManualUploadScreen(network) { handler(it) }
    }
}

/** The open banking error page. */
fun NavGraphBuilder.supportRoutes(navController: NavHostController, viewModelStoreOwner: ViewModelStoreOwner) {
    val handler = onEvent(viewModelStoreOwner, navController)
    sharedRoute(viewModelStoreOwner, "error") { BusinessFundingOpenBankingErrorScreen { handler(it) } }
}
