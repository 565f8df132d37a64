package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_common.p_2
import navigation.ManualEposDestination
import navigation.NavigateBack
import onboarding.PayByQrOnboardingEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailContent
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.CyteVioEmailViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.NavigateToNextScreenAction
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.UpdateEmailAction
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email.setNavigationHandler
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionScreen
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features.CyteVioSelectFeaturesScreen
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceContent
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource.CyteVioLeadSourceViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit.CyteVioSubmitScreen
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.CyteVioInsertEpos

/**
 * App composable under this merged name: the pay-by-QR onboarding steps hosted in [navController]
 * (CyteVioOnboardingFragment's content, and the restart lambda RefundComposeLambda). Each step
 * hands its moves to [onEvent] as a [PayByQrOnboardingEvent]: a back move is Back, a finished step
 * names the step that follows it (getStarted, selectFeatures, payAtTable, selectEpos, insertEpos (the
 * EPOS step's manual entry), leadSourceSelection, submitScreen), and leaving the result step is Close.
 */
object W7_2 {

    @Composable
    @JvmStatic
    fun a(navController: NavHostController, onEvent: (PayByQrOnboardingEvent) -> Any?) {
        // A back move from any step is Back; any other move finishes the step and goes to [next].
        fun moveTo(next: PayByQrOnboardingEvent): (Any?) -> Unit = { event ->
            onEvent(if (event == NavigateBack) PayByQrOnboardingEvent.Back else next)
        }
        NavHost(navController = navController, startDestination = "getStarted") {
            composable("getStarted") {
                val viewModel: CyteVioEmailViewModel = hiltViewModel()
                val state = viewModel.state.collectAsState().value
                LaunchedEffect(viewModel) {
                    viewModel.setNavigationHandler(moveTo(PayByQrOnboardingEvent.SelectFeatures))
                }
                p_2.a(
                    onNavigate = moveTo(PayByQrOnboardingEvent.SelectFeatures),
                    titleRes = R.string.global_navigation_pay_by_qr_menu_item,
                    actionBtnLabelRes = R.string.pay_by_qr_entry_point_next,
                    actionBtnListener = remember(viewModel) { NavigateToNextScreenAction(viewModel) },
                    enabled = state.isValidEmail,
                    viewModel = viewModel,
                    ui = {
                        CyteVioEmailContent(
                            state = state,
                            updateEmailAction = remember(viewModel) { UpdateEmailAction(viewModel) },
                        )
                    },
                )
            }
            composable("selectFeatures") {
                CyteVioSelectFeaturesScreen(onNav = moveTo(PayByQrOnboardingEvent.PayAtTable))
            }
            composable("payAtTable") {
                L6_2.b(viewModel = hiltViewModel(), onNav = moveTo(PayByQrOnboardingEvent.SelectEpos))
            }
            composable("selectEpos") {
                // A listed EPOS goes on to the lead source; the manual-entry link to the insert-EPOS step.
                CyteVioEposSelectionScreen(onNav = { event ->
                    moveTo(if (event == ManualEposDestination) PayByQrOnboardingEvent.InsertEpos else PayByQrOnboardingEvent.LeadSourceSelection)(event)
                })
            }
            composable("insertEpos") {
                CyteVioInsertEpos(onNav = moveTo(PayByQrOnboardingEvent.LeadSourceSelection))
            }
            composable("leadSourceSelection") {
                val viewModel: CyteVioLeadSourceViewModel = hiltViewModel()
                val state = viewModel.state.collectAsState().value
                p_2.a(
                    onNavigate = moveTo(PayByQrOnboardingEvent.LearnMore),
                    titleRes = R.string.pay_by_qr_almost_there_page_title,
                    actionBtnLabelRes = R.string.pay_by_qr_entry_point_next,
                    // The result step is reached through LearnMore, which clears the steps behind it.
                    actionBtnListener = remember(viewModel) {
                        ActionRunnable(viewModel, 13, moveTo(PayByQrOnboardingEvent.LearnMore))
                    },
                    enabled = state.selectedLeadSource != null,
                    viewModel = viewModel,
                    ui = { CyteVioLeadSourceContent(uiState = state, viewModel = viewModel) },
                )
            }
            composable("submitScreen") {
                CyteVioSubmitScreen(onNav = { onEvent(PayByQrOnboardingEvent.Close) })
            }
        }
    }
}
