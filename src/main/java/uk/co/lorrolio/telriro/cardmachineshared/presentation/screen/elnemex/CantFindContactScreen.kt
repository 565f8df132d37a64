/*
 * Shows the contact-not-found screen for one location. ElneMexScreen starts the location fetch and
 * reads the view model's state flow. It passes the loading flag and error to LoadingScaffold,
 * whose body is ElneMexMessage showing the location's directory full name.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material.LocalContentAlpha as LocalDojoAlpha
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.TitleGravity
import com.ui.dojo.components.AppBarButtons.closeButton
import com.ui.dojo.components.DojoComponents.getHighEmphasisAlpha
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import ui.lambda.ContactNotFoundContent
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel as CantFindContactViewModel

@Composable
fun ElneMexScreen(
    viewModel: CantFindContactViewModel = hiltViewModel(),
    locationId: String,
    onBackClick: () -> Unit,
    commonBase: CommonBase
) {
    // Keyed on Unit, so the fetch starts when the screen enters composition and not again on
    // recomposition; a changed locationId alone does not refetch.
    LaunchedEffect(Unit) {
        viewModel.fetchLocation(locationId)
    }
    val appBarParams = SecondaryNavTopBarParams(
        title = stringResource(R.string.card_machines_order_delivery_contact_not_found_dialog_title),
        titleGravity = TitleGravity.LEFT,
        actionIcon = closeButton(true, onBackClick)
    )
    // Reading the collected value here makes each new state from the view model recompose the
    // screen.
    val state = viewModel.stateFlow.collectAsState().value

    LoadingScaffold(
        isLoading = state.isLoading,
        commonBase = commonBase,
        // The error is handed over only once, then cleared.
        error = state.error?.let { once ->
            val content = once.value
            once.value = null
            content as Throwable?
        },
        appBarParams = appBarParams
    ) {
        // Until a location arrives, or if it has no directory full name, the message gets an empty
        // string.
        ElneMexMessage(text = state.location?.directoryFullName.orEmpty())
    }
}

@Composable
fun ElneMexMessage(text: String) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Content inside draws with the high-emphasis alpha instead of the inherited one.
        CompositionLocalProvider(
            LocalDojoAlpha provides getHighEmphasisAlpha()
        ) {
            ContactNotFoundContent(text = text)
        }
    }
}
