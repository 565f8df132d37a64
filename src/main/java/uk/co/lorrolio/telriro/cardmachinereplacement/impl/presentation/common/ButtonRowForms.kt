package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common

import androidx.compose.runtime.Composable

/** The button pair under the name and argument names the confirmed and error pages call it by. */
object ButtonRow {
    @Composable
    fun PrimarySecondaryButtons(
        onClickPrimary: () -> Unit,
        onClickSecondary: () -> Unit,
        labelPrimary: String,
        labelSecondary: String,
    ) = PrimarySecondaryButtons(labelPrimary, onClickPrimary, labelSecondary, onClickSecondary)

    /** The pair as the confirmed page calls it (the primary button above the secondary). */
    @Composable
    operator fun invoke(
        primaryButtonText: String,
        onPrimaryClick: () -> Unit,
        secondaryButtonText: String,
        onSecondaryClick: () -> Unit,
    ) = PrimarySecondaryButtons(primaryButtonText, onPrimaryClick, secondaryButtonText, onSecondaryClick)

    /**
     * The compiled form that CommonComposeLambda (kind 1) replays: the change flags first, the
     * texts after the composer.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PrimarySecondaryButtons(
        changed: Int, onClickPrimary: Function0<Unit>, onClickSecondary: Function0<Unit>,
        composer: androidx.compose.runtime.Composer, labelPrimary: String, labelSecondary: String,
    ) = app.compose.lambdas.composeCompiledValue(composer) {
        PrimarySecondaryButtons(onClickPrimary, onClickSecondary, labelPrimary, labelSecondary)
    }
}
