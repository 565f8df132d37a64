/*
 * Builds the first OTP step, where the user sees a masked phone number and asks for a code to be
 * sent. sendCodeScreen resolves an OtpViewModel from the current store owner unless one is passed,
 * wires navigation and lifecycle tracking to it, and renders from its uiState LiveData.
 * sendCodeContent is the stateless body it reaches through OtpScaffoldContent with screen 0; the
 * button calls onSendCodeClick and the back icon calls onBackClicked.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.q4_2
import com.google.android.gms.internal.mlkit_vision_common.z2_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.ThemeComponents
import lifecycle.OnLifecycleEvent
import app.navigation4.NavigationEvent
import typography.emphasized
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ErrorHandler
import uk.co.lorrolio.telriro.spending.api.TokenScreen

/**
 * Composables for the first OTP screen — explaining the verification flow and triggering the code
 * to be sent.
 */
object OtpSendCodeComposables {

    @JvmStatic
    @Composable
    fun sendCodeScreen(
        viewModel: OtpViewModel = run {
            // Throws IllegalStateException with this message when no ViewModelStoreOwner is
            // present in the composition.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val scope = q4_2.a(viewModelStoreOwner)
            // Owners that supply default creation extras have them passed on; any other owner gets
            // CreationExtras.Empty.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // The result is cast to OtpViewModel, so any other type would throw ClassCastException
            // here.
            z2_2.b(OtpViewModel::class.java, viewModelStoreOwner, scope, extras) as OtpViewModel
        },
        tokenScreen: TokenScreen,
        errorHandler: ErrorHandler,
        onNavigation: (NavigationEvent) -> Unit,
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, the effect launches once on entering composition and is not relaunched on
        // recomposition, so later changes to tokenScreen or onNavigation are not picked up.
        LaunchedEffect(Unit) {
            viewModel.observeNavigation(tokenScreen, lifecycleOwner) { onNavigation(it) }
        }
        // remember keyed on viewModel keeps one observer across recompositions; index 0 makes it
        // track the step-1 screen and fetch the masked phone number on ON_CREATE.
        OnLifecycleEvent(remember(viewModel) { OtpLifecycleObserver(viewModel, 0) })
        // Until the LiveData holds a value, observeAsState yields null and the function returns
        // early, drawing nothing.
        val uiState = viewModel.uiState.observeAsState().value ?: return
        val title = stringResource(id = R.string.card_send_otp_navigation_title)
        val onBack = viewModel::onBackClicked
        val topBar = SecondaryNavTopBar(
            title = title,
            navigationIcon = AppBarIcon(R.drawable.ic_back, false, onBack, "appbar_back_button", ""),
        )
        // The error is shown only once: its content is taken and cleared
        var error: Throwable? = null
        val errorEvent = uiState.error
        if (errorEvent != null) {
            val content = errorEvent.content
            // The shared event object itself is mutated, so any later read of the same state, in
            // this or another recomposition, finds null.
            errorEvent.content = null
            // The nullable cast lets an already cleared event yield no error; content that is not
            // a Throwable would throw ClassCastException.
            error = content as Throwable?
        }
        // Receives the top bar, loading flag, handler and the one-shot error, plus a content
        // lambda whose receiver and padding are handed to OtpScaffoldContent.
        x6_2.a(
            topBar = topBar,
            isLoading = uiState.isLoading,
            errorHandler = errorHandler,
            error = error,
        ) { padding ->
            OtpScaffoldContent(uiState, viewModel, 0)(this, padding)
        }
    }

    @Composable
    fun sendCodeContent(
        maskedPhoneNumber: String,
        onClick: () -> Unit,
    ) {
        // verticalScroll comes before the paddings, so the 32 dp top and 16 dp side insets scroll
        // with the content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(id = R.string.card_send_otp_page_title),
                color = m_2.i(MaterialTheme.colorScheme),
                style = emphasized(MaterialTheme.typography.headlineMedium),
            )
            // Padding on an empty Spacer acts as a fixed 16 dp gap.
            Spacer(modifier = Modifier.padding(top = 16.dp))
            Text(
                text = stringResource(id = R.string.card_send_otp_page_description),
                color = y_2.b(ThemeComponents.primaryTextColor(), LocalContentColor.current),
                style = MaterialTheme.typography.bodyLarge,
            )
            // This divider and the one below frame the masked number with 32 dp above and below
            // each.
            ThemeComponents.Divider(modifier = Modifier.padding(vertical = 32.dp))
            Text(
                text = maskedPhoneNumber,
                color = y_2.b(ThemeComponents.secondaryTextColor(), LocalContentColor.current),
                style = emphasized(MaterialTheme.typography.bodyLarge),
            )
            ThemeComponents.Divider(modifier = Modifier.padding(vertical = 32.dp))
            Text(
                text = stringResource(id = R.string.card_send_otp_page_caption),
                color = y_2.b(ThemeComponents.secondaryTextColor(), LocalContentColor.current),
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.padding(top = 32.dp))
            // The wrapping lambda calls onClick once per press.
            FilledButton(
                text = stringResource(id = R.string.card_send_otp_send_code_action),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onClick() },
            )
        }
    }
}
