package errors

import android.view.View
import com.apollographql.apollo3.exception.ApolloHttpException
import com.google.android.material.snackbar.Snackbar
import uk.co.lorrolio.telriro.R

/**
 * Shows a failure to the user as a snackbar over [View]: a 403 answer reads as unauthorised, any
 * other failure as the generic error.
 */
open class ErrorVisualiser {

    /**
     * [canNavigateHome] says the screen showing the error is a home tab; the message and its
     * duration are the same either way.
     */
    open fun showErrorSnackbar(anchorView: View, throwable: Throwable, canNavigateHome: Boolean) {
        val context = anchorView.context
        val message = if (throwable is ApolloHttpException && throwable.statusCode == 403) {
            context.getString(R.string.global_error_unauthorized)
        } else {
            context.getString(R.string.global_error_generic)
        }
        Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG).show()
    }
}
