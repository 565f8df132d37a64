package uk.co.lorrolio.telriro.spending.impl.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.navigation4.ActivationComplete
import app.navigation4.ActivationErrorState
import app.navigation4.AddMoneyDone
import app.navigation4.AddMoneySheetState
import app.navigation4.BackNavigation
import app.navigation4.ExitNavigation
import app.navigation4.NavigationEvent
import app.navigation4.OpenSpendingSettings
import app.navigation4.SupportContactEvent
import app.navigation4.ViewYourDetails
import app.navigation4.GoToSendOtpScreen
import app.navigation4.ActivateDestination
import app.navigation4.OtpSentState
import app.navigation4.ViewDetailsDestination
import uk.co.lorrolio.telriro.spending.api.TokenScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpSendCodeComposables
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpState
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpStatus
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpValidateViewModel
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateCardViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.bindActivateCardNavigation
import androidx.hilt.navigation.compose.hiltViewModel
import com.launchdarkly.sdk.android.F_2
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyDetailsScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyInformationScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.loading.SpendingLoadingScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateNavigationPage
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActivateSuccessScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActiveCardLandingScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.ActiveCardScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.OpenSpendingTransactionDetails
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details.TransactionDetailsScreen
import spendingnav.ShowTransactionDetails
import spendingnav.StartKba
import spendingnav.ShowKbaQuestions
import spendingnav.KbaFinished
import app.navigation4.ActivationFailed
import app.navigation4.QuestionNavigation
import app.navigation4.SetQuestionComplete
import app.navigation4.SubmitSuccessNavigation
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions.KbaQuestionScreen
import spendingnav.ShowActivateCard
import spendingnav.ShowActivationLanding
import spendingnav.ShowActivationSuccess
import spendingnav.ShowTransactions
import spendingnav.StatementEvent
import spendingnav.OpenPdf
import spendingnav.OpenUrl
import spendingnav.OpenCloseAccount
import spendingnav.OpenLostCard
import app.action.DispatchLambda
import app.navigation4.BottomSheetEvent
import app.navigation4.CardSettingsEvent
import app.navigation4.StatementsSheetState
import app.navigation4.SendMoneySheetState
import app.navigation4.GoToError
import app.navigation4.DoneNavigation
import app.navigation4.BackToOverview
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyEnterAmountScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatusScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.SpendingSettingsScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationScreenType
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementListScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementMonthListScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementCustomDateScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementErrorScreen

/**
 * The destinations of the spending fragment's own NavHost, each under the route the rest of the
 * spending graph navigates to.
 */
internal sealed class SpendingScreen(val route: String) {
    object Loading : SpendingScreen("loading")
    object AddMoneyDetailsScreen : SpendingScreen("addMoneyDetails")
    object AddMoneyInformationScreen : SpendingScreen("addMoneyNote")
    object ActivationLanding : SpendingScreen("landing")
    object ActivateCard : SpendingScreen("activateCard")
    object ActivationSuccess : SpendingScreen("activationSuccess")
    object Transactions : SpendingScreen("transactions")
    object TransactionDetails : SpendingScreen("transactionDetails")
    object Settings : SpendingScreen("settings")
    object LostCard : SpendingScreen("lostCard")
    object CloseAccount : SpendingScreen("closeAccount")
    object StatementHistory : SpendingScreen("statementHistoryList")
    object StatementMonths : SpendingScreen("statementMonthList")
    object StatementCustomDates : SpendingScreen("statementCustomDates")
    object StatementError : SpendingScreen("statementErrorScreen")
    object SendMoneyOverview : SpendingScreen("sendMoneyOverview")
    object SendMoneyStatus : SpendingScreen("sendMoney/{status}")
    object SendOtp : SpendingScreen("sendOtp/{tokenScreen}")
    object VerifyOtp : SpendingScreen("verifyOtp")
    object KbaLanding : SpendingScreen("kbaLanding")
    object KbaQuestions : SpendingScreen("kbaQuestions/{questionNumber}")
}

/**
 * The spending screens' theme. [ldClient] is the dialer navigator the fragment is injected with;
 * the theme itself draws nothing with it.
 */
@Composable
internal fun Theme(content: @Composable () -> Unit, ldClient: F_2) {
    DojoTheme(content = content)
}

/**
 * Adds [screen] to the graph. Each destination reads the fragment's network state and passes it
 * to its screen with [onNavigation]; the screens take their view models from the back stack entry,
 * so [viewModelStoreOwner] is not needed here.
 */
internal fun NavGraphBuilder.entry(
    screen: SpendingScreen,
    fragment: SpendingFragment,
    viewModelStoreOwner: ViewModelStoreOwner?,
    onNavigation: (NavigationEvent) -> Unit
) {
    composable(screen.route) {
        // Each fragment instance is injected its own network state, which holds no value until its connectivity
        // receiver posts the device's state: a fragment brought back with its tab's saved back stack draws its top
        // screen at once, so until then only the loading screen (which takes no state) draws.
        val commonBase = fragment.networkCapabilitiesLiveData.observeAsState().value
            ?: if (screen == SpendingScreen.Loading) null else return@composable
        when (screen) {
            SpendingScreen.Loading -> SpendingLoadingScreen(commonBase = commonBase, onNavigation = onNavigation)
            SpendingScreen.AddMoneyDetailsScreen -> AddMoneyDetailsScreen(commonBase = commonBase!!, onNavigation = onNavigation)
            SpendingScreen.AddMoneyInformationScreen -> AddMoneyInformationScreen(commonBase = commonBase!!, onNavigation = onNavigation)
            // The activation screens hand on the name of the page they lead to; the landing's activate
            // asks for the passcode the activation's one-time token is exchanged for first.
            SpendingScreen.ActivationLanding -> ActiveCardLandingScreen(commonBase = commonBase, onNavigation = {
                onNavigation(if (it == ActivateNavigationPage.Active.name) GoToSendOtpScreen(TokenScreen.ACTIVATE) else ExitNavigation)
            })
            // The widget page hands on every event of its view model (bindActivateCardNavigation): a completed
            // activation as its success page, its back and a failed activation as they are.
            SpendingScreen.ActivateCard -> {
                val viewModel = hiltViewModel<ActivateCardViewModel>()
                val owner = LocalLifecycleOwner.current
                LaunchedEffect(viewModel) {
                    viewModel.bindActivateCardNavigation(owner) { onNavigation(if (it == ActivationComplete) ShowActivationSuccess else it) }
                }
                ActiveCardScreen(viewModel, commonBase = commonBase, onNavigation = { onNavigation(ShowActivationSuccess) })
            }
            SpendingScreen.ActivationSuccess -> ActivateSuccessScreen(onNavigation = {
                onNavigation(if (it == ActivateNavigationPage.Cards.name) ShowTransactions else BackNavigation)
            })
            // The overview and the transaction details share one view model, kept by the
            // fragment's owner rather than by the back stack entry.
            SpendingScreen.Transactions -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                TransactionScreen(commonBase = commonBase!!, onNavigation = { onNavigation(it as NavigationEvent) })
            }
            SpendingScreen.TransactionDetails -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                TransactionDetailsScreen(commonBase = commonBase, onNavigation = onNavigation)
            }
            SpendingScreen.Settings -> SpendingSettingsScreen(configuration = commonBase, onNavigation = { onNavigation(it as NavigationEvent) })
            // The information pages hand on the support number to call, and their back.
            SpendingScreen.LostCard -> SpendingInformationScreen(screenType = SpendingInformationScreenType.LOST_CARD, onNavigation = onNavigation)
            SpendingScreen.CloseAccount -> SpendingInformationScreen(screenType = SpendingInformationScreenType.CLOSE_ACCOUNT, onNavigation = onNavigation)
            // The statement screens share one view model (the periods, the picked dates and the
            // last download), kept by the fragment's owner.
            SpendingScreen.StatementHistory -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                StatementListScreen(commonBase = commonBase!!, onNavigation = { onNavigation(it as NavigationEvent) })
            }
            SpendingScreen.StatementMonths -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                StatementMonthListScreen(remoteAssets = commonBase!!, onNavigation = { onNavigation(it as NavigationEvent) })
            }
            SpendingScreen.StatementCustomDates -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                StatementCustomDateScreen(remoteAssets = commonBase!!, onNavigation = { onNavigation(it as NavigationEvent) })
            }
            SpendingScreen.StatementError -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                StatementErrorScreen(remoteAssets = commonBase!!, onNavigation = { onNavigation(it as NavigationEvent) })
            }
            // The amount screen and its outcome share one view model (the amount, reference and
            // account details sent), kept by the fragment's owner.
            SpendingScreen.SendMoneyOverview -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                SendMoneyEnterAmountScreen(commonBase = commonBase!!, onNavigation = onNavigation)
            }
            SpendingScreen.SendMoneyStatus -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                val status = SendMoneyStatus.valueOf(checkNotNull(it.arguments?.getString("status")))
                SendMoneyStatusScreen(statusScreen = status, commonBase = commonBase!!, onNavigation = onNavigation)
            }
            // The passcode screens (ask for a code, then enter it) share one view model, kept by the
            // fragment's owner, which holds the screen the code is asked for.
            SpendingScreen.SendOtp -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                val tokenScreen = TokenScreen.valueOf(checkNotNull(it.arguments?.getString("tokenScreen")))
                // The send-code page starts a request from the view model's first state, as a view model of its own would:
                // the shared one, kept over the visit, is left loading by a code accepted before (with its resend and status).
                val otpViewModel = hiltViewModel<OtpValidateViewModel>()
                remember(it) {
                    otpViewModel.mutableState.value = OtpState(isLoading = false, maskedPhoneNumber = "", error = null,
                        hasResentCode = false, otpStatus = OtpStatus.NONE)
                }
                OtpSendCodeComposables.sendCodeScreen(viewModel = otpViewModel, tokenScreen = tokenScreen, errorHandler = commonBase!!, onNavigation = onNavigation)
            }
            SpendingScreen.VerifyOtp -> CompositionLocalProvider(LocalViewModelStoreOwner provides checkNotNull(viewModelStoreOwner)) {
                OtpValidateScreen(commonBase = commonBase!!, onNavigation = { onNavigation(it as NavigationEvent) })
            }
            // The security questions: the three picked and answered, and the question list one is picked from.
            SpendingScreen.KbaLanding -> KbaLandingScreen(onNavigation = onNavigation)
            SpendingScreen.KbaQuestions -> KbaQuestionScreen(onNavigation = onNavigation)
        }
    }
}

/**
 * Carries out a navigation event of the spending screens on [navController]; leaving the
 * spending flow goes through the fragment's own (outer) controller.
 */
internal fun SpendingFragment.handleOnNavigation(navController: NavHostController, event: NavigationEvent) {
    when (event) {
        // Inside the nested graph back pops one screen; at its root the fragment itself is left.
        BackNavigation -> if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            findNavController().navigateUp()
        }
        ExitNavigation -> findNavController().navigateUp()
        AddMoneySheetState -> navController.navigate(SpendingScreen.AddMoneyInformationScreen.route)
        ViewYourDetails -> navController.navigate(SpendingScreen.AddMoneyDetailsScreen.route)
        // Closing add money returns to transactions and keeps it on the stack.
        AddMoneyDone -> navController.popBackStack("transactions", false)
        OpenSpendingSettings -> navController.navigate("settings")
        // Where the loading screen's card state leads: activation still to do, or the card home.
        // The loading screen is left for good: back from the activation (its widget page too) or the card home leaves the card area.
        ActivationErrorState, ShowActivationLanding -> navController.navigate(SpendingScreen.ActivationLanding.route) {
            popUpTo(SpendingScreen.Loading.route) { inclusive = true }
        }
        // The card home, from the loading screen or the activation's success page, is the area's only screen.
        ActivationComplete, ShowTransactions -> navController.navigate(SpendingScreen.Transactions.route) {
            popUpTo(navController.graph.id) { inclusive = true }
        }
        // Back from the activate card form does not return to the landing screen (nor to the
        // passcode screens, once the activation's passcode is accepted).
        ShowActivateCard, ActivateDestination -> navController.navigate(SpendingScreen.ActivateCard.route) {
            popUpTo(SpendingScreen.ActivationLanding.route) { inclusive = true }
        }
        ShowActivationSuccess -> navController.navigate(SpendingScreen.ActivationSuccess.route)
        OpenSpendingTransactionDetails, ShowTransactionDetails -> navController.navigate(SpendingScreen.TransactionDetails.route)
        is SupportContactEvent -> ldClient.b(event.phoneNumber)
        // The settings rows: close account and lost or stolen card open their information pages.
        BottomSheetEvent -> navController.navigate(SpendingScreen.CloseAccount.route)
        CardSettingsEvent -> navController.navigate(SpendingScreen.LostCard.route)
        // The statements quick action opens the statement history.
        StatementsSheetState -> navController.navigate(SpendingScreen.StatementHistory.route)
        // Send money: the amount screen, its outcome, and back to the card overview when done.
        SendMoneySheetState -> navController.navigate(SpendingScreen.SendMoneyOverview.route)
        is GoToError -> navController.navigate("sendMoney/" + event.screen.name)
        DoneNavigation, BackToOverview -> navController.popBackStack(SpendingScreen.Transactions.route, false)
        // The card details ask for a passcode first: the send-code screen, then the code entry; once the
        // code is accepted the settings show the card details.
        is GoToSendOtpScreen -> navController.navigate("sendOtp/" + event.screen.name)
        OtpSentState -> navController.navigate(SpendingScreen.VerifyOtp.route)
        is ViewDetailsDestination -> navController.popBackStack(SpendingScreen.Settings.route, false)
        // An activation that can't go on until the security questions are answered opens them in its place; a
        // question row opens the question list, a picked question returns to them, and once they are sent the card's
        // state is read again.
        is ActivationFailed -> DispatchLambda(this, 2, navController).invoke(StartKba)
        is QuestionNavigation -> DispatchLambda(this, 2, navController).invoke(ShowKbaQuestions(event.questionNumber.toString()))
        SetQuestionComplete -> DispatchLambda(this, 2, navController).invoke(KbaFinished)
        SubmitSuccessNavigation -> navController.navigate(SpendingScreen.Loading.route) { popUpTo(SpendingScreen.KbaLanding.route) { inclusive = true } }
        // The spending graph's own families (statements, a PDF or page to open, ...) go the way
        // the fragment's navigation handler (DispatchLambda kind 2) takes them.
        is StatementEvent, is OpenPdf, is OpenUrl, OpenCloseAccount, OpenLostCard ->
            DispatchLambda(this, 2, navController).invoke(event)
        // The statement list's year row opens that year's months; its custom range row the date pickers.
        events.NavigateToMonths -> navController.navigate(SpendingScreen.StatementMonths.route)
        events.NavigateToCustomDate -> navController.navigate(SpendingScreen.StatementCustomDates.route)
        // Other events lead to destinations this NavHost does not hold.
        else -> Unit
    }
}
