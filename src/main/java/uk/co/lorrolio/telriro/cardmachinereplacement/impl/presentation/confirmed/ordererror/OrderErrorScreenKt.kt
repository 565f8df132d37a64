@file:JvmName("OrderErrorScreenKt")

package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/**
 * OrderErrorScreen (OrderErrorContent.kt) in its compiled form (explicit composer and change flags
 * last), under the class name OrderErrorScreenLambda restarts it by.
 */
internal fun OrderErrorScreen(
    viewModel: ReplacementViewModel, onNavigation: (ReplacementNavEvent) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { OrderErrorScreen(viewModel, onNavigation) }
