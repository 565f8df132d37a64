/*
 * Builds a packaging-instructions screen in Compose with a top bar, an optional heading with one
 * phrase in bold, a list of agreement checkboxes and a bottom button. The screen reads the
 * agreement list from the view model's state flow and recomposes when that list changes. The
 * button's enabled state follows whether every agreement is ticked. On first composition, two
 * one-shot effects give the tracking action to the view model, run its analytics effect and reset
 * every agreement to unticked. The other composables are small building blocks for rows, numbered
 * steps and dividers.
 */
@file:JvmName("PackageInstructionsScreenKt")

package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.returns.model.CarrierBuilder
import app.tracking.ScreenTrackingAction
import app.ui.checkbox.DojoCheckbox
import com.ui.dojo.components.DojoBottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoNavigationAction
import com.ui.dojo.components.DojoTopBar
import com.ui.dojo.theme.DojoTheme
import com.ui.dojo.theme.textPrimary
import uk.co.lorrolio.telriro.R

/**
 * The row and the checkbox both call the same onClick and ignore the checkbox's new value, so the
 * caller owns the checked state and must flip it itself.
 */
@Composable
fun AgreementCheckbox(checked: Boolean, text: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            DojoCheckbox(checked = checked, onCheckedChange = { onClick() })
            Text(
                text = text,
                modifier = Modifier.padding(end = 16.dp),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The 10-unit spacer under each row keeps consecutive rows in a list apart.
        DojoComponents.Spacer(height = 10)
    }
}

/**
 * Renders one checkbox row per item and ignores the index. Every row gets the same label, with
 * null text shown as empty, and a click reports the item's current isReturnable value rather than
 * its position.
 */
@Composable
fun AgreeItemsList(
    modifier: Modifier,
    text: String?,
    agreeItems: List<CarrierBuilder>,
    onAgreeItemClicked: (id: Boolean) -> Unit
) {
    LazyColumn(modifier = modifier) {
        itemsIndexed(agreeItems) { _, item ->
            AgreementCheckbox(
                checked = item.isReturnable,
                text = text.orEmpty(),
                onClick = {
                    onAgreeItemClicked.invoke(item.isReturnable)
                }
            )
        }
    }
}

/**
 * The Surface's 16dp horizontal padding insets the divider line from both screen edges.
 */
@Composable
fun Divider() {
    Surface(modifier = Modifier.padding(horizontal = 16.dp)) {
        HorizontalDivider()
    }
}

/**
 * The index is printed exactly as given, so a caller counting from zero shows "0" on the first
 * step.
 */
@Composable
fun NumberedStep(index: Int, text: String) {
    Row {
        // The 40dp corner radius is more than half the 28dp side, so the badge is drawn as a
        // circle with a 1dp outline in the text colour.
        Box(
            modifier = Modifier
                .size(28.dp)
                .background(DojoTheme.colors.backgroundSecondary, RoundedCornerShape(40.dp))
                .border(1.dp, DojoTheme.colors.textPrimary, RoundedCornerShape(40.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = index.toString(),
                color = DojoTheme.colors.textPrimary,
                style = DojoTheme.typography.titleSmall
            )
        }
        DojoComponents.Spacer(width = 16)
        Text(text = text, style = DojoTheme.typography.bodyLarge)
    }
}

/**
 * Formats the heading resource with text and bolds the first place where text occurs in the
 * result.
 */
@Composable
fun Heading(text: String) {
    val headingText = stringResource(
        R.string.card_machines_collection_package_instructions_heading,
        text
    )
    val boldText = buildAnnotatedString {
        append(headingText)
        // For example, if the formatted heading is "Pack 2 items" and text is "2 items",
        // startIndex is 5 and endIndex is 12, so characters 5 to 11 are bold.
        val startIndex = headingText.indexOf(text)
        val endIndex = startIndex + text.length
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = startIndex,
            end = endIndex
        )
    }
    // The theme text colour is composited over LocalContentColor, so a translucent colour is
    // blended onto the surrounding content colour.
    Text(
        text = boldText,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = DojoComponents.textColor().compositeOver(LocalContentColor.current),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun PackagingInstructionsScreen(
    viewModel: PackageInstructionsViewModel = hiltViewModel(),
    isLoading: Boolean = false,
    error: Throwable? = null,
    toolbarTitle: String,
    buttonText: String,
    subtitle: String?,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
    screenTracking: ScreenTrackingAction?
) {
    // Both helpers start LaunchedEffect(Unit), so their work runs once when the screen enters
    // composition, not on each recomposition.
    viewModel.trackScreen(screenTracking)
    viewModel.collectNavigation()
    // collectAsState recomposes the screen each time the view model publishes a new agreement
    // list.
    val agreements by viewModel.agreementItems.collectAsState()

    // Each tap on the bottom button builds a new InstructionsClickHandler and invokes it at once.
    DojoScaffold(
        topBar = DojoTopBar(
            title = toolbarTitle,
            navigation = DojoNavigationAction(2131165400, false, onBackClick, "appbar_back_button", "")
        ),
        bottomButton = DojoBottomButton(
            textCTA = buttonText,
            onClickCTA = { InstructionsClickHandler(viewModel, onNextClick, 1).invoke() },
            // Next is enabled only once every agreement is ticked
            enableOutlined = agreements.all { agr -> agr.isReturnable }
        ),
        error = error,
        isLoading = isLoading,
        onBackPressed = onBackClick,
    ) {
        Column {
            // The heading is skipped when subtitle is null, but the agreements still render, each
            // with its own label; a tap ticks or unticks it.
            subtitle?.let { Heading(it) }
            // Taps are forwarded to the view model's onAgreeItemClick, so the list state lives
            // there and not in this composable.
            Content(
                modifier = Modifier.fillMaxWidth(),
                items = agreements,
                onAgreeItemClicked = viewModel::onAgreeItemClick
            )
        }
    }
}

/**
 * The effect stores the tracking action on the view model first, so the action is already set when
 * the analytics effect runs.
 */
@Composable
private fun PackageInstructionsViewModel.trackScreen(screenTracking: ScreenTrackingAction?) {
    LaunchedEffect(Unit) {
        this@trackScreen.screenTracking = screenTracking
        packagingInstructionsAnalyticsEffect()
    }
}

/**
 * Resets every agreement to unticked once, on first composition, so a new visit to the screen
 * starts with nothing ticked.
 */
@Composable
private fun PackageInstructionsViewModel.collectNavigation() {
    LaunchedEffect(Unit) {
        uncheckAllAgreements()
    }
}
