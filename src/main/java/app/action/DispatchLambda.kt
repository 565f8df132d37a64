/*
 * Bundles many unrelated single-argument callbacks into one function object: invoke switches on
 * kind, casts target and extra to the types that case needs, and treats input as the callback's
 * argument. The cases cover navigation handlers that turn screen events into back-stack moves,
 * state updates on view models and Compose state holders, Braze user-attribute calls, and GraphQL
 * result mappers that either fill a repository cache or return an entity. The cases share nothing
 * beyond the three constructor fields. Each instance must therefore be built with the target, kind
 * and extra types its case expects, or a cast throws ClassCastException when the callback fires.
 * Most cases return Unit; a few return the value they compute or look up.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package app.action

import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LegalInformation
import app.dorvonex.data.AddressEntity
import app.analytics.events.ReviewOfferEvent
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgument
import callbacks.ActionLambda
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_barcode.D5_2
import com.google.android.gms.internal.mlkit_vision_barcode.W4_2
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.ui.dojo.components.resetFlag
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import com.ui.dojo.components.forms.answer.singleselection.SingleSelectionViewModel as SingleSelectionStateHolder
import db.LocationSelection
import routing.navigateToRoute
import app.graphql.CustomerData
import app.graphql.InviteData as InviteQueryData
import uk.co.lorrolio.telriro.data.type.InviteStatus as InviteStatusType
import app.graphql.LinksData
import invite.model.Customer as InviteCustomer
import invite.model.InviteEntity as InviteDetails
import app.invoice.LocationInvoiceDetailEntity as InvoiceEntity
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContext as HandlerScheduler
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.PreApprovedOfferProvided
import locationpicker.LocationPickerController
import logging.ErrorLogger
import app.order.model.SolviTiaDorvoNexEntity
import app.order.model.SolviTiaContactEntity
import app.order.model.SolviTiaEntity
import app.order.model.TerminalReturnsFilter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.toSolviTiaSearchEntity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import pagingmodel.PageInfo
import pcicompliance.PciAgreeComplianceRoute
import pcicompliance.PciCompleteComplianceRoute
import pcicompliance.PciHomeRoute
import pcicompliance.PciLearnMoreRoute
import spendingnav.*
import spendingnav.NavigateBack
import app.ixtavel.TerminalReturnsResponse
import transfer2.TransferDetailEntity
import transfers.CompleteTransfersData
import transfers.TransferDetailsData
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.review.ReviewOfferViewModel as ReviewViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.*
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.ContinueClickEvent as SupervisorCodeContinueClicked
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.NavigateToCompleteEvent as SupervisorCodeUpdated
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeBackEvent as SupervisorCodeBackClicked
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.ExitSupervisorEvent as SupervisorCodeExit
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable as DorvoNexOrderLambda
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.*
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ScreenEvent as OrdersReturnsEvent
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToWeb
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToOrderDetail as NavigateToOrderDetail
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrdersFilterEvent as OpenIxtaVel
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToReturnDetail as ShowReturnDetail
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsFilterEvent as OpenReturnFilter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OnTrackPackageCopyCLicked as CopyText
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsNavigationAction.NavigateBack as OrdersReturnsCloseStep
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ExitEvent as OrdersReturnsExit
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.*
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.*
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData as SingleLiveEvent
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink
import uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentContent
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl as LinksRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl as RoleRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersGatewayImpl
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus
import uk.co.lorrolio.telriro.domain.repository.selectaccount.CustomersGateway
import uk.co.lorrolio.telriro.spending.impl.presentation.SpendingFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

// Single-argument callbacks of several screens and repositories; [kind] selects which one runs.
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) : (Any?) -> Any? {

    /**
     * Called when one of a view model's jobs ends. activeJobs maps each running Job to a Boolean
     * flag. After the finished job is removed, the remaining flags decide the outcome. Example:
     * {A=true, B=false} with A finishing leaves {B=false}, so onAllJobsDone runs. {A=true, B=true}
     * with A finishing leaves B=true, so onJobsActive runs.
     */
    private fun onJobsFinished(input: Any?): Any? {
        val viewModel = target as BaseViewModel
        val jobs = viewModel.activeJobs
        // The finished job is removed before the check so that its own flag can't keep the loader
        // alive. If extra is not a key in the map, nothing is removed and the check still runs on
        // the current entries.
        jobs.remove(extra as Job)
        // Keep the loader while any remaining job still wants it
        if (jobs.any { it.value }) {
            viewModel.onJobsActive()
        } else {
            viewModel.onAllJobsDone()
        }
        return Unit
    }

    /**
     * input is the id of the picked location, and the match is looked up in the current payment
     * screen's location list. If uiState is not CreatePaymentContent, content is null and the
     * branch below logs "Empty location list". If the controller has no view model, the lookup is
     * skipped entirely.
     */
    private fun selectLocation(input: Any?): Any? {
        val locationId = input as String
        val viewModel = (target as LocationPickerController).viewModel
        if (viewModel != null) {
            val content = viewModel.uiState.value as? CreatePaymentContent
            val locations = content?.locationSelection?.locations
            if (!locations.isNullOrEmpty()) {
                // Matching is by id only. If two entries share an id, the first one in list order
                // is chosen.
                val location = locations.firstOrNull { it.id == locationId }
                if (location == null) {
                    ErrorLogger.logError(IllegalStateException("Location not found " + locationId))
                } else {
                    // The whole list travels with the chosen location, so the view model receives
                    // the alternatives together with the selection.
                    viewModel.onLocationSelected(LocationSelection(location, locations))
                }
            } else {
                ErrorLogger.logError(IllegalStateException("Empty location list " + locationId))
            }
        }
        (extra as MutableState<Boolean>).resetFlag()
        // resetFlag on extra runs on every path that doesn't throw: after a successful selection,
        // after a logged failure and when the view model is null.
        return Unit
    }

    /**
     * Records paging state for a page of completed transfers. extra is the cursor the page was
     * requested with, and transfers.cursor is the cursor the response supplies. Both go into one
     * PageInfo in the repository's pageCache.
     */
    private fun requestNextPage(input: Any?): Any? {
        val data = input as CompleteTransfersData
        val pageCache = (target as TransfersRepositoryImpl).pageCache
        val cursor = extra as String
        val transfers = data.completeTransfers
        // The date comes from the first transfer of the first monthly aggregate. Any missing link
        // in that chain gives null. Example: an empty monthlyAggregates list yields null, and the
        // PageInfo then stores an empty date string.
        val lastTransferDate = transfers.monthlyAggregates.firstOrNull()?.transfers?.firstOrNull()?.transferListItemDetails?.paymentDateTime
        pageCache.put(PageInfo(cursor, lastTransferDate ?: "", false, transfers.cursor))
        return Unit
    }

    /**
     * extra is the customer the transfer belongs to and may be null. The result of
     * toExpandedTransfer is returned as the callback's value, not Unit.
     */
    private fun mapTransferDetails(input: Any?): Any? {
        val data = input as TransferDetailsData
        val customer = extra as CustomerEntity?
        // The repository's own mapping: amounts in the transfer's currency, dates in its time
        // zone, and the customer's location it pays out for.
        return with(target as TransfersRepositoryImpl) { data.toExpandedTransfer(customer) }
    }

    /**
     * Turns a single-invite query result into InviteDetails. target is the requested invite id and
     * is used only in the two error messages. A missing invite throws InviteNotFound, and an
     * invite without a customer throws IllegalStateException, so callers get either a full entity
     * or an exception.
     */
    private fun mapInviteResult(input: Any?): Any? {
        val result = input as InviteQueryData
        val inviteId = target as String
        val invite = result.invite ?: throw InvitesRepositoryImpl.InviteNotFound(inviteId)
        val customer = invite.customer
        var inviteDetails: InviteDetails? = null
        if (customer != null) {
            val role = z_2.e(invite.role)
            val status = when (invite.status) {
                InviteStatusType.Pending -> InviteEntity.InviteStatus.Pending
                InviteStatusType.Revoked -> InviteEntity.InviteStatus.Revoked
                InviteStatusType.Expired -> InviteEntity.InviteStatus.Expired
                InviteStatusType.Rejected -> InviteEntity.InviteStatus.Rejected
                InviteStatusType.Accepted -> InviteEntity.InviteStatus.Accepted
                // The catch-all UNKNOWN__ value is mapped to Expired, so a status this client
                // doesn't recognise shows as expired instead of failing the mapping.
                InviteStatusType.UNKNOWN__ -> InviteEntity.InviteStatus.Expired
            }
            // Missing registered information gives an empty name rather than an error.
            val name = customer.registeredInformation?.registeredName ?: ""
            inviteDetails = InviteDetails(invite.inviteId, role, invite.email, InviteCustomer(customer.customerId, name), status)
        }
        // inviteDetails stays null only when the invite had no customer, so this throw covers
        // exactly that case.
        return inviteDetails ?: throw IllegalStateException("Customer is null for invite " + inviteId)
    }

    /**
     * Caches the role returned for a customer in the repository's roleCache, keyed by the string
     * passed as extra. Returns Unit, so the role reaches callers only through the cache.
     */
    private fun withCorrelation(input: Any?): Any? {
        val role = input as CustomerRole
        (target as RoleRepositoryImpl).roleCache.put(extra as String, role)
        return Unit
    }

    /**
     * Dispatch on kind. Every branch begins by casting its fields, so a mismatched construction
     * fails here with ClassCastException. Any kind outside 0–28, including a negative one, falls
     * into the customer mapper at the end.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as HandlerScheduler).handler.removeCallbacks(extra as Runnable)
                Unit
            }
            1 -> {
                // Kind 1 is an onGloballyPositioned-style callback: the measured height is written
                // into the state first, then read back and passed on.
                val layoutCoordinates = input as LayoutCoordinates
                val heightState = extra as MutableIntState
                heightState.intValue = layoutCoordinates.size.height
                (target as (Int) -> Unit)(heightState.value)
                Unit
            }
            // Kind 2 routes spending-area events. Events within the area go to the inner
            // NavHostController in extra. Leaving the area, or reaching its start, uses the
            // fragment's own nav controller. Each event family is checked in turn, and an event
            // that matches no branch ends in NoWhenBranchMatchedException.
            2 -> {
                val event = input as SpendingNavigationEvent
                val fragment = target as SpendingFragment
                val navController = extra as NavHostController
                if (event is CardActivationEvent) {
                    when (event) {
                        is ShowActivationLanding -> navController.navigateToAction("landing")
                        is ShowActivateCard -> {
                            // "landing" is popped inclusively before activateCard is pushed, so
                            // back from card activation skips the landing screen.
                            navController.popBackStack("landing", true)
                            navController.navigateToAction("activateCard")
                        }
                        is ShowActivationSuccess -> navController.navigateToAction("activationSuccess")
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is KbaEvent) {
                    when {
                        event is StartKba -> {
                            // The current entry is popped first, so kbaLanding replaces it instead
                            // of stacking on top of it.
                            navController.popBackStack()
                            navController.navigateToAction("kbaLanding")
                        }
                        // The questions id becomes a path segment. Example: questionsId 42 gives
                        // the route "kbaQuestions/42".
                        event is ShowKbaQuestions -> navController.navigateToAction("kbaQuestions/" + event.questionsId)
                        // KbaFinished is an object, so it is matched by equality rather than by
                        // type.
                        event == KbaFinished -> navController.popBackStack()
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is OtpEvent) {
                    // After OTP verification the stack is popped back to "settings", which stays
                    // on the stack because inclusive is false.
                    when (event) {
                        is SendOtp -> navController.navigateToAction("sendOtp/" + event.tokenScreen.name)
                        is VerifyOtp -> navController.navigateToAction("verifyOtp")
                        is OtpVerified -> navController.popBackStack("settings", false)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is StatementEvent) {
                    when (event) {
                        is ShowStatementHistory -> navController.navigateToAction("statementHistoryList")
                        is ShowStatementMonths -> navController.navigateToAction("statementMonthList")
                        is ShowStatementCustomDates -> navController.navigateToAction("statementCustomDates")
                        is ShowStatementError -> navController.navigateToAction("statementErrorScreen")
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is TransactionsEvent) {
                    when (event) {
                        is ShowTransactions -> navController.navigateToAction("transactions")
                        is ShowTransactionDetails -> navController.navigateToAction("transactionDetails")
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is NavigateBack) {
                    // With no previous entry, the inner graph is at its start, so back leaves the
                    // spending screen through the fragment's outer nav controller.
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        fragment.findNavController().navigateUp()
                    }
                } else if (event is ExitSpending) {
                    // Exiting always goes through the outer controller, whatever the inner back
                    // stack holds.
                    fragment.findNavController().navigateUp()
                } else if (event is CallNumber) {
                    fragment.ldClient.b(event.phoneNumber)
                } else if (event is OpenPdf) {
                    // startActivity throws ActivityNotFoundException when no app can show a PDF.
                    // The catch logs it instead of crashing.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(event.uri, "application/pdf")
                        // Read permission on the URI is granted to the receiving app; without it a
                        // viewer could not open a content URI owned by this app.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                } else if (event is OpenUrl) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Uri.parse does not validate the string, so a malformed URL reaches
                        // startActivity, and any failure is logged by the catch below.
                        intent.data = Uri.parse(event.url)
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                        ErrorLogger.logError(e)
                    }
                } else if (event is AddMoneyEvent) {
                    when (event) {
                        // Closing add-money pops back to "transactions" and keeps it. The three
                        // add-money events are matched by equality because they are objects.
                        AddMoneyClosed -> navController.popBackStack("transactions", false)
                        ShowAddMoneyDetails -> navController.navigateToAction("addMoneyDetails")
                        ShowAddMoneyNote -> navController.navigateToAction("addMoneyNote")
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is OpenSpendingSettings) {
                    navController.navigateToAction("settings")
                } else if (event is OpenCloseAccount) {
                    navController.navigateToAction("closeAccount")
                } else if (event is OpenLostCard) {
                    navController.navigateToAction("lostCard")
                } else {
                    // Every earlier family has been ruled out, so a remaining event must be a
                    // SendMoneyEvent. Anything else is rejected.
                    if (event !is SendMoneyEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    when (event) {
                        is ShowSendMoneyOverview -> navController.navigateToAction("sendMoneyOverview")
                        is SendMoneySucceeded -> {
                            // Success uses a fixed status, producing the route
                            // "sendMoney/Success". ShowSendMoneyStatus below builds the same route
                            // pattern from the event's own status.
                            val status = SendMoneyStatus.Success
                            navController.navigateToAction("sendMoney/" + status.name)
                        }
                        is ShowSendMoneyStatus -> navController.navigateToAction("sendMoney/" + event.status.name)
                        is SendMoneyFinished -> navController.popBackStack("transactions", false)
                        // Closing pops back to "sendMoneyOverview" and keeps it, while
                        // SendMoneyFinished above returns all the way to "transactions".
                        SendMoneyClosed -> navController.popBackStack("sendMoneyOverview", false)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            // Kind 3 registers the four PCI compliance destinations on the NavGraphBuilder passed
            // as input. target is the controller each screen navigates with, and extra is the
            // close callback, which only the home screen receives.
            3 -> {
                val builder = input as NavGraphBuilder
                val onClose = extra as () -> Unit
                val navController = target as NavHostController
                builder.composable("pci-home") { PciHomeRoute(navController, onClose) }
                // is_pci_compliant is a query argument typed as Boolean. Example:
                // "pci-home-learn-more?is_pci_compliant=true". The back-stack entry is handed to
                // the screen so it can read the parsed value.
                builder.composable(
                    "pci-home-learn-more?is_pci_compliant={is_pci_compliant}",
                    arguments = listOf(navArgument("is_pci_compliant") { type = NavType.BoolType })
                ) { backStackEntry -> PciLearnMoreRoute(navController, backStackEntry) }
                builder.composable("pci-agree-compliance") { PciAgreeComplianceRoute(navController) }
                builder.composable(
                    "pci-complete-compliance?is_pci_compliant={is_pci_compliant}",
                    arguments = listOf(navArgument("is_pci_compliant") { type = NavType.BoolType })
                ) { backStackEntry -> PciCompleteComplianceRoute(navController, backStackEntry) }
                Unit
            }
            // Kind 4 increments the Braze custom attribute named by target by the amount in extra.
            // The !! throws NullPointerException when extra is null. let { Unit } discards the
            // call's result.
            4 -> (input as BrazeUser).incrementCustomUserAttribute(target as String, (extra as Int?)!!).let { Unit }
            // Kind 5 sets the attribute named by target to the string array in extra, whose
            // elements are typed as nullable.
            5 -> (input as BrazeUser).setCustomAttributeArray(target as String, extra as Array<String?>).let { Unit }
            // Kind 6 takes the attribute key from the step's firstArg converted to a string and
            // the value from extra, which must not be null.
            6 -> (input as BrazeUser).setCustomAttribute((target as StepData).firstArg.toString(), extra!!).let { Unit }
            // Kind 7 is a predicate: it returns a Boolean, true when the message is not for the
            // same user as the id in extra.
            7 -> !(target as BrazeInAppMessageManager).isInAppMessageForTheSameUser(input as IInAppMessage, extra as String)
            // Kind 8 stores both measured dimensions: height into target and width into extra.
            8 -> {
                val coordinates = input as LayoutCoordinates
                (target as MutableIntState).intValue = coordinates.size.height
                (extra as MutableIntState).intValue = coordinates.size.width
                Unit
            }
            // Kind 9 handles a tap in a single-selection list. Only an option that isn't already
            // selected rewrites the list. The answer callback in extra fires on every tap,
            // including a repeat tap on the selected option.
            9 -> {
                val option = input as AnswerOption
                val holder = target as SingleSelectionStateHolder
                if (!option.isSelected) {
                    // Lookup uses equality on the option as tapped, isSelected included. If
                    // nothing matches, the index is -1 and every option ends up deselected.
                    // Example: [A, B, C] with B tapped gives index 1, so the flags become false,
                    // true, false.
                    val selectedIndex = holder.options.value.indexOfFirst { it == option }
                    val mutableOptions = holder.mutableOptions
                    mutableOptions.value = mutableOptions.value.toMutableList().mapIndexed { index, answer ->
                        answer.copy(isSelected = index == selectedIndex)
                    }
                }
                // The callback always receives the option marked as selected, whatever the list
                // update did.
                val selected = option.copy(isSelected = true)
                (extra as (StepAnswerType) -> Unit)(StepAnswerType.SingleOptionSelection(selected))
                Unit
            }
            10 -> {
                // Kind 10 releases a Mutex with the owner stored in the waiting continuation, so
                // the unlock matches the owner the lock was taken for. Mutex.unlock(owner) throws
                // IllegalStateException if the mutex is held by a different owner.
                val owner = (extra as kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner).owner
                (target as kotlinx.coroutines.sync.Mutex).unlock(owner)
                Unit
            }
            11 -> {
                // Kind 11 reads the LifecycleOwner held in the state at call time. If the state
                // later holds another owner, this registration stays on the old lifecycle.
                val lifecycle = (target as MutableState<LifecycleOwner>).value.lifecycle
                val observer = androidx.navigation.s_2(extra as MutableState<*>, 2)
                // The observer is added before the next call, which receives the same lifecycle
                // and observer. That call's result, not Unit, is what invoke returns for this
                // kind.
                lifecycle.addObserver(observer)
                androidx.compose.animation.core.H_2(lifecycle, 12, observer)
            }
            12 -> {
                val invoices = input as List<InvoiceEntity>
                val invoiceId = extra as String
                // Kind 12 returns the invoice whose id equals extra. first throws
                // NoSuchElementException when no invoice matches, including when the list is
                // empty.
                invoices.first { it.invoiceId == invoiceId }
            }
            13 -> {
                // Kind 13 receives the loaded funding offers. It tracks a review event, flagging
                // whether the offers are pre-approved, and then puts the offers and the chosen
                // offer into state.
                val entity = input as app.lending.state.FundingOffersProvider
                val viewModel = target as ReviewViewModel
                viewModel.tracker.track(
                    ReviewOfferEvent(viewModel.trackingCategory, entity is PreApprovedOfferProvided)
                )
                // get returns null when the handle has no "selectedOfferId". The id comparison
                // then matches nothing, unless an offer itself has a null id, and selectedOffer
                // becomes null.
                val selectedOfferId = (extra as SavedStateHandle).get<String>("selectedOfferId")
                val state = viewModel.stateFlow.value
                val selectedOffer = entity.offers.firstOrNull { it.id == selectedOfferId }
                // The copy starts from the state read above, so only selectedOffer and entity
                // change and every other field keeps its current value.
                viewModel.mutableState.value = state.copy(selectedOffer = selectedOffer, entity = entity)
                Unit
            }
            14 -> {
                // Kind 14 routes supervisor-code events. Steps within the flow go to the inner
                // controller in extra. Leaving the flow uses the fragment's own controller.
                val event = input as SupervisorCodeEvent
                val fragment = target as UpdateSupervisorCodeFragment
                val navController = extra as NavHostController
                if (event == SupervisorCodeContinueClicked) {
                    // The input screen is built from the fragment's navigation arguments:
                    // location, terminal, model, serial number and name.
                    navController.navigate(
                        UpdateSupervisorCodeInput(
                            fragment.navArgs.locationId,
                            fragment.navArgs.terminalId,
                            fragment.navArgs.modelId,
                            fragment.navArgs.serialNumber,
                            fragment.navArgs.dorvoNexName
                        )
                    )
                } else if (event is SupervisorCodeUpdated) {
                    // The completion screen receives the update's outcome along with the terminal
                    // id and name.
                    navController.navigate(
                        UpdateSupervisorCodeComplete(event.isSuccessful, fragment.navArgs.terminalId, fragment.navArgs.dorvoNexName)
                    )
                } else if (event == SupervisorCodeBackClicked) {
                    navController.navigateUp()
                } else {
                    if (event !is SupervisorCodeExit) {
                        throw NoWhenBranchMatchedException()
                    }
                    // A result is posted only on success, so a listener for
                    // "request_key_supervisor_code_updated" hears nothing after a failed or
                    // abandoned update.
                    if (event.isSuccessful) {
                        fragment.setFragmentResult(
                            "request_key_supervisor_code_updated",
                            bundleOf(
                                "KEY_LOCATION_ID" to fragment.navArgs.locationId,
                                "KEY_TERMINAL_ID" to fragment.navArgs.terminalId
                            )
                        )
                    }
                    // Leaving happens after the result is set, and it runs on both success and
                    // failure.
                    fragment.findNavController().navigateUp()
                }
                Unit
            }
            15 -> {
                // Kind 15 returns the mapped search entity, built from the response together with
                // the filter passed as extra.
                val response = input as TerminalReturnsResponse
                // The filter that made the request, not the response, is handed on with it.
                MapperCompanionHolder().toSolviTiaSearchEntity(response, extra as TerminalReturnsFilter)
            }
            16 -> {
                // Kind 16 routes orders-and-returns events. Detail screens use the inner
                // controller in extra. Filters, exit and finish use the fragment's own controller.
                val event = input as OrdersReturnsEvent
                val fragment = target as DorvoNexOrdersReturnsFragment
                val navController = extra as NavHostController
                if (event is NavigateToOrderDetail) {
                    // The order id becomes a path segment. Example: orderId "123" gives
                    // "orderDetail/123". returnDetail below follows the same pattern.
                    navController.navigateToAction("orderDetail/" + event.orderId)
                } else if (event == OpenIxtaVel) {
                    navigateToRoute(fragment.findNavController(), "terminal_order")
                } else if (event is ShowReturnDetail) {
                    navController.navigateToAction("returnDetail/" + event.returnId)
                } else if (event == OpenReturnFilter) {
                    navigateToRoute(fragment.findNavController(), "terminal_return_filter")
                } else if (event == ShowReturnCancelSuccess) {
                    navController.navigateToAction("returnCancelSuccess")
                } else if (event is OpenTracking) {
                    val customTabsIntent = fragment.customTabsIntent
                    val activity = fragment.requireActivity()
                    val trackingNumber = event.trackingNumber
                    val url = event.url
                    // The tracking number and URL are also passed into ActionLambda, built with
                    // kind 9 and the fragment.
                    u5_2.a(customTabsIntent, activity, url, ActionLambda(fragment, 9, trackingNumber, url))
                } else if (event is CopyText) {
                    val context = fragment.context
                    // context is null when the fragment isn't attached, and then the call is
                    // skipped.
                    if (context != null) {
                        W4_2.c(context, event.trackingNumber)
                    }
                } else if (event is GoToWeb) {
                    // A help or tracking page (order details, help sheet): a custom tab, else any app that views it.
                    u5_2.a(fragment.customTabsIntent, fragment.requireActivity(), event.url, ActionLambda(fragment, 9, event.title, event.url))
                } else if (event == OrdersReturnsCloseStep) {
                    navController.navigateUp()
                } else if (event == OrdersReturnsExit) {
                    fragment.findNavController().navigateUp()
                } else {
                    // A remaining event must be OrdersReturnsFinished; any other event is
                    // rejected.
                    if (event != OrdersReturnsFinished) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The outer stack is popped back to the orders-and-returns destination, which
                    // stays on it because inclusive is false, before the following call.
                    fragment.findNavController().popBackStack(R.id.navigation_card_machine_orders_returns, false)
                    l5_2.a(fragment.findNavController())
                }
                Unit
            }
            17 -> {
                // Kind 17 routes replacement-flow events. ReplacementCancelled is handled before
                // extra is cast, so that branch never touches the inner controller.
                val event = input as ReplacementEvent
                val fragment = target as ReplacementFragment
                if (event == ReplacementCancelled) {
                    fragment.findNavController().popBackStack()
                    D5_2.b(fragment.findNavController())
                } else {
                    val navController = extra as NavHostController
                    if (event == NavigateToDamageTypes) {
                        navController.navigateToAction("damageTypes")
                    } else if (event == NavigateToContactUs) {
                        val fragmentNavController = fragment.findNavController()
                        val builder = Uri.Builder()
                        builder.scheme("dojo")
                        builder.authority("applink")
                        builder.path("replacementContactUs")
                        val uri = builder.build()
                        fragmentNavController.navigateToDeepLink(uri)
                    } else if (event == NavigateToPriveDex) {
                        navController.navigateToAction("privedex")
                    } else if (event == NavigateToReturnDetail) {
                        navController.navigateToAction("returnDetail")
                    } else if (event == NavigateToPackageInstructions) {
                        navController.navigateToAction("packageInstructions")
                    } else if (event == NavigateToConfirmation) {
                        navController.navigateToAction("confirmation")
                    } else if (event is NavigateToProductSelection) {
                        val fragmentNavController = fragment.findNavController()
                        val locationId = event.locationId
                        val builder = Uri.Builder()
                        builder.scheme("dojo")
                        builder.authority("applink")
                        builder.path("order_product_selection")
                        builder.appendQueryParameter("isReplacementFlow", true.toString())
                        builder.appendQueryParameter("locationId", locationId)
                        val uri = builder.build()
                        fragmentNavController.navigateToDeepLink(uri)
                    } else if (event == NavigateToProductDetails) {
                        navController.navigateToAction("productDetails")
                    } else if (event is NavigateToDeliveryContactSelection) {
                        navController.navigateToAction("deliveryContactSelection/" + event.locationId)
                    } else if (event == NavigateToDeliveryAddressSelection) {
                        navController.navigateToAction("deliveryAddressSelection")
                    } else if (event == NavigateToCollectionAddressSelection) {
                        navController.navigateToAction("collectionAddressSelection")
                    } else if (event is NavigateToCollectionContactSelection) {
                        navController.navigateToAction("collectionContactSelection/" + event.locationId)
                    } else if (event is NavigateToDropOffContactSelection) {
                        navController.navigateToAction("replacementDropOffContactSelection/" + event.locationId)
                    } else if (event is NavigateToCollectionCarrierSelection) {
                        // returnMode is turned into a string by concatenation. Example:
                        // "collectionCarrierSelection/<mode>/<locationId>". The return flow builds
                        // the same two carrier routes.
                        navController.navigateToAction(
                            "collectionCarrierSelection/" + event.returnMode + "/" + event.locationId
                        )
                    } else if (event is NavigateToDropOffCarrierSelection) {
                        navController.navigateToAction(
                            "dropOffCarrierSelection/" + event.returnMode + "/" + event.locationId
                        )
                    } else if (event == ReplacementOpenSupport) {
                        D5_2.a(fragment.findNavController())
                    } else if (event is NavigateToElneMex) {
                        navController.navigateToAction("elneMex/" + event.locationId)
                    } else if (event == NavigateToConfirmedSuccess) {
                        navController.navigateToAction("confirmedSuccess")
                    } else if (event == NavigateToReturnInstructions) {
                        navController.navigateToAction("returnInstructions")
                    } else if (event == NavigateToOrderError) {
                        navController.navigateToAction("orderError")
                    } else if (event == NavigateToReturnError) {
                        navController.navigateToAction("returnError")
                    } else if (event == ReplacementBackToPriveDex) {
                        // The outer stack is popped back to the card-machines destination, which
                        // is kept because inclusive is false.
                        fragment.findNavController().popBackStack(R.id.navigation_card_machines, false)
                        B6_2.g(fragment.findNavController())
                    } else if (event == ReplacementExitToPriveDex) {
                        // Same steps as ReplacementBackToPriveDex, plus one further call.
                        fragment.findNavController().popBackStack(R.id.navigation_card_machines, false)
                        B6_2.g(fragment.findNavController())
                        l5_2.a(fragment.findNavController())
                    } else if (event is OpenPaymentLink) {
                        val customTabsIntent = fragment.customTabsIntent
                        val activity = fragment.requireActivity()
                        val url = event.url
                        // The URL is also passed to DorvoNexOrderLambda, built with kind 3 and the
                        // fragment.
                        u5_2.a(customTabsIntent, activity, url, DorvoNexOrderLambda(fragment, 3, url))
                    } else if (event == ReplacementCloseStep) {
                        // A step close moves up within the inner graph, while ReplacementCloseFlow
                        // below leaves through the fragment's controller.
                        navController.navigateUp()
                    } else if (event == ReplacementCloseFlow) {
                        fragment.findNavController().navigateUp()
                    } else {
                        // A remaining event must be NavigateToNoPaymentOptionsError; any other
                        // event is rejected.
                        if (event != NavigateToNoPaymentOptionsError) {
                            throw NoWhenBranchMatchedException()
                        }
                        navController.navigateToAction("noPaymentOptionsError")
                    }
                }
                Unit
            }
            18 -> {
                (target as (Any?) -> Any?)(extra)
                Unit
            }
            19 -> {
                // Kind 19 routes return-flow events in the same way as kind 17. ReturnCancelled is
                // handled before extra is cast, and the other events use the inner controller
                // unless they leave the flow.
                val event = input as ReturnEvent
                val fragment = target as ReturnFragment
                if (event == ReturnCancelled) {
                    fragment.findNavController().popBackStack()
                    D5_2.b(fragment.findNavController())
                } else {
                    val navController = extra as NavHostController
                    if (event == ReturnCloseStep) {
                        navController.navigateUp()
                    } else if (event == ReturnUiEvent) {
                        // The can't-find-contact screen's back (ReturnActionAdapter).
                        navController.navigateUp()
                    } else if (event == ReturnCloseFlow) {
                        fragment.findNavController().navigateUp()
                    } else if (event == NavigateToReturnDorvoNexDetail) {
                        navController.navigateToAction("returnDorvoNexDetail")
                    } else if (event == NavigateToReturnPackageInstructions) {
                        navController.navigateToAction("returnPackageInstructions")
                    } else if (event == NavigateToReturnConfirmation) {
                        navController.navigateToAction("returnConfirmation")
                    } else if (event == NavigateToReturnPlaced) {
                        navController.navigateToAction("returnPlaced")
                    } else if (event == ReturnBackToPriveDex) {
                        // The outer stack is popped to the card-machines destination, which is
                        // kept because inclusive is false.
                        fragment.findNavController().popBackStack(R.id.navigation_card_machines, false)
                        B6_2.g(fragment.findNavController())
                    } else if (event == ReturnExitToPriveDex) {
                        // Same steps as ReturnBackToPriveDex, plus one further call.
                        fragment.findNavController().popBackStack(R.id.navigation_card_machines, false)
                        B6_2.g(fragment.findNavController())
                        l5_2.a(fragment.findNavController())
                    } else if (event == ReturnOpenSupport) {
                        D5_2.a(fragment.findNavController())
                    } else if (event is NavigateToReturnElneMex) {
                        // The location id becomes the last path segment. Example:
                        // "returnElneMex/L1".
                        navController.navigateToAction("returnElneMex/" + event.locationId)
                    } else if (event == NavigateToReturnCollectionAddressSelection) {
                        navController.navigateToAction("returnCollectionAddressSelection")
                    } else if (event is NavigateToReturnCollectionContactSelection) {
                        navController.navigateToAction("returnCollectionContactSelection/" + event.locationId)
                    } else if (event is NavigateToReturnDropOffContactSelection) {
                        navController.navigateToAction("returnDropOffContactSelection/" + event.locationId)
                    } else if (event is NavigateToReturnCollectionCarrierSelection) {
                        navController.navigateToAction(
                            "collectionCarrierSelection/" + event.returnMode + "/" + event.locationId
                        )
                    } else {
                        // A remaining event must be NavigateToReturnDropOffCarrierSelection; any
                        // other event is rejected.
                        if (event !is NavigateToReturnDropOffCarrierSelection) {
                            throw NoWhenBranchMatchedException()
                        }
                        navController.navigateToAction(
                            "dropOffCarrierSelection/" + event.returnMode + "/" + event.locationId
                        )
                    }
                }
                Unit
            }
            20 -> {
                // Kind 20 loads the contact list into the selection screen. extra holds the id of
                // the contact to pre-select.
                val contacts = input as List<*>
                val viewModel = target as ContactSelectionViewModel
                val items = viewModel.contactRepository.map(contacts as List<model.ContactEntity>)
                // Only contacts whose id equals extra are marked. If extra is null or matches
                // nothing, no contact is selected.
                val updated = items.map { it.copy(isSelected = it.id == extra) }
                // The search is reset: the query is cleared and the filtered list equals the full
                // list. Loading also ends, whatever the previous state held.
                val state = viewModel.uiState.value.copy(
                    isLoading = false,
                    contacts = updated,
                    filteredContacts = updated,
                    searchQuery = ""
                )
                viewModel.mutableState.value = state
                Unit
            }
            21 -> {
                // Kind 21 delivers a value once. compareAndSet flips pending from true to false
                // atomically, so after one set only the first observer to run gets the value, and
                // later or concurrent calls skip it.
                if ((target as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (extra as Observer<Any?>).onChanged(input)
                }
                Unit
            }
            22 -> onJobsFinished(input)
            23 -> selectLocation(input)
            24 -> requestNextPage(input)
            25 -> mapTransferDetails(input)
            26 -> mapInviteResult(input)
            27 -> {
                val data = input as LinksData
                (target as LinksRepositoryImpl).linksCache.put(extra as String, data.links as List<app.graphql.Link2>)
                Unit
            }
            28 -> withCorrelation(input)
            else -> {
                // Any other kind maps a customer query result to a CustomerEntity. target is the
                // requested customer id and appears only in the error message thrown when the
                // response has no customer.
                val data = input as CustomerData
                val customer = data.customer
                    ?: throw CustomersGateway.CustomerGatewayException("No customer with id " + (target as String) + " found")
                val gateway = extra as CustomersGatewayImpl
                val registeredInformation = customer.registeredInformation
                // Legal information is null when there is no registered information. The address
                // inside it is null when there is no registered address, and the third field is
                // always null here.
                val legalInformation = if (registeredInformation != null) {
                    val registeredAddress = registeredInformation.registeredAddress
                    val address = if (registeredAddress != null) {
                        val details = registeredAddress.registeredAddressDetails
                        AddressEntity(details.addressId, details.formattedAddress)
                    } else {
                        null
                    }
                    LegalInformation(registeredInformation.registeredName, address, null)
                } else {
                    null
                }
                val locationMapper = C_2()
                // One mapper instance is shared across all locations of the customer. A missing
                // locations list stays null here and becomes an empty list in the entity below.
                val locations = customer.locations?.map { locationMapper.n(it.locationDetails, null, null) }
                CustomerEntity(
                    customer.customerId,
                    customer.customerReference,
                    legalInformation,
                    locations ?: emptyList(),
                    customer.marketId,
                    customer.isSandbox
                )
            }
        }
    }
}
