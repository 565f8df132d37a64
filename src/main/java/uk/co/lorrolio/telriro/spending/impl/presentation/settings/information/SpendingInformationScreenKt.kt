/*
 * Compose UI for the spending settings information pages about closing an account or a lost or
 * stolen card. Each page function passes its own title, description and contact string resources
 * to informationSection, which stacks a heading, a body paragraph and a contact line where the
 * phone number is a tappable link. SpendingInformationScreen starts an effect once, then observes
 * the view model's state and draws nothing until a state value is available. It wraps the content
 * in a scaffold with a back icon in the top bar and a bottom button that returns to settings.
 */
@file:JvmName("SpendingInformationScreenKt")

package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoComponents.DojoScaffold
import com.ui.dojo.components.DojoScaffold
import com.ui.dojo.components.AnnotatedLinkText
import com.ui.dojo.components.textColor
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.SecondaryNavTopBar
import app.navigation4.SupportContactEvent
import app.navigation4.NavigationEvent
import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel
import typography.emphasized
import uk.co.lorrolio.telriro.R

@Composable
internal fun closeAccountPage(
    phoneNumber: String,
    onClick: () -> Unit,
) {
    informationSection(
        titleRes = R.string.card_settings_close_account_page_title,
        descriptionRes = R.string.card_settings_close_account_page_description,
        contactRes = R.string.card_settings_close_account_page_contact,
        phoneNumber = phoneNumber,
        onClick = onClick,
    )
}

@Composable
internal fun informationSection(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes contactRes: Int,
    phoneNumber: String,
    onClick: () -> Unit,
) {
    // One horizontal inset for the whole column keeps the title, description and contact line
    // aligned; each child adds only its own top spacing.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 16.dp),
    ) {
        // The theme text colour is composited over the current content colour, so any transparency
        // in it is blended into a single opaque colour before drawing.
        Text(
            text = stringResource(id = titleRes),
            modifier =
                Modifier
                    .padding(top = 24.dp),
            color = DojoComponents.textColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.headlineSmall.emphasized(),
        )
        Text(
            text = stringResource(id = descriptionRes),
            modifier =
                Modifier
                    .padding(top = 16.dp),
            color = DojoComponents.textColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.bodyLarge,
        )
        // contactRes must take one format argument. The same phoneNumber is both inserted into
        // that string and given as the link value, so the linked text matches what the formatted
        // sentence shows. For example, "Call 0800 123" links the "0800 123" part to onClick.
        DojoComponents.AnnotatedLinkText(
            modifier =
                Modifier
                    .padding(top = 16.dp),
            text = stringResource(id = contactRes, phoneNumber),
            links =
                listOf(
                    LinkableText(
                        value = phoneNumber,
                        type = AnnotatedTextItem.URL,
                        onClick = onClick,
                    ),
                ),
        )
    }
}

@Composable
internal fun cardLostStolenPage(
    phoneNumber: String,
    onClick: () -> Unit,
) {
    informationSection(
        titleRes = R.string.card_settings_card_lost_stolen_page_title,
        descriptionRes = R.string.card_settings_card_lost_stolen_page_description,
        contactRes = R.string.card_settings_card_lost_stolen_page_contact,
        phoneNumber = phoneNumber,
        onClick = onClick,
    )
}

/**
 * The view model has a default from koinViewModel, so callers normally pass only the screen type
 * and the navigation callback.
 */
@Composable
internal fun SpendingInformationScreen(
    viewModel: SpendingInformationViewModel = koinViewModel(),
    screenType: SpendingInformationScreenType,
    onNavigation: (NavigationEvent) -> Unit,
) {
    // Read here during composition because a CompositionLocal cannot be read from inside the
    // LaunchedEffect coroutine.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the effect starts once when the screen enters composition. It is not
    // restarted on recomposition or when screenType, lifecycleOwner or onNavigation change.
    LaunchedEffect(Unit) {
        spendingInformationEffect(viewModel, screenType, lifecycleOwner, onNavigation)
    }
    // Returns early without drawing the scaffold while the observed value is null.
    val state = viewModel.state.observeAsState().value ?: return
    DojoScaffold(
        topBar =
            SecondaryNavTopBar(
                title = stringResource(id = screenType.title),
                navigationIcon =
                    AppBarIcon(
                        resId = R.drawable.action_back,
                        contentDescription = "",
                        onClick = SpendingInformationBackClick(viewModel),
                        testTag = "appbar_back_button",
                    ),
            ),
        bottomBar =
            BottomButton(
                text = stringResource(id = R.string.card_setting_back_to_settings_action),
                onClick = { InformationClickHandler(viewModel, 0)() },
            ),
    ) {
        spendingInformationContent(
            screenType = screenType,
            state = state,
            viewModel = viewModel,
        )
    }
}
