/*
 * Routes every value emitted into one FlowCollector implementation to one of many handlers, chosen
 * by the integer a_2 fixed at construction. Each branch casts the held object b, and usually the
 * value, to the types it expects. It then passes the value on by updating view-model state,
 * pushing it into a channel, emitter or other collector, driving a layout transition, or
 * navigating. Several branches read and clear a OnceValue before acting, so emitting the same
 * holder again does nothing. ConstantsHolder results are split into SuccessResult and ErrorResult
 * handling. The collector keeps no state of its own beyond b and a_2.
 */
package androidx.compose.foundation.text.input.internal

import android.os.Build
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.T0_2
import androidx.compose.ui.platform.w0_2
import androidx.core.os.bundleOf
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.payment.model.BankAccountEntity
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2
import com.google.android.gms.internal.mlkit_vision_barcode.X4_2
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LocationEntity
import app.presets.OnceValue
import app.location5.FeatureFlags
import home.Event
import app.checkout.items.TradingAddressItem
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.dispatch2.LambdaDispatcher
import app.location.LocationItemEntity
import reactive.Emitter
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.returns.model.ReturnCollection
import app.spending.entity.SpendingBalanceEntity
import transition.ChangeBounds
import transition.Transition
import transition.TransitionManager
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListState
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.viewmodel.PriveDexListViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.PriveDexListener
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeStateHandler
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeViewModel
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment
import uk.co.lorrolio.telriro.screens.home.BottomNavOption
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyState
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.UiViewLocationItemEntity
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListViewModel
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsState
import uk.co.lorrolio.telriro.tools.impl.presentation.tools.ToolsViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.NavigateBack
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.ReceiptQrCodeBase
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.ReceiptQrCodeFragment
import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.ShareQrCode

/**
 * Flow collector shared by several collecting sites; [a_2] selects the branch that handles each
 * emitted value and [b] is the object that branch works on.
 */
class a(@JvmField val b: Any?, @JvmField val a_2: Int) : FlowCollector<Any?> {
    /**
     * If a_2 does not match the runtime types of b and value, the casts below throw
     * ClassCastException. The suppression only silences compile-time warnings about the generic
     * casts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Codes 0 to 25 each have their own branch. Any other code, negative or above 25, falls
        // through to the receipt QR code handler at the end.
        when (a_2) {
            0 -> {
                // Branch 0 ignores the emitted value. An emission only triggers a call, and only
                // on API level 34 or higher, so on older devices it has no effect.
                val manager = b as B_2
                if (Build.VERSION.SDK_INT>=34){
                    j_2.a.a(manager.a(),manager.a)
                }
            }
            1 -> {
                // Branch 1 also ignores the value and calls a() on b once per emission.
                val o = b as m_2
                o.a()
            }
            2 -> {
                val it = value as CursorAnchorInfo
                val o = b as s_2
                // Each CursorAnchorInfo goes to updateCursorAnchorInfo on the object returned by
                // session.b(), with session.a as the first argument.
                val session = o.c as n_2
                session.b().updateCursorAnchorInfo(session.a,it)
            }
            3 -> {
                val it = value as Boolean
                // The state's value is read as a (Boolean) -> Unit at each emission, so replacing
                // that value between emissions changes which callback gets later booleans.
                val o = b as T0_2<*>
                (o.value as (Boolean) -> Unit).invoke(it)
            }
            4 -> {
                // Any Number is accepted and narrowed to Float, so an Int 3 arrives as 3.0f and a
                // Double loses precision.
                val it = (value as Number).toFloat()
                val o = b as w0_2
                o.a.i(it)
            }
            5 -> {
                val it = value
                // Each value is passed unchanged to o on b.
                val o = b as kotlinx.coroutines.channels.t_2<Any?>
                o.o(it)
            }
            6 -> {
                val store = b as androidx.datastore.core.l_2<*>
                // The emitted value is ignored. c(true) runs only while z() on g_2 returns
                // something that is not a q_2.
                if(store.g_2.z() !is androidx.datastore.core.q_2<*>){
                    store.c(true)
                }
            }
            7 -> {
                val it = value
                val o = b as androidx.paging.compose.b_2<Any?>
                // The latest paging value replaces the previous one in e, so only the newest
                // emission is kept.
                o.e.value = (it as androidx.paging.k_2<Any?>)
            }
            8 -> {
                val foldingFeature = value as androidx.window.layout.f_2
                val listener = (b as androidx.slidingpanelayout.widget.b_2).d
                // Nothing happens while b has no listener attached.
                if (listener != null) {
                    val layout = listener.b as SlidingPaneLayout
                    // The new feature is stored on the layout before the transition starts, so the
                    // layout pass requested below sees it.
                    layout.v = foldingFeature
                    val changeBounds: Transition = ChangeBounds()
                    changeBounds.duration = 300L
                    // A cubic curve with control points (0.2, 0) and (0, 1), run over 300 ms.
                    changeBounds.interpolator = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    // The transition is begun before requestLayout, so the layout pass that
                    // follows runs under it.
                    TransitionManager.beginDelayedTransition(layout, changeBounds)
                    layout.requestLayout()
                }
            }
            9 -> {
                val it = value
                (b as com.apollographql.apollo3.internal.f_2<Any?>).emit(it)
            }
            10 -> {
                val value1 = value
                val single = b as Ref.ObjectRef<Any?>
                // The check passes only while element still holds the b_2.b marker. The first
                // value replaces the marker, so a second value throws. Example: emitting 5 then 7
                // stores 5 and throws on 7.
                if (single.element !== kotlinx.coroutines.flow.internal.b_2.b) {
                    throw IllegalArgumentException("Flow has more than one element".toString())
                }
                single.element = value1
            }
            11 -> {
                val observable = value
                val implicitSubscriber = b as Emitter<Any?>
                // Each value is forwarded to the emitter's onNext.
                implicitSubscriber.onNext(observable)
            }
            12 -> {
                // Each list state replaces the view model's state through update.
                val state = (value as DorvoNexListState)
                (b as PriveDexListViewModel).mutableState.update(state)
            }
            13 -> {
                val selectedAddress = value as ConstantsHolder<*>
                val thiz = (b as ReturnOrReplaceReasonViewModel)
                // A LambdaDispatcher built with code 22 receives the success payload. Errors go to
                // handleError, and any other ConstantsHolder subtype throws
                // NoWhenBranchMatchedException.
                val onSuccess = LambdaDispatcher(thiz,22)
                when (selectedAddress) {
                    is SuccessResult<*> -> onSuccess.invoke(selectedAddress.data)
                    is ErrorResult -> thiz.handleError(selectedAddress.error)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            14 -> {
                val result = value as ConstantsHolder<*>
                val viewModel = b as ReturnFragmentViewModel
                // A PriveDexListener receives success data in the same way, with errors going to
                // the view model's handleError.
                val onSuccess = PriveDexListener(viewModel)
                when (result) {
                    is SuccessResult<*> -> onSuccess.invoke(result.data)
                    is ErrorResult -> viewModel.handleError(result.error)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            15 -> {
                val (locations, cust) = value as Pair<List<LocationItemEntity>, CustomerEntity>
                val viewModel = (b as ReturnDetailViewModel)
                // The first ReturnCollection among the return methods supplies the collection
                // location. If there is none, or it has no location, state is left untouched,
                // including isLoading.
                val collection = viewModel.state.returnMethods.firstOrNull { it is ReturnCollection }
                val reg = cust.legalInformation?.registeredAddress
                val loc = collection?.getDetail()?.location
                if (loc != null) {
                    viewModel.suggestedAddresses = viewModel.dataStore.suggestAddresses(reg, loc, true)
                    val filtered = FeatureFlags.filterLocations(locations,true)
                    val customerLocations = filtered.map { item -> TradingAddressItem(item.tradingAddress.id,item.nickname,item.tradingAddress.address) }
                    val collectionAddress = loc.tradingAddress.id
                    val deliveryAddress = loc.deliveryAddress?.id
                    val registeredAddress = reg?.id
                    // This drops any address already offered as the registered, collection or
                    // delivery address. A null registered or delivery id only drops items whose id
                    // is also null. Example: registered A, collection B, no delivery, and items A,
                    // B, C leave only C.
                    viewModel.otherLocations = customerLocations.filter { it.id!=registeredAddress && it.id!= collectionAddress && it.id !=deliveryAddress  }

                    // The full and filtered lists start equal and search is reset to "", so any
                    // earlier search text is discarded when new data arrives.
                    viewModel.state = viewModel.state.copy(isLoading = false, suggestedAddresses = viewModel.suggestedAddresses, filteredSuggestedAddresses = viewModel.suggestedAddresses, otherAvailableLocations = viewModel.otherLocations, filteredOtherAvailableLocations = viewModel.otherLocations, search = "")
                }
            }
            16 -> {
                val fields = value as List<FilterField>
                val o = b as FilterViewModel
                val value1 = o.mutableState.value
                // With no current state the emission is dropped and state stays null.
                o.mutableState.value = if (value1 != null) {
                    val filtered = fields.filter {
                        val field = it.id()
                        // The filter definition is looked up again for every field. If no filter
                        // has filterId, every field is kept.
                        val definition = o.tracker.filters.firstOrNull { filter -> filter.id() == o.filterId }
                        definition?.supportsField(field) ?: true
                    }
                    // canReset is computed over all emitted fields, not just the kept ones. It is
                    // true when any option is selected and not default, and error is cleared.
                    value1.copy(fields = filtered, canReset = fields.any {
                        it.options().any { it.isSelected() && !it.isDefault() }
                    }, error = null)
                } else {
                    null
                }
            }
            17 -> {//PciHome
                val r_ = value as ConstantsHolder<*>
                val pciHomeViewModel = b as PciHomeViewModel
                val handler = PciHomeStateHandler(pciHomeViewModel, 0)
                val errorHandler = PciHomeStateHandler(pciHomeViewModel, 1)
                // Handler code 0 gets success data and code 1 gets the error, chained on the same
                // result.
                r_.onSuccess(handler).onError(errorHandler)
            }
            18 -> {
                val event = value as OnceValue<Event?>
                val eventA = event.value
                // The event is cleared right after being read, so a holder that is emitted again
                // is handled only once.
                event.value = null
                when (eventA) {
                    // Only the Event object selects TRANSFERS, passing false to selectOption. A
                    // null event is skipped and any other event throws.
                    Event -> {
                        val tag = BottomNavOption.TRANSFERS
                        (b as BottomNavFragment).viewModel.selectOption(tag, false)
                    }
                    null -> {
                         /*do nothing*/
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            19 -> {//addmoney
                val value = value as BankAccountEntity
                val addMoneyViewModel = b as AddMoneyViewModel
                // Swaps in the new bank account and keeps isLoading. With no current state, state
                // becomes null.
                addMoneyViewModel.mutableState.value = (addMoneyViewModel.state.value?.let { AddMoneyState(it.isLoading, value) })
            }
            20 -> {
                val balance1 = value as SpendingBalanceEntity
                val viewModel = b as SendMoneyViewModel
                // The balance entity is kept in transactionRef as well as feeding state.
                viewModel.transactionRef = balance1
                // Copies the formatted balance and currency into state and builds placeholder by
                // passing zero and the currency to b_2.b. With no current state the result is
                // null.
                viewModel.mutableState.value = (viewModel.state.value?.copy(balance = balance1.formattedBalance, currencyType = balance1.currency, placeholder = com.google.mlkit.common.sdkinternal.b_2.b(BigDecimal.ZERO,balance1.currency)))
            }
            21 ->{
                val value = (value as List<LocationEntity>)
                val viewModel = b as TeamsLocationViewModel
                val oldState = viewModel.state
                // The full emitted list replaces locations and clears any earlier error.
                viewModel.state = oldState.copy(locations = value, error = null)
            }
            22 -> {
                val value = (value as List<LocationEntity>)
                val viewModel = b as TeamsViewLocationViewModel
                val oldState = viewModel.state
                // Keeps only locations whose id is in locationIds, in emitted order.
                val filteredTradingAddresses = value.filter {
                    return@filter viewModel.locationIds.contains(it.id)
                }
                val locations = filteredTradingAddresses.map {
                    UiViewLocationItemEntity().apply {
                        // The name is the first non-null of nickname, the trading address text and
                        // the trading name.
                        name = it.nickname ?: it.tradingAddress?.address ?: it.tradingName
                    }
                }
                viewModel.state = oldState.copy(locations = locations, error = null)
            }
            23 ->{
                // Each teams list state replaces the current one through update.
                val state = value as TeamsListState
                (b as TeamsListViewModel).mutableState.update(state)
            }
            24 ->{
                val value = value as ToolsState
                val viewModel = b as ToolsViewModel
                // The state is updated first. C6_2.b then gets the performance tracker, the Tools
                // trace and a Success attribute set to the string "true".
                viewModel.stateFlow.update(value)
                C6_2.b(viewModel.performanceTracker, PerformanceTrace.Tools, mapOf(
                    PerformanceAttribute.Success to true.toString()))
            }
            25 ->{
                // A non-null event is cleared inside also before the when acts, so one holder
                // triggers at most one navigation. The when covers both enum values and null.
                when (((value as OnceValue<EmailReceiptEvent?>).value?.also { (value as OnceValue<EmailReceiptEvent?>).value = null })) {
                    EmailReceiptEvent.NAVIGATE_BACK -> {
                        (b as EmailReceiptFragment).navigateBack();
                    }
                    EmailReceiptEvent.NAVIGATE_TO_QR_CODE_RECEIPT -> {
                        val email = b as EmailReceiptFragment
                        // The receipt and tracking argument values travel under KEY_TRANSACTION_ID
                        // and KEY_LOCATION_ID with the QR code action.
                        val bundle = bundleOf("KEY_TRANSACTION_ID" to email.receiptArgs.value,"KEY_LOCATION_ID" to email.trackingArgs.value)
                        androidx.navigation.fragment.h.c(email).navigateToAction(R.id.action_email_to_qr_code_receipt,bundle)
                    }
                    null -> {
                        /*do nothing*/
                    }
                }
            }
            else -> {
                val value = value as OnceValue<ReceiptQrCodeBase?>
                val event = value.value
                // Cleared before handling, so emitting the same holder again does nothing.
                value.value = null
                val share =(b as ReceiptQrCodeFragment)
                when (event) {
                    is ShareQrCode -> {
                        val link = event.url
                        // X4_2.b gets the fragment, the share dialog title string and the event's
                        // url.
                        X4_2.b(share, share.getString(R.string.transactions_share_receipt_share_url_dialog_title),link)

                    }
                    is NavigateBack -> {
                        share.navigateBack()
                    }
                    null -> {
                        /*do nothing*/
                    }
                    else -> {
                        // Any ReceiptQrCodeBase subtype other than ShareQrCode and NavigateBack
                        // throws.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }

}
