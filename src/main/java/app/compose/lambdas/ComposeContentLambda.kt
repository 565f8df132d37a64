/*
 * Draws one piece of Jetpack Compose content, or in one case handles a Boolean callback, picked by
 * an integer kind fixed at construction. Each branch casts the shared target object to the type it
 * needs. A caller passes invoke a Composer and a change-flag number. Composable branches first
 * decide whether to skip, then read fragment view models, live data or item fields from the target
 * and pass them to a screen or widget call. Branches that need callbacks keep them in the
 * composer's remembered slots inside a replace group, so one instance is reused until a key
 * reports a change.
 */
package app.compose.lambdas

import app.action.DispatchLambda
import androidx.compose.material3.SnackbarHostState as T2_2
import androidx.compose.material3.e1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as i_2
import androidx.compose.ui.graphics.y_2
import androidx.navigation.NavHostController as K_2
import androidx.navigation.Navigator as a0_2
import app.wrapper.SwitchLambda
import app.cache.LeadSourceEntity
import app.cache.PayAtTableEntity
import app.cache.SearchItem
import com.google.android.gms.internal.mlkit_vision_barcode.H6_2
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.ComponentLocals
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import app.theme.color.DojoColorPalette
import app.compose.lambdas.CompiledCheckbox as CheckboxKt
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeFragment
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailFragment
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailScreen
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.InvoiceDetailViewModel
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListFragment
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListScreen
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingMappingLambda
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsFragmentViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus.ReplacementContactUsScreen
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonScreen
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason.ReturnOrReplaceReasonViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host.DorvoNexOrderHostFragment
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.host.DorvoNexOrderHostScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragment
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragment
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.UiDropOffPointItemEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.debugsettings.Permission
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterFragment
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterScreen
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerContent
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerFragment
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerModalFragment
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreen
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerState
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceFragment
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreClickAction
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore.PaymentLinkLearnMoreFragment
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferFragment
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferScreen
import uk.co.lorrolio.telriro.referfriend.impl.presentation.refer.ReferViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.SpendingFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragmentViewModel as TeamsLocationViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add.TeamsAddRoleViewModel

/**
 * Content lambda shared by several screens; [kind] selects which content is drawn for [target].
 * Every composable branch skips its work when the composer reports that nothing changed.
 */
class ComposeContentLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * invoke has the Function2 shape, so both parameters arrive as Any? and each branch casts them
     * itself. A mismatch, such as a non-Composer p1 in a composable branch or a target of the
     * wrong class, throws ClassCastException out of invoke. The exception is kind 6, whose target
     * cast sits inside its try block. The unchecked-cast suppression covers the generic casts to
     * Function0, Function1 and Function2. At runtime these can only be checked against the raw
     * function type, so wrong type arguments pass the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // kind is a val, so one instance always takes the same branch. Values 0 to 28 each have
        // their own branch. Any other value, including negatives and 29 or above, falls into the
        // else branch, which expects a TeamsAddRoleFragment.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // p2 holds the Compose change flags for this call, and a non-Number p2 throws
                // here. The group is skipped only when the low two bits equal 2 and the composer
                // reports skipping. For example, p2 = 2 gives 2 and 3 = 2, so a skipping composer
                // jumps to the group end. p2 = 3 gives 3, so the content is drawn even while
                // skipping is true. Every branch except kind 6 opens with this same test.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The target must be a StepperItem, and only its iconRes is read, so no other
                    // field of the item affects what this branch draws.
                    val bitmapPainter = e5_2.a((target as StepperItem).iconRes, composer, 0)
                    e1_2.a(bitmapPainter, null, null, y_2.k, composer, 3120, 4)
                }
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // navController is obtained before the replace group opens, with an empty
                    // navigator array. It is then both a change key and a captured argument of the
                    // DispatchLambda below, so a different controller instance forces a new
                    // callback.
                    val navController: K_2 = rememberNavController(arrayOf<a0_2<*>>(), composer)
                    val composerImpl = composer as Composer
                    // The fixed-key replace group brackets exactly the remember logic.
                    // startReplaceGroup and endReplaceGroup must stay paired on this path, or the
                    // composer's group structure is left unbalanced.
                    composerImpl.startReplaceGroup(672562899)
                    val fragment = target as SpendingFragment
                    // `or` does not short-circuit, so i() is called for both fragment and
                    // navController on every pass; the DispatchLambda is rebuilt when either
                    // reports true or the slot holds i_2.Empty, and the stored instance is reused
                    // otherwise.
                    val changed = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(navController)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === i_2.Empty) {
                        // Only the constant 2 and the fragment type set this callback apart from
                        // the DispatchLambda instances built for ReplacementFragment (17) and
                        // ReturnFragment (19).
                        remembered = DispatchLambda(fragment, 2, navController)
                        // Writing the new instance into the slot is what lets the next pass find
                        // it. Without this call the slot would stay i_2.Empty and a fresh callback
                        // would be built on every pass.
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The stored value is cast back to Function1 and used as the navigation
                    // callback. In this group the slot is only ever written with a DispatchLambda.
                    val onNavigate = remembered as Function1<Any?, Unit>
                    // The group closes before NavigationContent runs, so the screen's own slots
                    // are recorded after this keyed group rather than inside it.
                    composerImpl.endReplaceGroup()
                    fragment.NavigationContent(navController, onNavigate, composerImpl, 0)
                }
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val appBarIcon = target as AppBarIcon
                    val bitmapPainter = e5_2.a(appBarIcon.resId, composer, 0)
                    val tint: Long
                    // isSecondary chooses between two replace groups with different keys,
                    // -70298350 and -70185665. If the flag flips between passes, the composer sees
                    // a different group instead of reusing the other path's slots. Both paths read
                    // the same DojoColorPalette from LocalDojoColors inside an inner group keyed
                    // 2026645777. They differ only in which palette accessor supplies the colour.
                    if (appBarIcon.isSecondary) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-70298350)
                        composerImpl.startReplaceGroup(2026645777)
                        val palette = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                        composerImpl.endReplaceGroup()
                        val secondary = com.google.android.gms.internal.mlkit_common.m_2.f(palette, composerImpl)
                        // Only the secondary path calls y_2.b, passing
                        // DojoComponents.getMediumAlpha(composerImpl, 6) and the secondary colour
                        // value widened to Long. The other path uses the value from m_2.j
                        // directly.
                        tint = y_2.b(DojoComponents.getMediumAlpha(composerImpl, 6), secondary.value.toLong())
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-70185665)
                        composerImpl.startReplaceGroup(2026645777)
                        val palette = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                        composerImpl.endReplaceGroup()
                        tint = com.google.android.gms.internal.mlkit_common.m_2.j(palette, composerImpl).value.toLong()
                        composerImpl.endReplaceGroup()
                    }
                    // Kotlin requires both branches of the if to assign the val, so tint is always
                    // set before this call. e1_2.a gets 48 and 4 here, compared with 3120 and 4 in
                    // kind 0.
                    e1_2.a(bitmapPainter, null, null, tint, composer, 48, 4)
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The target is cast to a composable Function2 and passed to
                    // androidx.compose.runtime.c_2.a, together with the value
                    // ComponentLocals.defaultLocal.a builds from the medium alpha. The generic
                    // cast is unchecked, so a Function2 with other parameter types gets past this
                    // line and fails only when it is invoked.
                    androidx.compose.runtime.c_2.a(
                        ComponentLocals.defaultLocal.a(
                            DojoComponents.getMediumAlpha(composer, 6)
                        ),
                        target as Function2<Composer, Int, Unit>,
                        composer,
                        8,
                    )
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The nullable cast lets a null target through, and then nothing is emitted on
                    // this pass. A non-null target of another class still throws.
                    val renderer = target as ComponentCallback?
                    if (renderer != null) {
                        DojoComponents.renderItem(renderer, composer, 0)
                    }
                }
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The target must be the SnackbarHostState imported under the alias T2_2. The
                    // remaining arguments are the same constants on every call.
                    SnackbarHost(
                        target as T2_2,
                        null,
                        null,
                        composer,
                        6,
                        6,
                    )
                }
            }
            6 -> {
                // This branch is a plain callback, not a composable. p1 must be a Boolean, p2 is
                // never read, and false does nothing.
                val result = p1 as Boolean
                if (result) {
                    try {
                        // Here the target cast sits inside the try, unlike every other branch. A
                        // target of the wrong class is caught and printed instead of being thrown
                        // to the caller.
                        val monitor = target as com.rudderstack.android.ruddermetricsreporterandroid.internal.n_2
                        // monitor.a(0L, monitor.f) runs only when monitor.d.get() returns false
                        // and monitor.e moves from false to true. Because && short-circuits,
                        // compareAndSet is not tried when d is already true. While e stays true,
                        // later calls with true do nothing.
                        if (!monitor.d.get() && monitor.e.compareAndSet(false, true)) {
                            monitor.a(0L, monitor.f)
                        }
                    } catch (e: Exception) {
                        // Any Exception from the cast, the checks or the call is printed and
                        // swallowed, so the caller never sees a failure from this branch.
                        e.printStackTrace()
                    }
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Y5_2.b receives three arguments in this order: the view model's uiState, the
                    // view model itself and the fragment's networkCapabilitiesLiveData, followed
                    // by the composer and 512.
                    val fragment = target as WelcomeFragment
                    Y5_2.b(
                        fragment.viewModel.uiState,
                        fragment.viewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        512,
                    )
                }
            }
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // viewModelLazy.value is read on every non-skipped pass and cast to
                    // InvoiceDetailViewModel. The screen gets the live data object itself, not an
                    // observed value, unlike the contact-us and return-or-replace branches.
                    val fragment = target as InvoiceDetailFragment
                    InvoiceDetailScreen(
                        fragment.viewModelLazy.value as InvoiceDetailViewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        64,
                    )
                }
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Here the view model comes from fragment.viewModel directly, with no .value
                    // step. It is cast to InvoiceListViewModel before being passed with the live
                    // data.
                    val fragment = target as InvoiceListFragment
                    InvoiceListScreen(
                        fragment.viewModel as InvoiceListViewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        64,
                    )
                }
            }
            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment = target as ReplacementContactUsFragment
                    // observeAsState runs on every non-skipped pass, and only its current value
                    // reaches the screen. The cast to CommonBase? admits null, so the screen is
                    // handed a nullable network state.
                    val state = observeAsState(
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        8,
                    ).value as CommonBase?
                    ReplacementContactUsScreen(
                        fragment.viewModelDelegate.value as ReplacementContactUsFragmentViewModel,
                        state,
                        composer,
                        0,
                    )
                }
            }
            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Follows the contact-us pattern, except that the view model is taken from
                    // fragment.viewModel without a .value step and passed uncast.
                    val fragment = target as ReturnOrReplaceReasonFragment
                    val state = observeAsState(
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        8,
                    ).value as CommonBase?
                    ReturnOrReplaceReasonScreen(
                        fragment.viewModel,
                        state,
                        composer,
                        0,
                    )
                }
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Like the invoice screens, DorvoNexOrderHostScreen gets the live data
                    // unobserved, followed by 64.
                    val fragment = target as DorvoNexOrderHostFragment
                    DorvoNexOrderHostScreen(
                        fragment.viewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        64,
                    )
                }
            }
            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val navController: K_2 = rememberNavController(arrayOf<a0_2<*>>(), composer)
                    val composerImpl = composer as Composer
                    // This branch has its own group key but the same keying as the spending
                    // branch. The only difference is that DispatchLambda is built with 17 and the
                    // callback goes to renderContent.
                    composerImpl.startReplaceGroup(-1667651028)
                    val fragment = target as ReplacementFragment
                    // Same keying as the spending branch: both i() calls always run, and the
                    // callback is rebuilt only on a reported change or when the slot holds i_2.Empty.
                    val changed = composerImpl.changedInstance(fragment) or composerImpl.changedInstance(navController)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === i_2.Empty) {
                        remembered = DispatchLambda(fragment, 17, navController)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onNavigate = remembered as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    fragment.renderContent(navController, onNavigate, composerImpl, 0)
                }
            }
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val navController: K_2 = rememberNavController(arrayOf<a0_2<*>>(), composer)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-422541688)
                    val fragment = target as ReturnFragment
                    // Unlike the spending and replacement branches, the fragment here is keyed
                    // with changed, not changedInstance. changed compares with equals, so a new
                    // ReturnFragment that equals the old one keeps the stored callback, which
                    // still captures the old fragment. The navController key still compares by
                    // identity. Because or does not short-circuit, both checks run on every pass.
                    val changed = composerImpl.changed(fragment) or composerImpl.changedInstance(navController)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === i_2.Empty) {
                        remembered = DispatchLambda(fragment, 19, navController)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onNavigate = remembered as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    fragment.ReturnContent(navController, onNavigate, composerImpl, 0)
                }
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Only logoUrl is read. A drop-off point with a null logo emits nothing here,
                    // and a non-null value is passed to K7_2.a.
                    val logo = (target as UiDropOffPointItemEntity).logoUrl
                    if (logo != null) {
                        K7_2.a(logo, composer, 0)
                    }
                }
            }
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Shows the carrier option's name in DojoTextStyle.REGULAR. The name is passed
                    // as is, whereas the search, lead-source and pay-at-table branches first pass
                    // their names through another call.
                    kotlin.collections.o_2.b(
                        (target as UiCarrierOptionItemEntity).name,
                        null,
                        0L,
                        DojoTextStyle.REGULAR,
                        null,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        246,
                    )
                }
            }
            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The checked state is read from permission.enabled on every pass. The change
                    // callback is the single remembered BusinessFundingMappingLambda(24), which is
                    // built from 24 alone and so is never given this permission.
                    val permission = target as Permission
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1223445199)
                    var remembered = composerImpl.rememberedValue()
                    // No key is checked, so BusinessFundingMappingLambda(24) is built only when
                    // the slot holds i_2.Empty; after that the same instance is passed to the checkbox
                    // on every pass.
                    if (remembered === i_2.Empty) {
                        remembered = BusinessFundingMappingLambda(24)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onCheckedChange = remembered as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    CheckboxKt.checkbox(
                        permission.enabled,
                        onCheckedChange,
                        null,
                        false,
                        null,
                        null,
                        composerImpl,
                        48,
                        60,
                    )
                }
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // FilterScreen receives the fragment's viewModelDelegate itself, not its
                    // .value as most other branches do, so no view model is resolved in this
                    // branch.
                    FilterScreen(
                        (target as FilterFragment).viewModelDelegate,
                        composer,
                        0,
                    )
                }
            }
            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment = target as PickerFragment
                    // The picker's uiState goes through androidx.compose.runtime.c_2.q. Its
                    // current value is cast to PickerState, and only the closePicker holder is
                    // taken from it.
                    val closePickerEvent = (androidx.compose.runtime.c_2.q(
                        fragment.viewModel.uiState,
                        composer,
                        0,
                    ).value as PickerState).closePicker
                    // Consume the one-shot close event so it is handled only once
                    var consumed: Unit? = null
                    // closePicker is null when the state carries no event holder. Otherwise its
                    // value is read and then set to null. For example, a holder containing Unit
                    // yields pending = Unit and consumed = Unit, and the holder is left null for
                    // the next pass.
                    if (closePickerEvent != null) {
                        val pending = closePickerEvent.value
                        closePickerEvent.value = null
                        consumed = pending as Unit?
                    }
                    if (consumed != null) {
                        // navigateBack is called during composition, before PickerScreen is
                        // emitted. The pass that triggers the back navigation therefore still
                        // draws PickerScreen.
                        fragment.navigateBack()
                    }
                    PickerScreen(
                        fragment.viewModel,
                        composer,
                        0,
                    )
                }
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The sheet state is obtained before the replace group opens, with the
                    // arguments 6, 2 and true. It reaches PickerContent as the second argument.
                    val pagerState = rememberModalBottomSheetState(6, 2, composer, true)
                    val fragment = target as PickerModalFragment
                    val viewModel = fragment.viewModel
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1487466184)
                    val changed = composerImpl.changedInstance(fragment)
                    // onDismiss is rebuilt only when i(fragment) reports true or the slot holds
                    // i_2.Empty, so a new PickerModalFragment always gets a fresh SwitchLambda.
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered === i_2.Empty) {
                        remembered = SwitchLambda(fragment, 18)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // PickerContent gets three values: the view model read before the group, the
                    // sheet state, and the dismiss callback that the replace group above
                    // remembers.
                    PickerContent(
                        viewModel,
                        pagerState,
                        onDismiss,
                        composerImpl,
                        0,
                    )
                }
            }
            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // MaintenanceFragment exposes its view model through viewModel.value, which is
                    // cast to MaintenanceViewModel and passed to H6_2.b as the only data argument.
                    H6_2.b(
                        (target as MaintenanceFragment).viewModel.value as MaintenanceViewModel,
                        composer,
                        0,
                    )
                }
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // resolveMessageText is applied to the SearchItem name with the composer, and
                    // its result is the first argument of o_2.i.
                    kotlin.collections.o_2.i(
                        resolveMessageText((target as SearchItem).name, composer),
                        null,
                        0L,
                        DojoTextStyle.REGULAR,
                        null,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        246,
                    )
                }
            }
            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The lead-source and pay-at-table branches share this layout: g5_2.h takes
                    // the composer first and the entity name second. The pay-at-table branch
                    // differs only in its entity type and in calling o_2.a instead of o_2.i.
                    kotlin.collections.o_2.i(
                        g5_2.h(composer, (target as LeadSourceEntity).name),
                        null,
                        0L,
                        DojoTextStyle.REGULAR,
                        null,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        246,
                    )
                }
            }
            24 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    kotlin.collections.o_2.a(
                        g5_2.h(composer, (target as PayAtTableEntity).name),
                        null,
                        0L,
                        DojoTextStyle.REGULAR,
                        null,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        246,
                    )
                }
            }
            25 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment = target as PaymentLinkLearnMoreFragment
                    val liveData = fragment.networkCapabilitiesLiveData
                    val composerImpl = composer as Composer
                    // Two replace groups with different keys, -1855599919 and -1855597679, keep
                    // the two remembered actions in separate slots. Each group keys on the
                    // fragment by identity. A new fragment instance rebuilds both actions, and an
                    // unchanged one reuses both.
                    composerImpl.startReplaceGroup(-1855599919)
                    val changed = composerImpl.changedInstance(fragment)
                    var remembered = composerImpl.rememberedValue()
                    // The same i_2.Empty value serves as the empty marker for both remembered actions
                    // below.
                    val empty = i_2.Empty
                    if (changed || remembered === empty) {
                        // The action built with code 0 becomes the first callback argument of
                        // N6_2.c, and the one built with code 1 the second. Swapping the codes
                        // swaps which action sits in which position.
                        remembered = PaymentLinkLearnMoreClickAction(fragment, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val firstAction = remembered as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1855597679)
                    val changedAgain = composerImpl.changedInstance(fragment)
                    var rememberedSecond = composerImpl.rememberedValue()
                    if (changedAgain || rememberedSecond === empty) {
                        rememberedSecond = PaymentLinkLearnMoreClickAction(fragment, 1)
                        composerImpl.updateRememberedValue(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // The fragment's live data is passed unobserved, ahead of the two remembered
                    // actions.
                    N6_2.c(
                        liveData,
                        firstAction,
                        secondAction,
                        composerImpl,
                        8,
                    )
                }
            }
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // ReferScreen takes only the view model, resolved through viewModelLazy.value.
                    // Unlike most fragment branches, no network live data is passed.
                    ReferScreen(
                        (target as ReferFragment).viewModelLazy.value as ReferViewModel,
                        composer,
                        0,
                    )
                }
            }
            27 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment = target as TeamsLocationFragment
                    // TeamsLocationViewModel is an import alias, so this cast is to
                    // TeamsLocationFragmentViewModel.
                    TeamsLocationScreen(
                        fragment.viewModelDelegate.value as TeamsLocationViewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        64,
                    )
                }
            }
            28 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fragment = target as TeamsPermissionsFragment
                    // Same shape as the location branch: the view model from
                    // viewModelDelegate.value plus the fragment's live data, followed by 64.
                    TeamsPermissionsScreen(
                        fragment.viewModelDelegate.value as TeamsPermissionsViewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        64,
                    )
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Reached for kind 29 and for any kind not matched above. A target that is not
                    // a TeamsAddRoleFragment throws here.
                    val fragment = target as TeamsAddRoleFragment
                    TeamsAddRoleScreen(
                        fragment.viewModelDelegate.value as TeamsAddRoleViewModel,
                        fragment.networkCapabilitiesLiveData,
                        composer,
                        64,
                    )
                }
            }
        }
    }
}
