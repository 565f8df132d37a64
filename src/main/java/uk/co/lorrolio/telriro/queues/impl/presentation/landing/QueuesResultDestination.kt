package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsScreen
import uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsScreen
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.ErrorRmsScreen
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.SuccessRmsScreen

/**
 * The queues nav host's result and detail destinations, chosen by [kind]: 0 success, 1 error,
 * 2 the FAQ details (its faqType argument), any other the application details (its four arguments).
 */
class QueuesResultDestination(
    private val navController: NavHostController,
    private val kind: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> SuccessRmsScreen(navController)
            1 -> ErrorRmsScreen(navController)
            2 -> FaqDetailsScreen(navController, entry.arguments)
            else -> ApplicationDetailsScreen(navController, entry.arguments)
        }
    }
}
