/*
 * Renders the carrier-selection screen and fixes the JVM class name of its top-level functions to
 * CarrierSelectionScreenKt. CarrierSelectionScreen collects the view model's state, starts the
 * carrier fetch through carrierSelectionScreenEffect, and passes a top bar, the loading flag, a
 * save action, commonBase and a one-shot error to ScrollWithFade. The body is a CarrierItemList of
 * CarrierItem rows. Each row shows a logo, a name, a description and a radio button, with the
 * recommended pill above the text when the carrier is recommended. A tap on a row goes to the view
 * model's selectCarrier, and save hands the current state and view model out in a
 * CarrierOptionsResult.
 */
@file:JvmName("CarrierSelectionScreenKt")

package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.highEmphasisAlpha
import com.ui.dojo.components.mediumEmphasisAlpha
import com.ui.dojo.theme.LocalDojoColors
import androidx.compose.foundation.shape.RoundedCornerShape
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
fun HeaderText(text: String, subtitle: String, shouldHighlight: Boolean) {
    // When the flag is set, the pill and a 4 dp gap go above the title, so recommended rows are
    // taller than the others.
    if (shouldHighlight) {
        LoadingIndicator()
        DojoSpacer(height = 4.dp)
    }
    // The title and subtitle share the surrounding content colour at different alphas, so they
    // follow the theme and differ only in emphasis.
    Text(
        text = text,
        color = LocalContentColor.current.copy(alpha = highEmphasisAlpha()),
        style = MaterialTheme.typography.bodyLarge,
    )
    DojoSpacer(height = 4.dp)
    Text(
        text = subtitle,
        color = LocalContentColor.current.copy(alpha = mediumEmphasisAlpha()),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun CarrierItem(
    data: UiCarrierOptionItemEntity,
    onItemSelect: () -> Unit,
) {
    // clickable comes before padding, so the tap area and ripple cover the padded 16 dp border as
    // well. The whole row and the radio button call the same onItemSelect.
    Row(
        modifier = Modifier
            .clickable(
                onClick = onItemSelect,
            )
            .padding(16.dp),
    ) {
        DojoAsyncImage(data.logoUrl)
        // weight(1f) gives the text column all the width left over after the logo and the radio
        // button, which keeps the button at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 12.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
        ) {
            HeaderText(
                data.name,
                data.description,
                data.isRecommended,
            )
        }
        // The button only reflects data.isSelected, and the view model sets that on exactly the
        // rows whose id matches the tapped one.
        RadioButton(
            selected = data.isSelected,
            onClick = onItemSelect,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}

@Composable
fun CarrierSelectionScreen(
    viewModel: CarrierSelectionViewModel = hiltViewModel(),
    uprn: String,
    returnMode: ReturnMode,
    commonBase: CommonBase,
    onCarrierSaveClicked: (CarrierOptionsResult) -> Unit,
    onBackClick: () -> Unit,
) {
    // With the by delegate, each read of viewState fetches the State's current value, so the save
    // lambda below sees the state at click time.
    val viewState by viewModel.state.collectAsState()
    // Keyed on the view model, so carriers load once when the screen enters composition. Recompositions with
    // a new uprn or returnMode don't fetch again.
    carrierSelectionScreenEffect(viewModel, uprn, returnMode)

    // The back icon and the save label are built on every recomposition. stringResource resolves
    // the texts in the current locale.
    ScrollWithFade(
        SecondaryNavTopBarParams(
            title = stringResource(R.string.card_machines_collection_carrier_selection_courier_options_label),
            backButton = AppBarIcon(
                2131165400,
                false,
                onBackClick,
                "appbar_back_button",
                "",
            ),
        ),
        viewState.isLoading,
        ComponentCallback(
            stringResource(R.string.card_machines_collection_save_action),
            {
                // The view model goes out with the state so that the receiver can read its fields,
                // such as sessionStore or tracker.
                onCarrierSaveClicked(CarrierOptionsResult(viewState, viewModel))
            },
        ),
        commonBase,
        // The error is shown once: taking it clears it from the state.
        viewState.error?.let { onceValue ->
            val content = onceValue.content
            onceValue.content = null
            content
        },
    ) {
        // it is the modifier that ScrollWithFade gives its content. Selection goes to
        // selectCarrier, which also logs analytics and starts the drop-off fetch.
        CarrierItemList(
            items = viewState.carriers,
            modifier = it,
            onItemSelect = viewModel::selectCarrier,
        )
    }
}

@Composable
fun CarrierItemList(
    modifier: Modifier,
    items: List<UiCarrierOptionItemEntity>,
    onItemSelect: (UiCarrierOptionItemEntity) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // No key is given, so rows are identified by their position in the list.
        items(items) { item ->
            CarrierItem(
                onItemSelect = { onItemSelect(item) },
                data = item,
            )
        }
    }
}

@Composable
fun LoadingIndicator() {
    // The 40 dp corner radius makes the surface a pill around the label text.
    Surface(
        shape = RoundedCornerShape(40.dp),
        color = LocalDojoColors.current.recommendedLabelBackground(),
        content = {
            RecommendedLabelContent.Content()
        },
    )
}

/**
 * CarrierSelectionScreen in its compiled form (explicit composer and change flags last), as
 * CarrierScreenContent restarts it.
 */
fun CarrierSelectionScreen(
    viewModel: CarrierSelectionViewModel, uprn: String, returnMode: ReturnMode, commonBase: CommonBase,
    onCarrierSaveClicked: (CarrierOptionsResult) -> Unit, onBackClick: () -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // The six screen arguments go unchanged to the composable overload above, inside
    // composeCompiledValue's block.
    CarrierSelectionScreen(viewModel, uprn, returnMode, commonBase, onCarrierSaveClicked, onBackClick)
}
