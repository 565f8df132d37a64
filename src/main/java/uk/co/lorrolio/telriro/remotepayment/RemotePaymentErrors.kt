package uk.co.lorrolio.telriro.remotepayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import uk.co.lorrolio.telriro.R

/**
 * Shows each error of the remote payment screen as a snackbar over the fragment's view: the
 * error's message, else the generic error text. Nothing is shown once the view is gone.
 */
internal fun showSnackBarAction(fragment: Fragment): Observer<Throwable> = Observer { error ->
    val view = fragment.view ?: return@Observer
    val message = error?.message ?: view.context.getString(R.string.global_error_generic)
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
