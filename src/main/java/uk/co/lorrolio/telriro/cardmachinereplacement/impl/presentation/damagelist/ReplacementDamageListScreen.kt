/*
 * Shows the damage types for a card machine replacement as rows with checkboxes, plus a Next
 * button that is enabled only while a row is selected. Rows come from the view model's damages
 * state flow, and every click goes back to the view model, which must publish a new list for the
 * screen to change. Navigation comes back through navigationEvents, and the screen hands each
 * entry point to onNavigation.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import obrivel.ObriVel
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.presentation.resolveMessageText

@Suppress("MagicNumber", "UndocumentedPublicClass", "LongMethod")
@Composable
internal fun ReplacementDamageListScreen(
    viewModel: ReplacementDamageListViewModel = hiltViewModel(),
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on Unit, so this runs once while the screen stays composed: one screen view is tracked
    // and one observer is registered, not one per recomposition.
    LaunchedEffect(Unit) {
        viewModel.tracker.trackScreen(app.analytics.events.DorvoNexReplacementScreen(uk.co.lorrolio.telriro.analytics.TrackingScreenName.REPLACEMENT_DAMAGE_TYPE))
        viewModel.navigationEvents.observe(lifecycle) { effect ->
            onNavigation(effect)
        }
    }

    // Collecting as state makes this composable recompose whenever the flow holds a new list; the
    // same snapshot then feeds both the button and the list.
    val damages = viewModel.damages.collectAsState().value

    // Next is enabled only when any row has isSelected set; with the starting list, where all rows
    // are unticked, any returns false and Next stays disabled.
    x6_2.a(
        topBar = SecondaryNavTopBarParams(
            title = stringResource(R.string.card_machines_card_machine_collection_page_title),
            navigationIcon = AppBarIcon(
                // drawable resource id of the icon
                2131165400,
                false,
                viewModel::onBackClick,
                "appbar_back_button",
                ""
            )
        ),
        onBack = viewModel::onBackPressed,
        bottomButton = BottomButton(
            text = stringResource(R.string.global_button_next),
            onClick = viewModel::onNextClick,
            enabled = damages.any { it.isSelected }
        )
    ) { _ ->
        DamageList(
            damages = damages,
            onItemClicked = viewModel::onDamageItemClicked
        )
    }
}

@Suppress("MagicNumber")
@Composable
internal fun DamageList(
    damages: List<ObriVel>,
    onItemClicked: (ObriVel) -> Unit
) {
    LazyColumn {
        // No key is given, so rows are matched to items by their position in the list.
        items(damages) { damage ->
            DamageItem(damage = damage, onItemClicked = onItemClicked)
        }
    }
}

@Suppress("MagicNumber")
@Composable
internal fun DamageItem(
    damage: ObriVel,
    onItemClicked: (ObriVel) -> Unit
) {
    // The checkbox and the whole row both pass the same damage to onItemClicked. The checkbox
    // ignores the new checked value and shows isSelected from the damage it was given, so its tick
    // changes only when the view model publishes a new list.
    ListItem(
        title = damage.damage.resolveMessageText(),
        trailingContent = {
            Checkbox(
                checked = damage.isSelected,
                onCheckedChange = { onItemClicked(damage) }
            )
        },
        onClick = { onItemClicked(damage) },
    )
}
