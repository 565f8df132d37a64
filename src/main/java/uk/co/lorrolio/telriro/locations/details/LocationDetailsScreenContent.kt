package uk.co.lorrolio.telriro.locations.details

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.LazyColumnContent
import uk.co.lorrolio.telriro.locations.details.items.UiLocationDetailsEntity
import uk.co.lorrolio.telriro.locations.details.viewmodel.LocationDetailsUiState

/**
 * The location details screen (LocationDetailsFragment) in the app theme, drawn from the view
 * model's state: the top bar with back, then the location's rows and, under their headers, its
 * card machines and terminals (the merged lazy-list content, kind 4). A tapped row goes to
 * [onItemClick].
 */
@Composable
fun LocationDetailsScreenContent(
    viewState: LocationDetailsUiState,
    onBackIconClicked: () -> Unit,
    onItemClick: (UiLocationDetailsEntity) -> Unit,
) {
    DojoTheme {
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.locations_overview_page_title),
                navigationIcon = AppBarIcon(R.drawable.ic_back_24, onClick = onBackIconClicked, testTag = "appbar_back_button")
            ),
            isLoading = viewState.isLoading,
            content = {
                val onItemClicked: (Any?) -> Unit = { item -> onItemClick(item as UiLocationDetailsEntity) }
                @Suppress("UNCHECKED_CAST")
                LazyColumn(
                    content = LazyColumnContent(
                        viewState.locationItems,
                        viewState.priveDexItems,
                        viewState.terminalItems,
                        onItemClicked,
                    ) as (LazyListScope) -> Unit
                )
            }
        )
    }
}
