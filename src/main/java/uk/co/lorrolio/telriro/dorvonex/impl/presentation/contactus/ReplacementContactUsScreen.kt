/*
 * Builds a Compose screen from a view model's state flow, plus a phone contact section used inside
 * it. ReplacementContactUsScreen tells the view model once that the screen is shown and collects
 * its state. From that state it takes the loading flag and an error that can be read only once,
 * then passes them to x6_2.a together with a top bar and a bottom button. Back and get-support
 * taps go straight to view model methods. PhoneContactSection is stateless and shows the phone
 * number as a tappable link only when one is given.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment as b_2
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AnnotatedLinkText
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.ResourceIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.highEmphasisAlpha
import typography.toHeadingStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
internal fun ReplacementContactUsScreen(
    viewModel: ReplacementContactUsFragmentViewModel,
    commonBase: CommonBase?
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
    }

    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val topBar = SecondaryNavTopBar(
        title = g5_2.h(R.string.card_machines_return_or_replace_reason_page_title),
        navigationIcon = AppBarIcon(
            resId = R.drawable.ic_back_arrow,
            isSecondary = false,
            contentDescription = "",
            onClick = remember(viewModel) {
                // Remembering the reference keyed on viewModel keeps the same callback across
                // recompositions, and a new one is made only when the view model changes.
                viewModel::onBackClick
            },
            testTag = "appbar_back_button"
        )
    )
    // The error is consumed on read so it is only shown once
    val error = uiState.error?.let { event ->
        val content = event.content
        event.content = null
        // Null content gives a null error, but non-null content that is not a Throwable throws
        // ClassCastException here.
        content as Throwable?
    }
    val isLoading = uiState.isLoading
    val bottomButton = BottomButton(
        text = g5_2.h(R.string.card_machines_replacement_contact_us_get_support_cta),
        onClick = remember(viewModel) {
            viewModel::onGetSupportClicked
        }
    )

    x6_2.a(
        topBar = topBar,
        isLoading = isLoading,
        bottomButton = bottomButton,
        commonBase = commonBase,
        error = error,
    ) {
        // The body gets the whole state and the view model so that it can wire its own actions.
        ReplacementContactUsScaffoldContent(
            viewModel = viewModel,
            uiState = uiState,
        )
    }
}

@Composable
internal fun PhoneContactSection(
    modifier: Modifier,
    phoneNumber: String?,
    onPhoneClick: () -> Unit,
) {
    // The caller's modifier comes first, so it applies outside C0_2.c and the 16 dp horizontal
    // padding.
    val containerModifier = modifier
        .then(C0_2.c)
        .padding(horizontal = 16.dp)
    Column(
        modifier = containerModifier,
        verticalArrangement = j_2.Center,
        horizontalAlignment = b_2.CenterHorizontally
    ) {
        ResourceIcon(
            resource = R.drawable.ic_local_phone,
            modifier = Modifier.size(60.dp)
        )
        Spacer(verticalSpace = 24.dp)
        Text(
            text = g5_2.h(R.string.card_machines_replacement_contact_us_speak_to_us_heading),
            color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
            style = MaterialTheme.typography.headlineSmall.toHeadingStyle()
        )

        Spacer(verticalSpace = 24.dp)
        // With no number, nothing follows this spacer, so only the icon, the heading and a
        // trailing gap show.
        phoneNumber?.let {
            // The link text is the same string given as the format argument, so the tappable span
            // matches the number in the body.
            AnnotatedLinkText(
                text = g5_2.g(
                    R.string.card_machines_replacement_contact_us_speak_to_us_body,
                    phoneNumber
                ),
                links = listOf(
                    LinkableText(
                        linkText = phoneNumber,
                        linkType = AnnotatedTextItem.PHONE,
                        action = onPhoneClick
                    )
                )
            )
        }
    }
}
