package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import navigation.NavigateBack
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/**
 * The pay-by-QR step frame the insert-EPOS step is drawn in: a top bar with the page title and a
 * back button (which hands [onBack] the back move), the step's content, and the call to action at
 * the bottom, enabled while [enableSecondaryCta]. The step's screen view ([viewModel]'s screen
 * event) is tracked once as the frame enters composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CyteVioScaffold(
    onBack: (Any) -> Unit,
    @StringRes titlePage: Int,
    @StringRes secondaryCtaTextRes: Int,
    onSecondaryCtaClick: () -> Unit,
    enableSecondaryCta: Boolean,
    viewModel: BaseViewModel,
    content: @Composable () -> Unit,
) {
    LaunchedEffect(Unit) {
        viewModel.screenEvent?.let { event -> viewModel.baseTracker.track(event) }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { androidx.compose.material3.Text(text = stringResource(titlePage)) },
                navigationIcon = {
                    IconButton(onClick = { onBack(NavigateBack) }, modifier = Modifier.testTag("appbar_back_button")) {
                        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            Button(
                onClick = onSecondaryCtaClick,
                enabled = enableSecondaryCta,
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("pay_by_qr_cta"),
            ) {
                androidx.compose.material3.Text(text = stringResource(secondaryCtaTextRes))
            }
        },
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}

/** A body text in one of the Dojo weights. */
@Composable
internal fun Text(text: String, modifier: Modifier = Modifier, style: DojoTextStyle) =
    o_2.b(text = text, modifier = modifier, style = style)

/** The Dojo text field for a step whose edits are never null. */
@Composable
internal fun DojoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: AnnotatedString? = null,
) = com.ui.dojo.components.DojoTextField(
    value = value,
    onValueChange = { onValueChange(it.orEmpty()) },
    modifier = modifier,
    label = label,
)
