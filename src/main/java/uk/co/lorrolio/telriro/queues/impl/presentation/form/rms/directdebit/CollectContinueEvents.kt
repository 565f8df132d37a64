/*
 * Collects the view model's continue events without end, passing each effect to
 * handleDirectDebitEffect along with the navigation controller and web launcher; the Nothing
 * return means it only exits by exception.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController as K_2

internal suspend fun collectContinueEvents(
    viewModel: DirectDebitStepViewModel,
    navController: K_2,
    launchWeb: (ComponentActivity?, String) -> Unit
): Nothing =
    viewModel.continueEvents.collect { effect ->
        handleDirectDebitEffect(
            navController = navController,
            launchWeb = launchWeb,
            effect = effect
        )
    }
