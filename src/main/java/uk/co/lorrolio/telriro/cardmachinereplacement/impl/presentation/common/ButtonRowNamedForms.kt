package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common

import androidx.compose.runtime.Composable

/** The button pair in the named form the replacement confirmation writes (labels first). */
@Composable
internal fun PrimarySecondaryButtons(
    primaryButtonLabel: String,
    secondaryButtonLabel: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) = PrimarySecondaryButtons(primaryButtonLabel, onPrimaryClick, secondaryButtonLabel, onSecondaryClick)
