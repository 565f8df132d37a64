package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.presets.OnceValue
import navigation.NavigationEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.CyteVioScaffold
import uk.co.lorrolio.telriro.presentation.showResultSection

/**
 * The pay-by-QR step frame under the names the EPOS list passes: title [titleRes], call to action
 * [ctaRes] (enabled while [enabled]), and the back move handed to [onNav].
 */
@Composable
internal fun DojoScaffold(
    viewModel: BaseViewModel,
    @StringRes titleRes: Int,
    @StringRes ctaRes: Int,
    onCta: () -> Unit,
    enabled: Boolean,
    onNav: (NavigationEvent) -> Unit,
    content: @Composable () -> Unit,
) = CyteVioScaffold(
    onBack = { onNav(it as NavigationEvent) },
    titlePage = titleRes,
    secondaryCtaTextRes = ctaRes,
    onSecondaryCtaClick = onCta,
    enableSecondaryCta = enabled,
    viewModel = viewModel,
    content = content,
)

/** A spinner in the middle of the step while the list loads. */
@Composable
internal fun CenteredCircularProgress() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The generic error shown when the list could not be loaded. */
@Composable
internal fun TransactionsFailedContent() {
    showResultSection(
        title = stringResource(R.string.global_error_generic_title),
        subtitle = stringResource(R.string.global_error_generic_subtitle),
    )
}

/** The held navigation event, under the name the EPOS list reads and clears it by. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(event) {
        content = event
    }
