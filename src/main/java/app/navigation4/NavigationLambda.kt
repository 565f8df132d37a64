/*
 * Packs many unrelated callbacks into one function object: each NavigationLambda holds up to three
 * values plus an integer kind, and invoke casts its argument and those values according to kind.
 * Several kinds register routes on a NavGraphBuilder for the spending, business-funding,
 * replacement and return flows. Others fill a LazyListScope with a header and indexed rows, push
 * picker, checkbox, focus or text input into Compose state, or set layout constraints. Kind 3 maps
 * business-funding state data to an ApplicationStatus and records it on the repository session.
 * Nothing ties kind to what the three values hold, so a caller must build each instance with the
 * types its kind reads, or invoke throws at the first cast.
 */
package app.navigation4

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.braze.contentcard.ContentCard
import app.compose.ComposeContentLambda
import app.datetime.LocalDateTimes
import app.dimension.DimensionLambda
import app.graphql.BusinessFundingStateData
import app.lending.mapper.ApplicationStatusMapper
import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.Closed
import app.lending.state.ContractSigned
import app.lending.state.Eligible
import app.lending.state.EmptyApplicationStatus
import app.lending.state.FlexibleOffersProvided
import app.lending.state.LeadSubmitted
import app.lending.state.LoanFunded
import app.lending.state.OfferAccepted
import app.lending.state.OffersProvided
import app.lending.state.OnBoarding
import app.lending.state.PreApprovedOfferProvided
import app.lending.state.Rejected
import app.returncard.ReturnDorvoNexItem
import app.spending.routes.SpendingRouteContent
import app.spending.routes.SpendingViewModelRouteContent
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.internal.mlkit_vision_barcode.R5
import com.google.android.gms.internal.mlkit_vision_barcode.o0_2
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.android.gms.measurement.internal.y_2
import com.ui.dojo.components.DojoScreenContentLambda
import com.ui.dojo.components.SwitchLambda
import com.ui.dojo.components.SwitchedComposable
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingActivity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingComposables
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingMappingLambda
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingNavContent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingScreenContent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.NavGraphComposable
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.`DorvoNexListScreenKt$PriveDexList$lambda$17$lambda$16$$inlined$items$default$1`
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.`DorvoNexListScreenKt$PriveDexList$lambda$17$lambda$16$$inlined$items$default$3`
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.`DorvoNexListScreenKt$PriveDexList$lambda$17$lambda$16$$inlined$items$default$4`
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.`ReturnOrReplaceReasonScreenKt$Content$lambda$8$lambda$7$$inlined$items$default$1`
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.`ReturnOrReplaceReasonScreenKt$Content$lambda$8$lambda$7$$inlined$items$default$3`
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.`ReturnOrReplaceReasonScreenKt$Content$lambda$8$lambda$7$$inlined$items$default$4`
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragment
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentContent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementRouteContent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementScreenContent
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragment
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentContent
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnRouteLambda
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.`PackageInstructionsScreenKt$Content$lambda$14$lambda$13$$inlined$items$default$1`
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.`PackageInstructionsScreenKt$Content$lambda$14$lambda$13$$inlined$items$default$3`
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.`PackageInstructionsScreenKt$Content$lambda$14$lambda$13$$inlined$items$default$4`
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.DateRange2
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.setDateRange
import uk.co.lorrolio.telriro.locations.selection.LocationSelectionDetails
import uk.co.lorrolio.telriro.locations.selection.`LocationSelectionScreenKt$LocationSelectionScreen$1$invoke_ziNgDLE$lambda$5$lambda$4$$inlined$items$default$1`
import uk.co.lorrolio.telriro.locations.selection.`LocationSelectionScreenKt$LocationSelectionScreen$1$invoke_ziNgDLE$lambda$5$lambda$4$$inlined$items$default$3`
import uk.co.lorrolio.telriro.locations.selection.`LocationSelectionScreenKt$LocationSelectionScreen$1$invoke_ziNgDLE$lambda$5$lambda$4$$inlined$items$default$4`
import uk.co.lorrolio.telriro.locations.selection.viewmodel.LocationSelectionState
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import uk.co.lorrolio.telriro.remotepayment.`RemotePaymentScreenKt$Content$lambda$4$lambda$3$$inlined$items$default$1`
import uk.co.lorrolio.telriro.remotepayment.`RemotePaymentScreenKt$Content$lambda$4$lambda$3$$inlined$items$default$3`
import uk.co.lorrolio.telriro.remotepayment.`RemotePaymentScreenKt$Content$lambda$4$lambda$3$$inlined$items$default$4`
import uk.co.lorrolio.telriro.spending.impl.presentation.SpendingFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyRouteContent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.RoleListItemLambda
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleUiState
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.`TeamsAddRoleScreenKt$Content$lambda$5$lambda$4$$inlined$items$default$1`
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.`TeamsAddRoleScreenKt$Content$lambda$5$lambda$4$$inlined$items$default$3`
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.`TeamsAddRoleScreenKt$Content$lambda$5$lambda$4$$inlined$items$default$4`

/**
 * Shared one-argument lambda: [kind] selects which body [invoke] runs.
 */
class NavigationLambda(
  @JvmField val first: Any?,
  @JvmField val kind: Int,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
) : (Any?) -> Any? {
  /**
   * Builds a kind-4 instance with the activity as first, the nav controller as second and the
   * owner as third, which are the slots the kind-4 branch reads back. The owner is passed to the
   * route calls as given.
   */
  constructor(owner: ViewModelStoreOwner, activity: BusinessFundingActivity, navController: androidx.navigation.K_2) : this(activity, 4, navController, owner)

  /**
   * Moves the callback into second and keeps third in place. For example,
   * NavigationLambda(oldText, invalidState, cb, 14) gives first=oldText, second=cb and
   * third=invalidState, which is the layout onTextChanged expects.
   */
  constructor(first: Any?, third: Any?, callback: (Any?) -> Any?, kind: Int) : this(first, kind, callback, third)

  /**
   * Each branch reads the argument and the three values by position, so what first, second and
   * third must hold depends wholly on kind. Every kind outside 0..17 falls to the else branch.
   */
  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      val builder = value as NavGraphBuilder
      // Kind 0: first is the spending fragment and second is the navigation callback that every
      // screen's content captures.
      val fragment = first as SpendingFragment
      val onNavigation = second as (Any?) -> Any?
      builder.composable("loading", content = androidx.compose.runtime.internal.a(437846849, SpendingFragmentContent(fragment, onNavigation, 0), true))
      // networkState() is called once per group of related routes, and that group's screens share
      // the returned value. The groups are landing and activateCard, the two transaction screens,
      // the four statement screens, the two OTP screens, the two add-money screens and the two
      // send-money screens.
      val landingState = fragment.networkState()
      builder.composable("landing", content = androidx.compose.runtime.internal.a(1785381229, SpendingRouteContent(landingState, onNavigation, 0), true))
      builder.composable("activateCard", content = androidx.compose.runtime.internal.a(1060884246, SpendingRouteContent(landingState, onNavigation, 1), true))
      builder.composable("activationSuccess", content = androidx.compose.runtime.internal.a(1363771637, SpendingNavigationContent(onNavigation, 2), true))
      builder.composable("kbaLanding", content = androidx.compose.runtime.internal.a(1666659028, SpendingNavigationContent(onNavigation, 3), true))
      builder.composable("kbaQuestions/{questionNumber}", content = androidx.compose.runtime.internal.a(1969546419, SpendingNavigationContent(onNavigation, 4), true))
      val transactionsState = fragment.networkState()
      // A null owner throws here, after loading, landing, activateCard, activationSuccess,
      // kbaLanding and kbaQuestions are already on the builder, so those routes stay registered
      // when the exception escapes.
      val owner = third as ViewModelStoreOwner?
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      R5.c(builder, owner, "transactions", androidx.compose.runtime.internal.a(-889034767, SpendingViewModelRouteContent(transactionsState, onNavigation, 6), true))
      R5.c(builder, owner, "transactionDetails", androidx.compose.runtime.internal.a(-1782159718, SpendingViewModelRouteContent(transactionsState, onNavigation, 7), true))
      // Routes added directly through composable take no owner, so only the R5 registrations in
      // this branch depend on the owner resolved above.
      builder.composable("lostCard", content = androidx.compose.runtime.internal.a(-119479783, SpendingNavigationContent(onNavigation, 0), true))
      builder.composable("closeAccount", content = androidx.compose.runtime.internal.a(-1987372158, SpendingNavigationContent(onNavigation, 1), true))
      val statementsState = fragment.networkState()
      R5.c(builder, owner, "statementHistoryList", androidx.compose.runtime.internal.a(-960114673, SpendingViewModelRouteContent(statementsState, onNavigation, 2), true))
      R5.c(builder, owner, "statementMonthList", androidx.compose.runtime.internal.a(-2019718344, SpendingViewModelRouteContent(statementsState, onNavigation, 3), true))
      R5.c(builder, owner, "statementCustomDates", androidx.compose.runtime.internal.a(90973015, SpendingViewModelRouteContent(statementsState, onNavigation, 4), true))
      R5.c(builder, owner, "statementErrorScreen", androidx.compose.runtime.internal.a(-2093302922, SpendingViewModelRouteContent(statementsState, onNavigation, 5), true))
      val otpState = fragment.networkState()
      // The argument name must match the {tokenScreen} placeholder in the route it is registered
      // with, or the screen cannot read it from its back stack entry.
      val otpArguments = androidx.camera.core.c_2.c(navArgument("tokenScreen", SwitchLambda(3)))
      R5.b(builder, owner, "sendOtp/{tokenScreen}", otpArguments, androidx.compose.runtime.internal.a(-307171177, SpendingViewModelRouteContent(otpState, onNavigation, 0), true))
      R5.c(builder, owner, "verifyOtp", androidx.compose.runtime.internal.a(657547584, SpendingViewModelRouteContent(otpState, onNavigation, 1), true))
      val addMoneyState = fragment.networkState()
      builder.composable("addMoneyNote", content = androidx.compose.runtime.internal.a(1197071382, SpendingRouteContent(addMoneyState, onNavigation, 2), true))
      builder.composable("addMoneyDetails", content = androidx.compose.runtime.internal.a(639869631, SpendingRouteContent(addMoneyState, onNavigation, 3), true))
      val sendMoneyState = fragment.networkState()
      R5.c(builder, owner, "sendMoneyOverview", androidx.compose.runtime.internal.a(1136067863, SendMoneyRouteContent(sendMoneyState, onNavigation, 0), true))
      // The status argument is built with LandingLambda(5) rather than one of the SwitchLambda
      // selectors used elsewhere, and it pairs with the {status} placeholder below.
      val statusArguments = androidx.camera.core.c_2.c(navArgument("status", LandingLambda(5)))
      R5.b(builder, owner, "sendMoney/{status}", statusArguments, androidx.compose.runtime.internal.a(-1802236594, SendMoneyRouteContent(sendMoneyState, onNavigation, 1), true))
      builder.composable("settings", content = androidx.compose.runtime.internal.a(2081646072, SpendingFragmentContent(fragment, onNavigation, 1), true))
      Unit
    }
    // Kind 1 casts first, second and third to Int?, Month? and Int?, passes them with the incoming
    // BrazeUser to UserJavascriptInterfaceBase.f, and returns that call's result.
    1 -> { val d = value as BrazeUser; UserJavascriptInterfaceBase.f(first as Int?, second as Month?, third as Int?, d) }
    // Kind 2 does the same with String?, Double? and Double? and UserJavascriptInterfaceBase.i.
    2 -> { val d = value as BrazeUser; UserJavascriptInterfaceBase.i(first as String?, second as Double?, third as Double?, d) }
    // Kind 3 returns the mapped entity. first must be the repository and the argument must be the
    // state data, while buildEntity reads second and third as campaign and channel.
    3 -> { val data = value as BusinessFundingStateData; buildEntity(first as BusinessFundingRepositoryImpl, data) }
    4 -> {
      val builder = value as NavGraphBuilder
      // Kind 4 casts the owner without the null check that kinds 0, 7 and 8 apply, so every
      // registration below receives it exactly as stored.
      val owner = third as ViewModelStoreOwner?
      R5.c(builder, owner, "bfLoading", BusinessFundingComposables.loading)
      R5.c(builder, owner, "bfLanding", BusinessFundingComposables.landing)
      R5.c(builder, owner, "verifyUpload", BusinessFundingComposables.verifyUpload)
      val activity = first as BusinessFundingActivity
      val navController = second as androidx.navigation.K_2
      R5.c(builder, owner, "manualSelection", androidx.compose.runtime.internal.a(1461435084, BusinessFundingNavContent(activity, navController, 0), true))
      R5.c(builder, owner, "bankSelection", androidx.compose.runtime.internal.a(2028649386, BusinessFundingScreenContent(activity, navController, 8), true))
      // subBankSelect and permissionToAccess each declare their own bankId argument, built from
      // different BusinessFundingMappingLambda selectors (1 and 2).
      val bankArguments = androidx.camera.core.c_2.c(navArgument("bankId", BusinessFundingMappingLambda(1)))
      R5.b(builder, owner, "subBankSelect/{bankId}", bankArguments, androidx.compose.runtime.internal.a(-1744961197, BusinessFundingScreenContent(activity, navController, 9), true))
      val permissionArguments = androidx.camera.core.c_2.c(navArgument("bankId", BusinessFundingMappingLambda(2)))
      R5.b(builder, owner, "permissionToAccess/{bankId}", permissionArguments, androidx.compose.runtime.internal.a(2122736370, BusinessFundingScreenContent(activity, navController, 10), true))
      R5.c(builder, owner, "selectBankAccount", androidx.compose.runtime.internal.a(1695466641, BusinessFundingScreenContent(activity, navController, 11), true))
      // There is one argument per placeholder in the success route, and this list is passed to
      // R5.b directly rather than through c_2.c.
      val accountArguments = listOf(
        navArgument("accountName", BusinessFundingMappingLambda(3)),
        navArgument("accountNumber", BusinessFundingMappingLambda(4)),
      )
      R5.b(builder, owner, "success/{accountName}/{accountNumber}", accountArguments, androidx.compose.runtime.internal.a(1268196912, BusinessFundingScreenContent(activity, navController, 12), true))
      R5.c(builder, owner, "error", androidx.compose.runtime.internal.a(840927183, BusinessFundingScreenContent(activity, navController, 4), true))
      R5.c(builder, owner, "yapilyAbout", androidx.compose.runtime.internal.a(413657454, BusinessFundingScreenContent(activity, navController, 5), true))
      R5.c(builder, owner, "yapilyConnectConsent", androidx.compose.runtime.internal.a(-13612275, BusinessFundingScreenContent(activity, navController, 6), true))
      R5.c(builder, owner, "permissionToShareInformation", androidx.compose.runtime.internal.a(-440882004, BusinessFundingScreenContent(activity, navController, 7), true))
      R5.c(builder, owner, "bfOffers", androidx.compose.runtime.internal.a(-1122372214, BusinessFundingScreenContent(activity, navController, 0), true))
      // The pre-approved, flexible, learn-more, review, sign-agreement and next-steps routes use
      // composable with NavGraphComposable and take no owner.
      builder.composable("bfPreApprovedOffers", content = androidx.compose.runtime.internal.a(1442302545, NavGraphComposable(activity, navController, 3), true))
      R5.c(builder, owner, "manualPermissionToShareInformation", androidx.compose.runtime.internal.a(-421990925, BusinessFundingScreenContent(activity, navController, 1), true))
      R5.c(builder, owner, "bfOffersLoading", androidx.compose.runtime.internal.a(1832301266, BusinessFundingScreenContent(activity, navController, 2), true))
      R5.c(builder, owner, "bfSignature", androidx.compose.runtime.internal.a(-208373839, BusinessFundingScreenContent(activity, navController, 3), true))
      builder.composable("bfFlexibleOffers", content = androidx.compose.runtime.internal.a(-1080775430, NavGraphComposable(activity, navController, 4), true))
      val currencyArguments = androidx.camera.core.c_2.c(navArgument("currencyType", SwitchLambda(29)))
      builder.composable("bfFlexibleOffersLearnMore/{currencyType}", arguments = currencyArguments, content = androidx.compose.runtime.internal.a(1173516761, NavGraphComposable(activity, navController, 5), true))
      // The selectedOfferId argument feeds the review route's single placeholder, from
      // BusinessFundingMappingLambda selector 0.
      val offerArguments = androidx.camera.core.c_2.c(navArgument("selectedOfferId", BusinessFundingMappingLambda(0)))
      builder.composable("bfReviewOffer/{selectedOfferId}", arguments = offerArguments, content = androidx.compose.runtime.internal.a(-867158344, NavGraphComposable(activity, navController, 0), true))
      builder.composable("bfSignAgreement", content = androidx.compose.runtime.internal.a(1387133847, NavGraphComposable(activity, navController, 1), true))
      builder.composable("bfNextSteps", content = androidx.compose.runtime.internal.a(-653541258, NavGraphComposable(activity, navController, 2), true))
      R5.c(builder, owner, "bfStatus", BusinessFundingComposables.status)
      R5.c(builder, owner, "bfInstantStatus", BusinessFundingComposables.instantStatus)
      R5.c(builder, owner, "noBankStatementPermissionToShareInformation", androidx.compose.runtime.internal.a(2109662541, BusinessFundingNavContent(activity, navController, 1), true))
      R5.c(builder, owner, "bfBespokeOffer", androidx.compose.runtime.internal.a(-1537077298, BusinessFundingNavContent(activity, navController, 2), true))
      val errorArguments = androidx.camera.core.c_2.c(navArgument("errorCode", SwitchLambda(28)))
      R5.b(builder, owner, "bfOffersError/{errorCode}", errorArguments, androidx.compose.runtime.internal.a(-888849841, BusinessFundingNavContent(activity, navController, 3), true))
      Unit
    }
    5 -> {
      val scope = value as LazyListScope
      // Kind 5: when first is non-null, a banner card item comes before the list. When it is null,
      // the list starts directly with the rows.
      val banner = first as ContentCard?
      if (banner != null) {
        scope.item(content = androidx.compose.runtime.internal.a(-889416114, ComposeContentLambda(banner, 7), true))
      }
      val priveDex = third as List<*>
      val size = priveDex.size
      // The content type and the row content both capture the same list. A null key means Compose
      // keys each row by its index, so reordering the list rebinds rows by position.
      val contentType = `DorvoNexListScreenKt$PriveDexList$lambda$17$lambda$16$$inlined$items$default$3`(
        `DorvoNexListScreenKt$PriveDexList$lambda$17$lambda$16$$inlined$items$default$1`.INSTANCE, priveDex)
      val itemContent = `DorvoNexListScreenKt$PriveDexList$lambda$17$lambda$16$$inlined$items$default$4`(
        priveDex, second as (Any?) -> Any?)
      scope.items(size, null, contentType, androidx.compose.runtime.internal.a(-632812321, itemContent, true))
      Unit
    }
    6 -> {
      val scope = value as LazyListScope
      // Kind 6 puts the return item header above the reasons. Here first is the reason list and
      // third is a two-argument callback, which is a different slot layout from kind 5.
      scope.item(content = androidx.compose.runtime.internal.a(-1146220906, ComposeContentLambda(second as ReturnDorvoNexItem, 8), true))
      val reasons = first as List<*>
      val size = reasons.size
      val contentType = `ReturnOrReplaceReasonScreenKt$Content$lambda$8$lambda$7$$inlined$items$default$3`(
        `ReturnOrReplaceReasonScreenKt$Content$lambda$8$lambda$7$$inlined$items$default$1`.INSTANCE, reasons)
      val itemContent = `ReturnOrReplaceReasonScreenKt$Content$lambda$8$lambda$7$$inlined$items$default$4`(
        reasons, third as (Any?, Any?) -> Any?)
      scope.items(size, null, contentType, androidx.compose.runtime.internal.a(-632812321, itemContent, true))
      Unit
    }
    7 -> {
      val builder = value as NavGraphBuilder
      // Kind 7: first is the replacement fragment and second is the navigation callback. As in
      // kind 0, only the loading route is registered before a null owner throws.
      val fragment = first as ReplacementFragment
      val onNavigation = second as (Any?) -> Any?
      builder.composable("loading", content = androidx.compose.runtime.internal.a(-1134663864, ReplacementFragmentContent(fragment, onNavigation, 2), true))
      val owner = third as ViewModelStoreOwner?
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      R5.c(builder, owner, "damageTypes", androidx.compose.runtime.internal.a(2102265509, ReplacementRouteContent(onNavigation, 1), true))
      R5.c(builder, owner, "privedex", androidx.compose.runtime.internal.a(1730386830, ReplacementScreenContent(fragment, onNavigation, 0), true))
      R5.c(builder, owner, "returnDetail", androidx.compose.runtime.internal.a(-1414748179, ReplacementScreenContent(fragment, onNavigation, 1), true))
      R5.c(builder, owner, "packageInstructions", androidx.compose.runtime.internal.a(-264915892, ReplacementRouteContent(onNavigation, 2), true))
      R5.c(builder, owner, "confirmation", androidx.compose.runtime.internal.a(884916395, ReplacementScreenContent(fragment, onNavigation, 2), true))
      R5.c(builder, owner, "confirmedSuccess", androidx.compose.runtime.internal.a(2034748682, ReplacementRouteContent(onNavigation, 3), true))
      R5.c(builder, owner, "returnError", androidx.compose.runtime.internal.a(-1110386327, ReplacementRouteContent(onNavigation, 4), true))
      R5.c(builder, owner, "orderError", androidx.compose.runtime.internal.a(39445960, ReplacementRouteContent(onNavigation, 5), true))
      R5.c(builder, owner, "noPaymentOptionsError", androidx.compose.runtime.internal.a(1189278247, ReplacementRouteContent(onNavigation, 6), true))
      R5.c(builder, owner, "returnInstructions", androidx.compose.runtime.internal.a(-1955856762, ReplacementRouteContent(onNavigation, 0), true))
      R5.c(builder, owner, "collectionAddressSelection", androidx.compose.runtime.internal.a(2065294458, ReplacementScreenContent(fragment, onNavigation, 3), true))
      R5.c(builder, owner, "deliveryAddressSelection", androidx.compose.runtime.internal.a(148224753, ReplacementScreenContent(fragment, onNavigation, 4), true))
      // Each contact-selection route gets its own contactId argument from a separate
      // BusinessFundingMappingLambda selector (15, 16 and 17), even though the three arguments
      // share one name.
      val collectionContactArguments = androidx.camera.core.c_2.c(navArgument("contactId", BusinessFundingMappingLambda(15)))
      builder.composable("collectionContactSelection/{contactId}", arguments = collectionContactArguments, content = androidx.compose.runtime.internal.a(-900015405, ReplacementFragmentContent(fragment, onNavigation, 4), true))
      val dropOffContactArguments = androidx.camera.core.c_2.c(navArgument("contactId", BusinessFundingMappingLambda(16)))
      builder.composable("replacementDropOffContactSelection/{contactId}", arguments = dropOffContactArguments, content = androidx.compose.runtime.internal.a(-1951236342, ReplacementFragmentContent(fragment, onNavigation, 5), true))
      val deliveryContactArguments = androidx.camera.core.c_2.c(navArgument("contactId", BusinessFundingMappingLambda(17)))
      builder.composable("deliveryContactSelection/{contactId}", arguments = deliveryContactArguments, content = androidx.compose.runtime.internal.a(338240075, ReplacementFragmentContent(fragment, onNavigation, 6), true))
      val locationArguments = androidx.camera.core.c_2.c(navArgument("locationId", BusinessFundingMappingLambda(18)))
      // The elneMex route passes the callback before the fragment, which uses the other
      // ReplacementFragmentContent constructor.
      builder.composable("elneMex/{locationId}", arguments = locationArguments, content = androidx.compose.runtime.internal.a(-1667250804, ReplacementFragmentContent(onNavigation, fragment), true))
      R5.c(builder, owner, "productDetails", androidx.compose.runtime.internal.a(-1857266126, ReplacementRouteContent(onNavigation, 7), true))
      // The two carrier routes are registered through o0_2.a with no owner and no argument list,
      // and both placeholders appear in each route string.
      o0_2.a(builder, "collectionCarrierSelection/{carrierReturnMode}/{carrierId}", androidx.compose.runtime.internal.a(989402114, ReplacementFragmentContent(fragment, onNavigation, 0), true))
      o0_2.a(builder, "dropOffCarrierSelection/{carrierReturnMode}/{carrierId}", androidx.compose.runtime.internal.a(-1444019157, ReplacementFragmentContent(fragment, onNavigation, 1), true))
      Unit
    }
    8 -> {
      val builder = value as NavGraphBuilder
      // Kind 8 mirrors kind 7 for returns: returnLoading is added before the owner check and the
      // other routes after it.
      val fragment = first as ReturnFragment
      val onNavigation = second as (Any?) -> Any?
      builder.composable("returnLoading", content = androidx.compose.runtime.internal.a(-1418944928, ReturnRouteLambda(fragment, onNavigation, 0), true))
      val owner = third as ViewModelStoreOwner?
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      R5.c(builder, owner, "returnDorvoNexDetail", androidx.compose.runtime.internal.a(-2069901149, ReturnFragmentContent(fragment, onNavigation, 0), true))
      // returnPackageInstructions reuses ReplacementRouteContent with selector 8 rather than a
      // return-specific content class.
      R5.c(builder, owner, "returnPackageInstructions", androidx.compose.runtime.internal.a(1147807450, ReplacementRouteContent(onNavigation, 8), true))
      R5.c(builder, owner, "returnConfirmation", androidx.compose.runtime.internal.a(-120862629, ReturnFragmentContent(fragment, onNavigation, 1), true))
      R5.c(builder, owner, "returnPlaced", androidx.compose.runtime.internal.a(-1389532708, ReturnFragmentContent(fragment, onNavigation, 2), true))
      R5.c(builder, owner, "returnCollectionAddressSelection", androidx.compose.runtime.internal.a(-1316969618, ReturnFragmentContent(fragment, onNavigation, 3), true))
      // The contactId and locationId arguments here use selectors 19 to 21, separate from the 15
      // to 18 that kind 7 uses.
      val collectionContactArguments = androidx.camera.core.c_2.c(navArgument("contactId", BusinessFundingMappingLambda(19)))
      builder.composable("returnCollectionContactSelection/{contactId}", arguments = collectionContactArguments, content = androidx.compose.runtime.internal.a(-1223236043, ReturnRouteLambda(fragment, onNavigation, 1), true))
      val dropOffContactArguments = androidx.camera.core.c_2.c(navArgument("contactId", BusinessFundingMappingLambda(20)))
      builder.composable("returnDropOffContactSelection/{contactId}", arguments = dropOffContactArguments, content = androidx.compose.runtime.internal.a(-2051523874, ReturnRouteLambda(fragment, onNavigation, 2), true))
      val locationArguments = androidx.camera.core.c_2.c(navArgument("locationId", BusinessFundingMappingLambda(21)))
      builder.composable("returnElneMex/{locationId}", arguments = locationArguments, content = androidx.compose.runtime.internal.a(-1289642563, ReturnRouteLambda(onNavigation, fragment), true))
      // The carrier route strings are the same as in kind 7, but their content comes from
      // ReturnRouteLambda selectors 4 and 5.
      o0_2.a(builder, "collectionCarrierSelection/{carrierReturnMode}/{carrierId}", androidx.compose.runtime.internal.a(40402046, ReturnRouteLambda(fragment, onNavigation, 4), true))
      o0_2.a(builder, "dropOffCarrierSelection/{carrierReturnMode}/{carrierId}", androidx.compose.runtime.internal.a(1123902183, ReturnRouteLambda(fragment, onNavigation, 5), true))
      Unit
    }
    9 -> {
      val scope = value as LazyListScope
      // Kind 9 shows third as a text header item above the instruction list. first is the list and
      // second is the per-row callback.
      scope.item(content = androidx.compose.runtime.internal.a(-930541461, DojoScreenContentLambda(third as String, 3), true))
      val instructions = first as List<*>
      val size = instructions.size
      val contentType = `PackageInstructionsScreenKt$Content$lambda$14$lambda$13$$inlined$items$default$3`(
        `PackageInstructionsScreenKt$Content$lambda$14$lambda$13$$inlined$items$default$1`.INSTANCE, instructions)
      val itemContent = `PackageInstructionsScreenKt$Content$lambda$14$lambda$13$$inlined$items$default$4`(
        instructions, second as (Any?) -> Any?)
      scope.items(size, null, contentType, androidx.compose.runtime.internal.a(-632812321, itemContent, true))
      Unit
    }
    10 -> {
      // Kind 10 pushes the picked range's from and to into the picker state in second, then stores
      // the whole range in third and only its presetId in first.
      val range = value as DateRange2
      setDateRange(second as androidx.compose.material3.z0_2, range.from, range.to)
      (third as MutableState<Any?>).value = range
      (first as MutableState<Any?>).value = range.presetId
      Unit
    }
    11 -> {
      val scope = value as LazyListScope
      // Kind 11 shows the header only when headerText is non-null and p0_2.c returns true for it.
      // Otherwise the list begins directly with the locations.
      var header = (first as LocationSelectionDetails).headerText
      if (header != null) {
        if (!p0_2.c(header)) {
          header = null
        }
        if (header != null) {
          scope.item(content = androidx.compose.runtime.internal.a(-1911051815, DojoScreenContentLambda(header, 5), true))
        }
      }
      // The rows come from the locations in the state captured in third, so the rows shown match
      // the state as it was when this instance was built.
      val locations = (third as LocationSelectionState).locations
      val size = locations.size
      val contentType = `LocationSelectionScreenKt$LocationSelectionScreen$1$invoke_ziNgDLE$lambda$5$lambda$4$$inlined$items$default$3`(
        `LocationSelectionScreenKt$LocationSelectionScreen$1$invoke_ziNgDLE$lambda$5$lambda$4$$inlined$items$default$1`.INSTANCE, locations)
      val itemContent = `LocationSelectionScreenKt$LocationSelectionScreen$1$invoke_ziNgDLE$lambda$5$lambda$4$$inlined$items$default$4`(
        locations, second as (Any?) -> Any?)
      scope.items(size, null, contentType, androidx.compose.runtime.internal.a(-632812321, itemContent, true))
      Unit
    }
    12 -> {
      // Kind 12 receives the new Boolean value for the living-account acceptance.
      val b = value as Boolean
      (first as androidx.compose.ui.focus.k_2).c(8, true, true)
      // The answer is replaced with a copy that changes only mustBeFromLivingAccountAccepted, so
      // every other field carries over.
      val answer = third as MutableState<DirectDebitAnswer>
      answer.value = answer.value.copy(mustBeFromLivingAccountAccepted = b)
      (second as (Any?) -> Any?).invoke(answer.value)
      Unit
    }
    // Kinds 13 to 17 delegate to the private helpers below, each of which reads first, second and
    // third in its own layout.
    13 -> onFocusChanged(value)
    14 -> onTextChanged(value)
    15 -> addRemotePaymentItems(value)
    16 -> addTeamRoleItems(value)
    17 -> applyConstraints(value)
    else -> {
      // Any other kind, including negative values and values above 17, treats the argument as a
      // d_2 scope and first as an e_2 anchor.
      val scope = value as androidx.constraintlayout.compose.d_2
      val anchor = first as androidx.constraintlayout.compose.e_2
      androidx.constraintlayout.compose.f_2.a(scope.e, anchor.d, 0.0f, 6)
      val spacing = second as Int?
      val end = scope.f
      // Only whether second is null decides the end link. Non-null ties it to third's c with 8f,
      // and null ties it to scope.c.e with 16f. third is cast only on the non-null path.
      if (spacing != null) {
        androidx.constraintlayout.compose.f_2.b(end, (third as androidx.constraintlayout.compose.e_2).c, 8f, 4)
      } else {
        androidx.constraintlayout.compose.f_2.b(end, scope.c.e, 16f, 4)
      }
      androidx.constraintlayout.compose.f_2.a(scope.g, anchor.f, 0.0f, 6)
      Unit
    }
  }

  /**
   * Picks an ApplicationStatus subtype from the status ordinal, copies the title and description
   * onto it when mapping completes, and records the result on repo.session before returning it. An
   * ordinal with no case maps to EmptyApplicationStatus.
   */
  private fun buildEntity(repo: BusinessFundingRepositoryImpl, data: BusinessFundingStateData): Any {
    val mapper = repo.mapper
    val state = data.state
    val maxAmount = state.maxAmount
    val minAmount = state.minAmount
    val preApproved = state.isPreApproved
    val expiryDate = state.expiryDate
    val offers = state.offers
    val selectedOfferId = state.selectedOfferId
    val highlighted = state.isHighlighted
    val currencyCode = state.currencyCode
    val amount = state.amount
    val link = state.link
    // Paths that return early keep the title and description untouched.
    val entity: ApplicationStatus = run mapping@{
      // Statuses are matched by ordinal number, so reordering the status enum changes which
      // subtype each one maps to. For example, ordinal 9 yields PreApprovedOfferProvided only when
      // isPreApproved is true.
      val mapped: ApplicationStatus = when (state.status.ordinal) {
        0 -> EmptyApplicationStatus
        // Statuses that need only a link use link ?: "", so a missing link still yields that
        // subtype rather than EmptyApplicationStatus.
        4 -> LeadSubmitted(link ?: "")
        1 -> {
          // Ordinal 1 needs both amount and link. If either is missing, it returns
          // EmptyApplicationStatus.
          if (amount == null || link == null) return@mapping EmptyApplicationStatus
          val isPreApproved = preApproved ?: false
          val formattedAmount = mapper.formatAmount(currencyCode, amount)
          var url: String = link
          // This instance's second and third are reused as campaign and channel. The link is
          // rewritten only when both are non-empty; otherwise it is used as it is.
          val campaign = second as String?
          if (campaign != null && campaign.length != 0) {
            val channel = third as String?
            if (channel != null && channel.length != 0) {
              // Replaces the channel part of the tpi parameter with the campaign and channel.
              val uri = Uri.parse(url)
              // mapOf keeps insertion order, so trackingValue is campaign first, then channel. For
              // example, campaign spring and channel mail give campaign=spring;channel=mail.
              val tracking = mapOf("campaign" to campaign, "channel" to channel)
              val pairs = ArrayList<String>(tracking.size)
              for (entry in tracking.entries) {
                pairs.add(entry.key + "=" + entry.value)
              }
              val trackingValue = pairs.joinToString(";")
              // The query is cleared and rebuilt name by name in queryParameterNames order. If the
              // link has no tpi parameter, the tracking value is added nowhere and only the
              // rebuild happens.
              val builder = uri.buildUpon().clearQuery()
              for (name in uri.queryParameterNames) {
                if (name == "tpi") {
                  val kept = ArrayList<String>()
                  // Every tpi value is split on semicolons, so repeated tpi parameters merge into
                  // one list. Parts for which r_2.s with "channel" returns true are dropped.
                  for (part in uri.getQueryParameters(name).flatMap { it.split(";") }) {
                    if (!kotlin.text.r_2.s(part, "channel", false)) {
                      kept.add(part)
                    }
                  }
                  // With the single kept part src=app, this yields
                  // tpi=src=app;campaign=spring;channel=mail. With no kept parts, the value starts
                  // with the separator.
                  builder.appendQueryParameter("tpi", kept.joinToString(";") + ";" + trackingValue)
                  continue
                }
                // Other parameters are re-added with getQueryParameter, which returns only the
                // first value of a repeated name.
                builder.appendQueryParameter(name, uri.getQueryParameter(name))
              }
              url = builder.build().toString()
            }
          }
          // A pre-approved applicant always gets the action. Otherwise the action shows only when
          // isActionRequired is exactly true, so null counts as false.
          val showAction = if (!isPreApproved) state.isActionRequired == true else true
          Eligible(url, formattedAmount, showAction, isPreApproved)
        }
        // Ordinal 7 builds OnBoarding with true, while ordinals 6 and 5 below build it with false.
        7 -> OnBoarding(link ?: "", true)
        11 -> {
          val isFlexible = state.isFlexible ?: false
          // Offers that mapOffer turns into null are dropped. The selected offer is the first
          // mapped offer whose id equals selectedOfferId, or null when none match.
          val offerList = offers?.mapNotNull { mapper.mapOffer(it, isFlexible) } ?: emptyList()
          val selectedOffer = offerList.firstOrNull { it.id == selectedOfferId }
          val isHighlighted = highlighted ?: false
          // daysRemaining is computed from the current time and expiryDate at mapping time, so a
          // stored entity does not change as days pass.
          val daysRemaining = ApplicationStatusMapper.daysUntil(LocalDateTimes.now(), expiryDate)
          val isPreApproved = preApproved ?: false
          BusinessFundingOffersEntity(selectedOffer, isFlexible, isHighlighted, daysRemaining, offerList, isPreApproved)
        }
        6, 5 -> OnBoarding(link ?: "", false)
        13 -> ContractSigned(link ?: "")
        9 -> {
          // Ordinal 9 needs an amount, and it maps offers with the flexible flag false whatever
          // isFlexible holds.
          if (amount == null) return@mapping EmptyApplicationStatus
          val offerList = offers?.mapNotNull { mapper.mapOffer(it, false) } ?: emptyList()
          if (preApproved == true) {
            // A null currencyCode falls back to CurrencyType.GBP, and a missing minAmount or
            // maxAmount becomes 0.0.
            val currency = currencyCode?.let { y_2.e(it) } ?: CurrencyType.GBP
            val daysRemaining = ApplicationStatusMapper.daysUntil(LocalDateTimes.now(), expiryDate)
            val selectedOffer = offerList.firstOrNull { it.id == selectedOfferId }
            PreApprovedOfferProvided(amount, currency, minAmount ?: 0.0, maxAmount ?: 0.0, highlighted ?: false, daysRemaining, selectedOffer, offerList)
          } else {
            val formattedAmount = mapper.formatAmount(currencyCode, amount)
            val selectedOffer = offerList.firstOrNull { it.id == selectedOfferId }
            OffersProvided(formattedAmount, highlighted ?: false, selectedOffer, offerList)
          }
        }
        15 -> {
          // Ordinal 15 follows the pre-approved shape but maps offers with the flexible flag true
          // and never reads isPreApproved.
          if (amount == null) return@mapping EmptyApplicationStatus
          val offerList = offers?.mapNotNull { mapper.mapOffer(it, true) } ?: emptyList()
          val currency = currencyCode?.let { y_2.e(it) } ?: CurrencyType.GBP
          val daysRemaining = ApplicationStatusMapper.daysUntil(LocalDateTimes.now(), expiryDate)
          val selectedOffer = offerList.firstOrNull { it.id == selectedOfferId }
          FlexibleOffersProvided(amount, currency, minAmount ?: 0.0, maxAmount ?: 0.0, highlighted ?: false, daysRemaining, selectedOffer, offerList)
        }
        12 -> OfferAccepted(link ?: "")
        8 -> LoanFunded(link ?: "")
        14 -> Rejected
        10 -> Closed
        else -> EmptyApplicationStatus
      }
      mapped.title = state.title ?: ""
      mapped.description = state.description ?: ""
      mapped
    }
    // This line is reached after early returns too, so the session holds whichever entity this
    // call produced, including EmptyApplicationStatus.
    repo.session.applicationStatus = entity
    return entity
  }

  /**
   * Kind 13: second is the touched flag, third the invalid flag, and first the text as it was when
   * this instance was built. The first focus only marks the field touched. A later focus change,
   * including losing focus, sets invalid to whether that text is blank. Before the field is
   * touched, invalid stays false.
   */
  private fun onFocusChanged(focusState: Any?): Any {
    val f = focusState as FocusState
    val touched = second as MutableState<Boolean>
    if (f.isFocused && !touched.value) touched.value = true
    else {
      val invalid = third as MutableState<Boolean>
      if (touched.value) invalid.value = (first as String).isEmpty() || (first as String).isBlank()
      else invalid.value = false
    }
    return Unit
  }

  /**
   * Kind 14: input longer than 35 characters is replaced by first, the previous text, so a
   * 36-character paste sends the old value. invalid is only cleared here, when p0_2.c accepts the
   * raw input and it is not blank. While invalid stays true, the callback receives null instead of
   * the text.
   */
  private fun onTextChanged(newValue: Any?): Any {
    val s = newValue as String
    val maxLen = 35
    val newText = if (s.length <= maxLen) s else first as String
    val matches = p0_2.c(s)
    val invalid = third as MutableState<Boolean>
    if (matches && !s.isBlank()) invalid.value = false
    val nextValue: String? = if (invalid.value) null else newText
    (second as (String?) -> Any?).invoke(nextValue)
    return Unit
  }

  /**
   * Kind 15: one row per payment item comes first, then a single footer item built from the two
   * zero-argument callbacks in second and third.
   */
  private fun addRemotePaymentItems(lazy: Any?): Any {
    val ls = lazy as LazyListScope
    val items = first as List<*>
    val size = items.size
    val contentType = `RemotePaymentScreenKt$Content$lambda$4$lambda$3$$inlined$items$default$3`(
      `RemotePaymentScreenKt$Content$lambda$4$lambda$3$$inlined$items$default$1`.INSTANCE, items)
    val itemContent = `RemotePaymentScreenKt$Content$lambda$4$lambda$3$$inlined$items$default$4`(items)
    ls.items(size, null, contentType, androidx.compose.runtime.internal.a(-632812321, itemContent, true))
    val footer = SwitchedComposable(second as () -> Any?, 8, third as () -> Any?)
    ls.item(content = androidx.compose.runtime.internal.a(-552550586, footer, true))
    return Unit
  }

  /**
   * Kind 16: a header item built from the third callback and the whole UI state comes before one
   * row per role description. Clicks on a row go to the callback in second.
   */
  private fun addTeamRoleItems(lazy: Any?): Any {
    val ls = lazy as LazyListScope
    val state = first as TeamsAddRoleUiState
    val headerAction = third as () -> Any?
    ls.item(content = androidx.compose.runtime.internal.a(806034551, RoleListItemLambda(headerAction, state), true))
    val roles = state.roleDescriptions
    val size = roles.size
    val contentType = `TeamsAddRoleScreenKt$Content$lambda$5$lambda$4$$inlined$items$default$3`(
      `TeamsAddRoleScreenKt$Content$lambda$5$lambda$4$$inlined$items$default$1`.INSTANCE, roles)
    val onRoleClick = second as (Any?) -> Any?
    val itemContent = `TeamsAddRoleScreenKt$Content$lambda$5$lambda$4$$inlined$items$default$4`(roles, onRoleClick)
    ls.items(size, null, contentType, androidx.compose.runtime.internal.a(-632812321, itemContent, true))
    return Unit
  }

  /**
   * Kind 17 sets one dimension property on the scope, then links four of its sides to first,
   * second and third. second supplies two anchors, one with an 8f margin, before "spread" is
   * applied to the scope.
   */
  private fun applyConstraints(cs: Any?): Any {
    val scope = cs as androidx.constraintlayout.compose.d_2
    val dimension = androidx.constraintlayout.compose.q_2(DimensionLambda(1), null)
    val property = androidx.constraintlayout.compose.d_2.j[1]
    scope.i.b(scope, property, dimension)
    val startAnchor = first as androidx.constraintlayout.compose.e_2
    androidx.constraintlayout.compose.f_2.b(scope.d, startAnchor.e, 0.0f, 6)
    val sideAnchor = second as androidx.constraintlayout.compose.e_2
    androidx.constraintlayout.compose.f_2.b(scope.f, sideAnchor.c, 8f, 4)
    androidx.constraintlayout.compose.f_2.a(scope.e, sideAnchor.f, 0.0f, 6)
    val bottomAnchor = third as androidx.constraintlayout.compose.e_2
    androidx.constraintlayout.compose.f_2.a(scope.g, bottomAnchor.d, 0.0f, 6)
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2.D(null, "spread", scope)
    return Unit
  }
}
