/*
 * Renders one of twenty-one Compose bodies from a single four-argument function object, choosing
 * the body by the constructor's caseIndex and casting the two captured values to whatever that
 * body needs. Every call receives a receiver scope or back-stack value in p0, a second value in p1
 * (padding, sheet state, entry or state), the Composer in p2 and a changed bitmask in p3. Most
 * bodies first test the bitmask and the composer's skipping flag so an unchanged call can jump to
 * its group end. They then remember callbacks keyed on the captured view model, state or fragment,
 * and hand them to a screen, sheet or component call. Some bodies also build a column node
 * directly through the composer's node API.
 */
package app.composables

import app.dispatch2.LambdaDispatcher
import app.functions.ComposableCalls

import app.compose.ComposeContentLambda
import app.compose.screens.ScreenContent
import app.home.bottomnav.DeferredAction
import app.productdetail.model.ProductDetailItem
import app.unit.DensityCompat
import app.dorvonex.model.UiMachineNameEntity as MachineNameState
import forms.LocationsEditFormState as NicknameState
import app.model2.UiTransactionChargesGroup as DetailsState
import app.errorstate.ErrorAwareState
import app.composables.InviteViewModel as InviteDeclinedViewModel

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.ColumnScope as v
import androidx.compose.material3.SheetState as E2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController as K_2
import androidx.navigation.NavBackStackEntry as q_2

import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.a7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenState
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenActions as ClickedElementName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.BusinessFundingManualUploadViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.ManualUploadAction
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.ManualUploadSheet
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel as DorvoNexNameEditViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DoneClickAction as SaveMachineNameAction
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderAction
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsAction
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsScreen
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailState as OrderDetailsState
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailViewModel as OrderDetailsViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.IndexedCallback
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.DispatchLambda as FilterCallback
import uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel as EditLocationViewModel
import uk.co.lorrolio.telriro.locations.edit.SubmitNicknameAction as SaveNicknameAction
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.PayAtTableOptionSelectedHandler as PayAtTableAction
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.UiModel as PayAtTableState
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel as PayAtTableViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListAction
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListSheet
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListState as PaymentsListSheetState
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.PaymentsListViewModel
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeScreen
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.AccountErrorCallout
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.MbamUpdateCallout
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitState
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.RoleItemContent
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.DevicesItem
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesState
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.LearnMoreAction
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationScreen
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.PaymentConfirmationViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultScreen
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.PaymentResultViewModel
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.RefundScreen
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundState as RefundState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.PaymentRefundViewModel as RefundViewModel
import uk.co.lorrolio.telriro.transferpresentation.details.landing.TransferDetailsLandingFragment
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListState
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListViewModel

/**
 * Scaffold composable helpers
 */
class ScaffoldContent(
    val capturedFirst: Any?,
    val caseIndex: Int,
    val capturedSecond: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The result is always Unit, whichever branch runs. Each branch casts p0 to p3 and the
     * captured values to fixed types, so a caller that passes the wrong type for the chosen
     * caseIndex gets a ClassCastException at the first cast that fails. Any caseIndex outside 0 to
     * 19, including a negative one, falls through to the final else branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // This start alignment is shared by the column measure policies built in cases 5, 8 and
        // 13, and by each device row in case 13.
        val alignment = androidx.compose.ui.Alignment.Start
        val baseModifier = Modifier
        // Case 15 alone assigns this. It starts as null on every call, so an error can only reach
        // j7_2.d during the same composition that takes it out of pendingError.
        var error: Throwable? = null
        // This sentinel marks a slot that has never been written. Each remember step compares
        // rememberedValue() with it by identity, so a slot that is empty on first composition
        // always gets a new callback.
        val none = androidx.compose.runtime.Composer.Empty
        val result = Unit
        val second = capturedSecond
        val first = capturedFirst
        // Each branch returns on its own, so at most one body is composed per call. The two
        // captured values keep their meaning only within a branch, and some cases swap which one
        // holds the state and which holds the view model.
        when (caseIndex) {
            // Composes the InviteDeclinedComposable content with one remembered callback built
            // from the captured view model and the captured function.
            0 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body may be skipped only when the mask matches and the composer reports
                // skipping. For example, changed = 130 gives 130 and 0x81 = 128, so skipToGroupEnd
                // runs if skipping is set. With changed = 129 the masked value is 129, so the body
                // always runs. The same test opens most of the branches that follow.
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1784772995)
                val viewModel = first as InviteDeclinedViewModel
                // changedInstance compares by identity, while changed(onAction) on the next line
                // compares by equality. The DeferredAction is rebuilt when either test reports a
                // difference or when the slot is still empty.
                val changedViewModel = composerImpl.changedInstance(viewModel)
                val onAction = second as () -> Unit
                val invalid = changedViewModel or composerImpl.changed(onAction)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === none) {
                    // The remembered DeferredAction stays the same object across recompositions as
                    // long as the view model and callback stay the same, so
                    // InviteDeclinedComposable sees a stable action.
                    val created = DeferredAction(viewModel, 5, onAction)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                val action = remembered as () -> Unit
                // startReplaceableGroup and endReplaceGroup must stay paired around each remember
                // step, or the slot table falls out of step for the rest of the composition.
                composerImpl.endReplaceGroup()
                InviteDeclinedComposable.content(action, composerImpl, 0)
                return result
            }
            // This branch has no skip test. It passes the bitmask, the animated scope, the
            // back-stack entry and the two literal names to z0_2.A, then always composes
            // PciHomeScreen with the captured controller and callback.
            1 -> {
                val animatedScope = p0 as androidx.compose.animation.AnimatedContentScope
                val backStackEntry = p1 as q_2
                val composer = p2 as Composer
                z0_2.A(p3 as Number, animatedScope, "\$this\$composable", backStackEntry, "it")
                // PciHomeScreen.content receives the captured value cast to the NavHostController
                // alias, the captured function, and null in its third position.
                PciHomeScreen.content(first as K_2, second as () -> Unit, null, composer, 0)
                return result
            }
            // Makes the captured ViewModelStoreOwner the current LocalViewModelStoreOwner for a
            // nested content lambda. View models resolved inside ScreenContent then come from that
            // owner rather than from the surrounding one.
            2 -> {
                val animatedScope = p0 as androidx.compose.animation.AnimatedContentScope
                val backStackEntry = p1 as q_2
                val composer = p2 as Composer
                z0_2.A(p3 as Number, animatedScope, "\$this\$composable", backStackEntry, "it")
                val localOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
                val owner = first as androidx.lifecycle.ViewModelStoreOwner
                // c_2.a receives the provided value and a composable lambda wrapping
                // ScreenContent. ScreenContent is built from the captured ComposableLambda, the
                // index 0 and the back-stack entry, so the entry reaches the inner content through
                // this wrapper.
                androidx.compose.runtime.c_2.a(
                    localOwner.provides(owner),
                    androidx.compose.runtime.internal.b_2.c(-2038739794, ScreenContent(second as androidx.compose.runtime.internal.ComposableLambda, 0, backStackEntry), composer),
                    composer,
                    56
                )
                return result
            }
            // Composes an animated switch over the captured LoginScreenState. The captured
            // LoginScreenActions value is wrapped in a ComposeContentLambda and passed as the
            // content.
            3 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // The spec is built from the values 600, 0, null and 6 as passed. It is rebuilt on
                // every run of this branch rather than being remembered.
                val animationSpec = androidx.compose.animation.core.b_2.m<Any?>(600, 0, null, 6)
                val content: Function3<Any?, Any?, Any?, Any?> = androidx.compose.runtime.internal.b_2.c(-1237934645, ComposeContentLambda(second as ClickedElementName, 3), composer)
                // e_2.i receives the state as the target, a null second argument, the spec, the
                // literal label "Welcome" and the content lambda. The trailing integers are passed
                // unchanged.
                androidx.compose.animation.e_2.i(first as LoginScreenState, null, animationSpec, "Welcome", content, composer, 28032, 2)
                return result
            }
            // Fills a bottom sheet: p0 is the sheet's column scope and p1 its SheetState. Two
            // callbacks are built from the upload view model and a shared MutableState, and both
            // go to ManualUploadSheet.
            4 -> {
                val sheetScope = p0 as v
                val sheetState = p1 as E2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(311149442)
                val viewModel = first as BusinessFundingManualUploadViewModel
                // Only the view model's identity invalidates this slot. A different MutableState
                // object passed in with the same view model keeps the old ManualUploadAction and
                // its old state reference.
                val invalid = composerImpl.changedInstance(viewModel)
                var remembered = composerImpl.rememberedValue()
                val state = second as MutableState<*>
                if (invalid || remembered === none) {
                    val created = ManualUploadAction(viewModel, 0, state)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                val firstAction = remembered as () -> Unit
                composerImpl.endReplaceGroup()
                // A second group with its own key keeps the index-1 action in a slot separate from
                // the index-0 action. Both actions share the same view model and MutableState.
                composerImpl.startReplaceableGroup(311152100)
                val invalidSecond = composerImpl.changedInstance(viewModel)
                var rememberedSecond = composerImpl.rememberedValue()
                if (invalidSecond || rememberedSecond === none) {
                    val created = ManualUploadAction(viewModel, 1, state)
                    rememberedSecond = created
                    composerImpl.updateRememberedValue(created)
                }
                val secondAction = rememberedSecond as () -> Unit
                composerImpl.endReplaceGroup()
                // The actions are passed in creation order, index 0 first and then index 1.
                ManualUploadSheet.content(firstAction, secondAction, composerImpl, 0)
                return result
            }
            // Edits a machine name: a padded column with an input bound to the captured state, a
            // 32 spacer and a full-width done button. If the captured state is null, nothing is
            // emitted and the branch just returns Unit.
            5 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val state = first as MachineNameState?
                if (state != null) {
                    // The column modifier is built from C0_2.c with the value 16. t_2.a then gives
                    // the measure policy, using top arrangement and the shared start alignment.
                    val modifier = androidx.compose.foundation.layout.b_2.u(C0_2.c, 16)
                    val measurePolicy = t_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g.b
                    // startReusableNode opens a node that endNode closes at the end of this block.
                    // The composer creates a new node from the factory only while inserting, and
                    // reuses the existing one on recomposition.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, the composition local map and the materialized modifier
                    // are each given to c_2.S with their own node key. These calls must run after
                    // the node is created or reused and before its children are composed.
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    // c_2.w runs only when the node is new or the stored value no longer matches
                    // compoundKeyHash. An unchanged node position skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materialized)
                    val name = state.name
                    // A null name shows as an empty string, so the input always gets a non-null
                    // value.
                    val text = name ?: ""
                    // The label and the supporting text come from two string resource ids and are
                    // resolved again on every run of this branch.
                    val label = k6_2.b(composer, R.string.card_machines_edit_machine_name_machine_name_label)
                    val supportingText = k6_2.b(composer, R.string.locations_location_details_machine_name_input_assist)
                    composerImpl.startReplaceableGroup(1808954321)
                    val viewModel = second as DorvoNexNameEditViewModel
                    val invalid = composerImpl.changedInstance(viewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === none) {
                        // The change callback is keyed only on the view model, so edits to the
                        // state object do not rebuild it. LambdaDispatcher receives the view model
                        // and 19 as passed.
                        val created = LambdaDispatcher(viewModel, 19)
                        remembered = created
                        composerImpl.updateRememberedValue(created)
                    }
                    val onValueChange = remembered as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    // n8_2.a receives the name text, the remembered change callback, the label,
                    // the supporting text and state.error. Every other position is filled with
                    // null, false or zero, followed by the composer and the trailing integers as
                    // given.
                    n8_2.a(text, onValueChange, null, null, label, supportingText, null, null, false, state.error, false, false, 0, null, null, 0.0f, 0.0f, null, null, null, composer, 0, 0, 1048012)
                    DojoComponents.verticalSpacer(32, composer, 6)
                    val buttonModifier = C0_2.c(baseModifier, 1.0f)
                    val buttonText = g5_2.h(composer, R.string.global_button_done)
                    composerImpl.startReplaceableGroup(1808964690)
                    // Unlike the change callback, the done action captures the state object
                    // itself. It is therefore rebuilt whenever either the view model or the state
                    // instance changes, so a press always acts on the current state.
                    val invalidDone = composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(state)
                    var rememberedDone = composerImpl.rememberedValue()
                    if (invalidDone || rememberedDone === none) {
                        val created = SaveMachineNameAction(viewModel, state)
                        rememberedDone = created
                        composerImpl.updateRememberedValue(created)
                    }
                    val onDone = rememberedDone as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The button takes the resolved done text, a full-width modifier from C0_2.c
                    // with 1.0f, and the remembered onDone callback.
                    ButtonComponents.button(buttonText, buttonModifier, 0L, false, null, onDone, composer, 48, 28)
                    // This closes the node opened by startReusableNode above. It sits inside the
                    // null check, so a null state opens no node and closes none.
                    composerImpl.endNode()
                }
                return result
            }
            // Composes order details: the captured state goes to OrderDetailsScreen together with
            // three callbacks built from one view model, each in its own group.
            6 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1528042256)
                val viewModel = second as OrderDetailsViewModel
                val invalid = composerImpl.changedInstance(viewModel)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === none) {
                    // OrderDetailsAction is built with the index 0, 1 or 2 in the three groups,
                    // and the callbacks are passed to OrderDetailsScreen.content in that order.
                    // All three are rebuilt only when the view model instance changes.
                    val created = OrderDetailsAction(viewModel, 0)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                val firstCallback = remembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(1528045036)
                val invalidSecond = composerImpl.changedInstance(viewModel)
                var rememberedSecond = composerImpl.rememberedValue()
                if (invalidSecond || rememberedSecond === none) {
                    val created = OrderDetailsAction(viewModel, 1)
                    rememberedSecond = created
                    composerImpl.updateRememberedValue(created)
                }
                val secondCallback = rememberedSecond as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(1528047632)
                val invalidThird = composerImpl.changedInstance(viewModel)
                var rememberedThird = composerImpl.rememberedValue()
                if (invalidThird || rememberedThird === none) {
                    val created = OrderDetailsAction(viewModel, 2)
                    rememberedThird = created
                    composerImpl.updateRememberedValue(created)
                }
                val thirdCallback = rememberedThird as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                OrderDetailsScreen.content(first as OrderDetailsState, firstCallback, secondCallback, thirdCallback, composerImpl, 0)
                return result
            }
            // Shows a product detail item with the hardwareCare value read from the current
            // replacement state, passing true and the composer to n_2.a.
            7 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val replacementState = second as MutableState<*>
                // The value is read from the MutableState during composition, so Compose records
                // the read and a change to the state recomposes this body. If the value is not a
                // ReplacementState, the cast throws.
                val productDetails = (replacementState.value as ReplacementState).hardwareCare
                com.google.android.gms.internal.mlkit_vision_common.n_2.a(first as ProductDetailItem, productDetails, true, composer, 384)
                return result
            }
            // Edits a location nickname, with the same column layout as case 5. Here the label
            // comes from the state's own label text, and the nickname is passed without a
            // fallback. A null state emits nothing.
            8 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val state = first as NicknameState?
                if (state != null) {
                    val modifier = androidx.compose.foundation.layout.b_2.u(C0_2.c, 16)
                    val measurePolicy = t_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setKeyHash = androidx.compose.ui.node.g.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materialized)
                    // The label and the supporting text are each passed through
                    // androidx.compose.ui.text.g with 6 and null. The supporting text is resolved
                    // inside its own replaceable group.
                    val label = androidx.compose.ui.text.g(6, state.label, null)
                    composerImpl.startReplaceableGroup(912323710)
                    val supportingText = androidx.compose.ui.text.g(6, g5_2.h(composerImpl, R.string.locations_nickname_location_nickname_input_assist), null)
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceableGroup(377559739)
                    val viewModel = second as EditLocationViewModel
                    val invalid = composerImpl.changedInstance(viewModel)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === none) {
                        // IndexedCallback is keyed only on the view model's identity and built
                        // with the index 23, so typing does not rebuild it.
                        val created = IndexedCallback(viewModel, 23)
                        remembered = created
                        composerImpl.updateRememberedValue(created)
                    }
                    val onValueChange = remembered as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    n8_2.a(state.nickname, onValueChange, null, null, label, supportingText, null, null, false, state.error, false, false, 0, null, null, 0.0f, 0.0f, null, null, null, composer, 0, 0, 1048012)
                    DojoComponents.verticalSpacer(32, composer, 6)
                    val buttonModifier = C0_2.c(baseModifier, 1.0f)
                    val buttonText = g5_2.h(composer, R.string.global_button_done)
                    composerImpl.startReplaceableGroup(377570048)
                    // The save action captures both the state and the view model, and is rebuilt
                    // when either instance changes. A press therefore always submits the state
                    // this composition shows.
                    val invalidDone = composerImpl.changedInstance(state) or composerImpl.changedInstance(viewModel)
                    var rememberedDone = composerImpl.rememberedValue()
                    if (invalidDone || rememberedDone === none) {
                        val created = SaveNicknameAction(state, viewModel)
                        rememberedDone = created
                        composerImpl.updateRememberedValue(created)
                    }
                    val onDone = rememberedDone as () -> Unit
                    composerImpl.endReplaceGroup()
                    ButtonComponents.button(buttonText, buttonModifier, 0L, false, null, onDone, composer, 48, 28)
                    composerImpl.endNode()
                }
                return result
            }
            // Shows the pay-at-table UI: L6_2.a receives the captured UiModel and one remembered
            // selection handler built from the view model.
            9 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-333776719)
                val viewModel = second as PayAtTableViewModel
                val invalid = composerImpl.changedInstance(viewModel)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === none) {
                    val created = PayAtTableAction(viewModel)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                val callback = remembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                L6_2.a(first as PayAtTableState, callback, composerImpl, 0)
                return result
            }
            // Fills a bottom sheet with the payments list. The sheet receives the captured list
            // state and one remembered two-argument callback built from the view model.
            10 -> {
                val sheetScope = p0 as v
                val sheetState = p1 as E2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1883583071)
                val viewModel = second as PaymentsListViewModel
                val invalid = composerImpl.changedInstance(viewModel)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === none) {
                    val created = PaymentsListAction(viewModel)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                // This callback takes two arguments, unlike the one-argument callbacks in cases 9
                // and 19, and PaymentsListSheet.content receives it in that form.
                val callback = remembered as (Any?, Any?) -> Unit
                composerImpl.endReplaceGroup()
                PaymentsListSheet.content(first as PaymentsListSheetState, callback, composerImpl, 0)
                return result
            }
            // Draws a direct debit callout inside an animated content block. It has no skip test,
            // and p3 is converted to Int without the result being used.
            11 -> {
                val animatedScope = p0 as androidx.compose.animation.AnimatedContentScope
                val animatedState = p1 as DirectDebitState
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The branch is chosen from the p1 value, while the account name comes from
                // capturedFirst cast to DirectDebitState. showAccountError is tested first, so a state
                // with both flags set shows the error callout. If neither flag is set, the else branch draws
                // nothing.
                if (animatedState.showAccountError) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-439714915)
                    AccountErrorCallout(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else if (animatedState.showAccountMbam) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-439712848)
                    MbamUpdateCallout((first as DirectDebitState).correctAccountName.orEmpty(), second as (String) -> Unit, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The empty group with its own key still differs from the two callout groups.
                    // Moving to this branch therefore replaces whatever group an earlier branch
                    // left in this position.
                    composerImpl.startReplaceableGroup(-746121130)
                    composerImpl.endReplaceGroup()
                }
                return result
            }
            // Shows a component with two captured strings, bottom-padded by the p1 value. This is
            // the only branch that merges the padding's own change state into the mask before the
            // skip test.
            12 -> {
                val scope = p0 as p_2
                val bottomPadding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0x30 of changed are clear, the padding is compared by the composer and
                // 32 or 16 is ORed in. For example, changed = 128 with unchanged padding gives
                // flag = 144, and 144 and 0x91 = 144, so skipping is allowed. With changed
                // padding, flag = 160 and the masked value is 128, so the body runs.
                val flag = if ((0x30 and changed) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(bottomPadding)) 32 else 16)
                } else {
                    changed
                }
                if ((flag and 0x91) == 144) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // The padding goes into the fourth of four float slots, with the other three at 0,
                // and the captured strings follow in order.
                a7_2.a(androidx.compose.foundation.layout.b_2.y(Modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7), first as String, second as String, composer, 0)
                return result
            }
            // Lists the payment devices in a column. Each device becomes a row node with its own
            // remembered callback, leading and trailing spacers of 12, a list item and a divider.
            13 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // The outer column's modifier comes from f_2.v applied to the plain Modifier and
                // the value f_2.s returns for this composer.
                val modifier = androidx.compose.foundation.f_2.v(baseModifier, androidx.compose.foundation.f_2.s(composer))
                val measurePolicy = t_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.a.d(composer, modifier)
                val factory = androidx.compose.ui.node.g.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                val setKeyHash = androidx.compose.ui.node.g.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materialized)
                val state = first as PaymentDevicesState
                // This group wraps the whole loop, so the number of rows can change between
                // compositions while the outer node stays balanced. A null or empty device list
                // still opens and closes the group and the column.
                composerImpl.startReplaceableGroup(-1159891368)
                val devices = state.devices
                if (devices != null) {
                    // Every iteration uses the same group key, so rows are matched by position.
                    // Inserting a device in the middle shifts the remembered callbacks of the
                    // later rows, which are then rebuilt because changed(item) compares by
                    // equality.
                    for (item in devices as List<DevicesItem>) {
                        composerImpl.startReplaceableGroup(963692634)
                        val viewModel = second as PaymentDevicesViewModel
                        val invalid = composerImpl.changedInstance(viewModel) or composerImpl.changed(item)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === none) {
                            // DorvoNexOrderAction captures the view model, 29 and this row's item.
                            // A press on a row therefore reaches the view model with the item
                            // shown in that row.
                            val created = DorvoNexOrderAction(viewModel, 29, item)
                            remembered = created
                            composerImpl.updateRememberedValue(created)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.endReplaceGroup()
                        // The remembered callback for this row is passed into the row's modifier
                        // through f_2.k, along with false, null and 7.
                        val itemModifier = androidx.compose.foundation.f_2.k(baseModifier, false, null, onClick, 7)
                        val itemMeasurePolicy = t_2.a(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 0)
                        val itemKeyHash = composerImpl.compoundKeyHash
                        val itemLocalMap = composerImpl.currentCompositionLocalMap
                        val itemMaterialized = androidx.compose.ui.a.d(composer, itemModifier)
                        val itemFactory = androidx.compose.ui.node.g.b
                        // Each row opens its own node inside the outer column, and the endNode
                        // after the divider closes it. The outer endNode below closes the column.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(itemFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, itemMeasurePolicy)
                        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, itemLocalMap)
                        val itemSetKeyHash = androidx.compose.ui.node.g.g
                        if (composerImpl.inserting || composerImpl.rememberedValue() != itemKeyHash) {
                            androidx.compose.runtime.c_2.w(itemKeyHash, composerImpl, itemKeyHash, itemSetKeyHash)
                        }
                        androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, itemMaterialized)
                        val spacing = 12f
                        DojoComponents.spacer(0.0f, spacing, composer, 48, 1)
                        // The title is resolved from item.title through g5_2.h. The trailing
                        // content is a composable lambda wrapping RoleItemContent with the item
                        // and 9.
                        DojoComponents.listItem(null, g5_2.h(composer, item.title), 0L, null, 0L, null, 0L, androidx.compose.runtime.internal.b_2.c(-1384423446, ComposableCalls.noValues(RoleItemContent(item, 9)), composer), null, null, null, null, null, null, 0, 0, composer, 12582912, 0, 65405)
                        DojoComponents.spacer(0.0f, spacing, composer, 48, 1)
                        DojoComponents.divider(16, 0.0f, composer, 6, 2)
                        composerImpl.endNode()
                    }
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                return result
            }
            // Passes the captured transaction charges group and callback straight to i7_2.b after
            // the skip test.
            14 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                i7_2.b(first as DetailsState, second as () -> Unit, composer, 0)
                return result
            }
            // Shows a one-time error and then the content of the captured ErrorAwareState.
            15 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val state = first as ErrorAwareState
                val pendingError = state.pendingError
                if (pendingError != null) {
                    // The error is consumed once: read it and clear it
                    val value = pendingError.value
                    // Clearing pendingError here means a later composition finds null and passes a
                    // null error to j7_2.d. An error set once is therefore shown by one
                    // composition only, and a fresh error must be put into pendingError to appear
                    // again.
                    pendingError.value = null
                    error = value as Throwable?
                }
                // j7_2.d always runs, with the error or with null, before j7_2.b composes
                // state.content.
                j7_2.d(error, second as () -> Unit, composer, 0)
                j7_2.b(state.content, composer, 0)
                return result
            }
            // Passes the captured confirmation state and view model straight to
            // PaymentConfirmationScreen after the skip test.
            16 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                PaymentConfirmationScreen.content(first as PaymentConfirmationState, second as PaymentConfirmationViewModel, composer, 0)
                return result
            }
            // Passes the captured result state and view model straight to PaymentResultScreen
            // after the skip test.
            17 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                PaymentResultScreen.content(first as PaymentResultState, second as PaymentResultViewModel, composer, 0)
                return result
            }
            // Passes the captured refund state and view model straight to RefundScreen after the
            // skip test.
            18 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                RefundScreen.content(first as RefundState, second as RefundViewModel, composer, 0)
                return result
            }
            // Shows transfer detail items: the captured list goes to o7_2.b with one remembered
            // callback built from the landing fragment.
            19 -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(600145198)
                val fragment = second as TransferDetailsLandingFragment
                val invalid = composerImpl.changedInstance(fragment)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === none) {
                    // The callback is keyed on the fragment's identity, so it is rebuilt only when
                    // a different fragment instance is captured. LearnMoreAction receives the
                    // fragment and 6.
                    val created = LearnMoreAction(fragment, 6)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                val callback = remembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                o7_2.b(first as List<*>, callback, composerImpl, 0)
                return result
            }
            else -> {
                val scope = p0 as p_2
                val padding = (p1 as DensityCompat).value
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x81) == 128) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1082935838)
                val state = first as TransferReferenceListState
                val changedState = composerImpl.changedInstance(state)
                val viewModel = second as TransferReferenceListViewModel
                // The content callback captures the state itself, so it is rebuilt when either the
                // state or the view model instance changes. The lazy content then reflects the
                // current list.
                val invalid = changedState or composerImpl.changedInstance(viewModel)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === none) {
                    val created = FilterCallback(state, 19, viewModel)
                    remembered = created
                    composerImpl.updateRememberedValue(created)
                }
                val content = remembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // Only the content callback is supplied here; every other argument is null or
                // false, and 0 and 255 trail the composer.
                androidx.compose.foundation.lazy.b_2.a(null, null, null, false, null, null, null, false, content, composerImpl, 0, 255)
                return result
            }
        }
    }
}
