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
}
