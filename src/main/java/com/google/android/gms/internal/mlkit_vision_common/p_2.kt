package com.google.android.gms.internal.mlkit_vision_common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.core.common.ui.base.BaseUiContract
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.CyteVioScaffold

/**
 * App composable under this merged name: the frame of a pay-by-QR onboarding step (its callers:
 * the select-features step, the entry point, the restart lambda app.ui.labeled.ItemContent), the
 * frame the insert-EPOS step draws as CyteVioScaffold: a top bar titled [titleRes] whose back
 * button hands [onNavigate] the back move, [ui] as the body, and the call to action labelled
 * [actionBtnLabelRes] at the bottom, calling [actionBtnListener] while [enabled].
 */
object p_2 {

    @Composable
    @JvmStatic
    fun a(
        onNavigate: (Any) -> Unit,
        @StringRes titleRes: Int,
        @StringRes actionBtnLabelRes: Int,
        actionBtnListener: () -> Unit,
        enabled: Boolean = true,
        viewModel: BaseUiContract,
        // Any? result: the compiled callers hand a ComposableLambdaImpl (a Function2 to Any?).
        ui: @Composable () -> Any?,
    ) = CyteVioScaffold(
        onBack = onNavigate,
        titlePage = titleRes,
        secondaryCtaTextRes = actionBtnLabelRes,
        onSecondaryCtaClick = actionBtnListener,
        enableSecondaryCta = enabled,
        // The step view models are BaseViewModels, the one kind of BaseUiContract.
        viewModel = viewModel as BaseViewModel,
        content = { ui() },
    )
}
