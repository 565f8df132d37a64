/*
 * Draws the login landing page from a LiveData of LoginState. It mirrors that LiveData into
 * Compose state through an observer tied to the current lifecycle owner. The page is a centred
 * welcome text with either a progress indicator, while the state is PrepareLoginPage, or a sign-in
 * button. The button hands the hosting Activity, found by unwrapping the composition's context, to
 * onLoginClick.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ui.dojo.components.FilledButton
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.R

/**
 * The landing page: a welcome text and the sign-in button, which waits (a progress indicator)
 * while the hosted log-in page is open.
 */
@Suppress("FunctionName")
@Composable
fun LoginRoute(
    loginState: LiveData<LoginState>,
    onLoginClick: (Activity) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeded from the LiveData's current value, which may be null before anything is posted. Null
    // is not PrepareLoginPage, so the button shows.
    var state by remember { mutableStateOf(loginState.value) }
    // Keyed on both the LiveData and the owner: a change to either removes the old observer and
    // registers a new one. Without onDispose, the observer would outlive the composition.
    DisposableEffect(loginState, lifecycleOwner) {
        val observer = Observer<LoginState> { state = it }
        loginState.observe(lifecycleOwner, observer)
        onDispose { loginState.removeObserver(observer) }
    }
    // Null when no Activity lies under the context chain; the button is then disabled and its
    // click does nothing.
    val activity = LocalContext.current.findActivity()
    DojoTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Two equal-weight spacers split the free height, so the title sits midway between the
            // top and the button area.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.login_welcome_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Only PrepareLoginPage shows the indicator. Every other state, LoginError and null
            // included, shows the button again.
            if (state == PrepareLoginPage) {
                CircularProgressIndicator(modifier = Modifier.padding(vertical = 24.dp))
            } else {
                FilledButton(
                    text = stringResource(id = R.string.login_welcome_button_sign_in),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    enabled = activity != null,
                    onClick = { activity?.let(onLoginClick) },
                )
            }
        }
    }
}

/**
 * Follows baseContext through each ContextWrapper until an Activity or a non-wrapper is reached.
 * For example, a theme wrapper around the activity yields the activity after one step.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
