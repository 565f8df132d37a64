/*
 * Turns an error into user-facing text and shows it as a short snackbar. ShowErrorState resolves
 * the message during composition, then launches an effect that displays it. resolveErrorMessage
 * picks the text by exception type and, for HTTP errors, by status code.
 */
package uk.co.lorrolio.telriro.core.common.ui.errorview

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.apollographql.apollo3.exception.ApolloHttpException
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException

/**
 *  Shows a short snackbar describing the given error. [withDismissAction] is currently unused.
 */
@Composable
fun ShowErrorState(
    error: Throwable?,
    snackbarHostState: SnackbarHostState,
    withDismissAction: Boolean = false,
) {
    val errorMessage = resolveErrorMessage(error)
    // The effect is keyed only on the host state, so it restarts when the host changes but not
    // when a different error arrives.
    LaunchedEffect(snackbarHostState) {
        snackbarHostState.showSnackbar(
            message = errorMessage,
            duration = SnackbarDuration.Short,
        )
    }
}

/** The text shown for [error]: an update's own message, the unauthorized text for a 403, else the generic text. */
@Composable
fun resolveErrorMessage(error: Throwable?): String = when (error) {
    is MutatedUpdateResultException -> {
        // An update exception with a null message falls back to the generic text.
        error.msg ?: stringResource(R.string.global_error_generic)
    }
    is ApolloHttpException -> {
        // Only a 403 gets its own text; for example, a 500 falls through to the generic message.
        when (error.statusCode) {
            HTTP_403_FORBIDDEN -> {
                stringResource(R.string.global_error_unauthorized)
            }
            else -> {
                stringResource(R.string.global_error_generic)
            }
        }
    }
    else -> {
        stringResource(R.string.global_error_generic)
    }
}

private const val HTTP_403_FORBIDDEN = 403
