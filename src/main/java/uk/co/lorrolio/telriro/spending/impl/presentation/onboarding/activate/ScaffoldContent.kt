/*
 * Composable column-scope lambdas that ignore their e_2 argument and draw the activation success
 * or landing content.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import app.unit.e_2

val activateSuccessContent: @Composable p_2.(e_2) -> Unit = {
    ActivateSuccessContent()
}

val activateLandingContent: @Composable p_2.(e_2) -> Unit = {
    ActivateLandingContent()
}
