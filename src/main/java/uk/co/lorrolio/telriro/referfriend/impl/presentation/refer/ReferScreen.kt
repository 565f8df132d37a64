/*
 * Renders the refer-a-friend page from the view model's LiveData state: a scrolling column with an
 * illustration, two headings, four numbered steps and a terms prompt, framed by a back-arrow top
 * bar and a share button. Back, share and terms taps go straight to view model methods, which
 * answer through new state or one-off events. isLoading is passed to the outer container,
 * isCreatingLink drives the share button's progress, and hasMultipleLocations picks the third
 * step's wording.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.j
import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ResourceIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.primaryTextColor
import com.ui.dojo.components.secondaryTextColor
import com.ui.dojo.theme.LocalDojoColors
import typography.emphasized
import uk.co.lorrolio.telriro.R

@Composable
internal fun ReferScreen(
    viewModel: ReferViewModel
) {
    // The same scroll state drives the column's scrolling and is also handed to the bottom button.
    val scrollState = rememberScrollState()
    val horizontalPadding = 16.dp

    // Until the LiveData holds a value, nothing is emitted; the screen recomposes once the first
    // state arrives.
    val state = viewModel.stateLiveData.observeAsState().value ?: return

    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.refer_a_friend_overview_page_title),
        navigationIcon = AppBarIcon(
            R.drawable.ic_arrow_back,
            false,
            viewModel::onBackClick,
            "appbar_back_button",
            ""
        )
    )

    // While isCreatingLink is true the button shows progress, and the view model ignores further
    // share taps.
    val bottomButton = BottomButton(
        text = stringResource(R.string.refer_a_friend_overview_share_referral_link_label),
        onClick = viewModel::onShareClick,
        scrollState = scrollState,
        icon = R.drawable.ic_share,
        isInProgress = state.isCreatingLink
    )

    a(
        topBar = topBar,
        bottomBar = bottomButton,
        isLoading = state.isLoading
    ) { bottomPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(bottom = bottomPadding)
        ) {
            Image(
                painter = painterResource(R.drawable.referral_illustration),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )

            Spacer(height = 24.dp)

            // compositeOver blends the theme text colour onto the current content colour, so any
            // translucency in it is resolved against that colour.
            Text(
                text = stringResource(R.string.refer_a_friend_overview_heading),
                modifier = Modifier.padding(horizontal = horizontalPadding),
                color = primaryTextColor().compositeOver(LocalContentColor.current),
                style = MaterialTheme.typography.headlineSmall.emphasized()
            )

            Spacer(height = 16.dp)

            Text(
                text = stringResource(R.string.refer_a_friend_overview_heading_body),
                modifier = Modifier.padding(horizontal = horizontalPadding),
                color = secondaryTextColor().compositeOver(LocalContentColor.current),
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(height = 40.dp)

            Text(
                text = stringResource(R.string.refer_a_friend_overview_process_body),
                modifier = Modifier.padding(horizontal = horizontalPadding),
                color = primaryTextColor().compositeOver(LocalContentColor.current),
                style = MaterialTheme.typography.headlineSmall.emphasized()
            )

            Spacer(height = 24.dp)

            // The steps are emitted straight into this Column, so they stack with the spacers
            // around them.
            ReferSteps(state.hasMultipleLocations)

            Spacer(height = 24.dp)

            TermsAndConditions(viewModel::onTermsClick)

            Spacer(height = 24.dp)
        }
    }
}

/**
 * One step row: the icon keeps its own drawable colours because the tint is Color.Unspecified, and
 * the label sits 16dp to its right.
 */
@Composable
private fun ReferStep(
    @DrawableRes icon: Int,
    @StringRes label: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        ResourceIcon(
            resource = icon,
            tint = Color.Unspecified
        )

        Spacer(width = 16.dp)

        Text(
            text = stringResource(label),
            color = primaryTextColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Emits four step rows 32dp apart with no layout of its own, so the caller's Column decides how
 * they are arranged.
 */
@Composable
private fun ReferSteps(hasMultipleLocations: Boolean) {
    ReferStep(
        icon = R.drawable.ic_step_1,
        label = R.string.refer_a_friend_overview_step_one_body
    )

    Spacer(height = 32.dp)

    ReferStep(
        icon = R.drawable.ic_step_2,
        label = R.string.refer_a_friend_overview_step_two_body
    )

    Spacer(height = 32.dp)

    ReferStep(
        icon = R.drawable.ic_step_3,
        label = if (hasMultipleLocations) {
            R.string.refer_a_friend_overview_step_three_multiple_location_body
        } else {
            R.string.refer_a_friend_overview_step_three_single_location_body
        }
    )

    Spacer(height = 32.dp)

    ReferStep(
        icon = R.drawable.ic_step_4,
        label = R.string.refer_a_friend_overview_step_four_body
    )
}

@Composable
private fun TermsAndConditions(onClick: () -> Unit) {
    val actionText = stringResource(R.string.refer_a_friend_overview_terms_and_conditions_action)
    // The action text is formatted into the prompt string, so the prompt must contain it for the
    // span indices below to be valid.
    val wholeText = stringResource(
        R.string.refer_a_friend_overview_terms_prompt_append_text,
        actionText
    )

    // indexOf finds the first occurrence; for example, a 5-character action text at index 12 gives
    // the range 12 to 17, end exclusive.
    val startIndex = wholeText.indexOf(actionText)
    val endIndex = startIndex + actionText.length

    // Only the action text inside the prompt is coloured and clickable
    val text = buildAnnotatedString {
        append(wholeText)
        addStyle(SpanStyle(color = j(LocalDojoColors.current)), startIndex, endIndex)
        // The clickable annotation adds no styles of its own, and a tap on the range calls onClick
        // through LinkClickListener; the tag is the action text.
        addLink(
            LinkAnnotation.Clickable(
                tag = actionText,
                styles = null,
                linkInteractionListener = LinkClickListener(onClick)
            ),
            startIndex,
            endIndex
        )
    }

    // The base style gives the whole prompt the secondary colour, and the span above overrides it
    // for the action range only.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = MaterialTheme.typography.bodySmall.copy(
            color = secondaryTextColor().compositeOver(LocalContentColor.current)
        )
    )
}
