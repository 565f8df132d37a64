/*
 * Renders a contact-picking screen: ContactSelectionScreen reads the view model's state LiveData
 * and the network LiveData, builds a top bar with a back action, and hands these, the loading flag
 * and any pending error to x6_2.a. Once loading is false, ContactSelectionContent stacks a
 * heading, body text, a can't-find action, the P7_2.a search field and a lazy list of contacts
 * showing name and email. Every user action goes back to the view model through method references
 * or small lambdas, so state changes only there and returns to the UI through stateFlow. Nothing
 * is drawn until stateFlow holds a value.
 */
@file:JvmName("ContactSelectionComposables")

package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.Divider2 as DojoDivider
import com.ui.dojo.components.DojoListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.theme.LocalDojoColors
import app.checkout.items.ContactItemEntity
import com.google.android.gms.internal.mlkit_vision_barcode.P7_2
import typography.headingStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
fun ContactSelectionScreen(
    viewModel: DorvoNexOrderViewModel,
    lifecycle: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (Any?) -> Unit,
    connectivity: NetworkStateLiveData,
) {
    // Keyed on Unit, so the observation starts once when the screen enters composition and is not
    // restarted on recomposition; the lifecycle and callback captured at that moment stay in use
    // even if later recompositions pass new ones.
    LaunchedEffect(Unit) {
        // The contacts of the chosen location are loaded, then the view model's events observed.
        viewModel.observeContactSelectionEvents(lifecycle) { onNavigationEvent(it) }
    }
    // observeAsState starts from the LiveData's current value, so state is null until the view
    // model has published one, and the screen then emits nothing at all.
    val state = viewModel.stateFlow.observeAsState().value
    if (state != null) {
        // May be null before connectivity has a value; it is passed on as commonBase unchanged.
        val networkState = connectivity.observeAsState().value
        val appBar =
            SecondaryNavTopBar(
                title = stringResource(R.string.card_machines_order_page_title),
                navigationIcon =
                    AppBarIcon(
                        R.drawable.t_icon_back,
                        false,
                        viewModel::onBackClicked,
                        "appbar_back_button",
                        "",
                    ),
            )
        // Takes the pending error out of its one-shot holder so it is shown only once
        val error =
            state.error?.let { event ->
                val content = event.content
                event.content = null
                // The cast throws ClassCastException if the held content is anything other than a
                // Throwable or null.
                content as Throwable?
            }

        // The content lambda ignores its argument, and while isLoading is true it emits nothing,
        // leaving x6_2.a with only the bar, loading flag, network state and error.
        x6_2.a(
            topBar = appBar,
            isLoading = state.isLoading,
            commonBase = networkState,
            error = error,
        ) { _ ->
            when {
                // The list shows state.contacts exactly as given; nothing in this branch filters
                // it by state.search.
                !state.isLoading -> {
                    // The search text comes from state.search. Clearing from the search
                    // bar sends "" through onSearchChanged, which is separate from the
                    // onClearSearch callback handed to the list.
                    ContactSelectionContent(
                        contacts = state.contacts,
                        onItemClicked = viewModel::onContactClicked,
                        search = state.search,
                        onSearchChanged = viewModel::onSearchChanged,
                        onClearSearch = { viewModel.onSearchChanged("") },
                        onClearSearchClicked = viewModel::onClearSearch,
                        onCantFindContact = viewModel::onCantFindContact,
                    )
                }
            }
        }
    }
}

/**
 * Lays out the loaded screen and holds no state of its own: the search text shown is whatever the
 * caller passes, and every callback is forwarded unchanged.
 */
@Composable
private fun ContactSelectionContent(
    contacts: List<ContactItemEntity>,
    onItemClicked: (ContactItemEntity) -> Unit,
    search: String,
    onSearchChanged: (String) -> Unit,
    onClearSearch: () -> Unit,
    onClearSearchClicked: () -> Unit,
    onCantFindContact: () -> Unit,
) {
    // From top to bottom, 14dp separates the body text from the can't-find action and 6dp
    // separates that action from the search field.
    Column(
        modifier = Modifier,
    ) {
        DeliveryContactHeading(modifier = Modifier.padding(top = 24.dp, bottom = 16.dp))
        ChooseContactBody()
        Spacer(verticalSpace = 14.dp)
        CantFindContactButton(onClick = onCantFindContact)
        Spacer(verticalSpace = 6.dp)
        // onSearchFocused receives onClearSearch, which ContactSelectionScreen builds as
        // viewModel.onSearchChanged with an empty string rather than viewModel.onClearSearch.
        P7_2.a(
            search = search,
            placeholderText = stringResource(R.string.card_machines_order_delivery_contact_search_contacts_input_placeholder),
            onSearch = onSearchChanged,
            onSearchFocused = onClearSearch,
        )
        ContactList(
            contacts = contacts,
            onItemClicked = onItemClicked,
            search = search,
            onClearSearchClicked = onClearSearchClicked,
        )
    }
}

@Composable
internal fun ContactItem(
    contact: ContactItemEntity,
    onAction: (ContactItemEntity) -> Unit,
) {
    // clickable sits on the Column, so a tap on either the list item or its divider passes this
    // contact to onAction.
    Column(
        modifier =
            Modifier
                .clickable(onClick = { onAction(contact) }),
    ) {
        DojoListItem(title = contact.name, subtitle = contact.emailAddress)
        // The divider is inset 16dp at the start only and runs to the end edge.
        DojoDivider(modifier = Modifier.padding(start = 16.dp))
    }
}

@Composable
fun ContactList(
    contacts: List<ContactItemEntity>,
    onItemClicked: (ContactItemEntity) -> Unit,
    search: String,
    onClearSearchClicked: () -> Unit,
) {
    LazyColumn {
        // No key is given, so rows are identified by position; when the list changes, a row at the
        // same index is reused for a different contact.
        items(contacts) { contact ->
            ContactItem(contact = contact, onAction = onItemClicked)
        }
    }
}

@Composable
internal fun CantFindContactButton(onClick: () -> Unit) {
    // padding comes before clickable in the chain, so the 16dp side margins are not part of the
    // tap area.
    Text(
        text = stringResource(R.string.card_machines_order_delivery_contact_cant_find_action),
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .clickable(onClick = { onClick() }),
        color = LocalDojoColors.current.primary,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
private fun DeliveryContactHeading(modifier: Modifier) {
    // The caller's vertical padding is kept and 16dp horizontal padding is added; from
    // DeliveryContactHeading's call site that gives 24dp above, 16dp below and 16dp on each side.
    Text(
        text = stringResource(R.string.card_machines_order_delivery_contact_delivery_contact_heading),
        modifier = modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = headingStyle(MaterialTheme.typography.headlineSmall),
    )
}

@Composable
private fun ChooseContactBody() {
    Text(
        text = stringResource(R.string.card_machines_order_delivery_contact_choose_contact_body),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = LocalContentColor.current,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * ContactSelectionScreen in its compiled form (explicit composer and change flags last), as
 * ScreenContentRenderer restarts it (and ContactSelectionScreenContent, without a lifecycle owner:
 * the composition's).
 */
fun ContactSelectionScreen(
    viewModel: DorvoNexOrderViewModel, lifecycle: LifecycleOwner?, onNavigationEvent: (Any?) -> Unit, connectivity: NetworkStateLiveData,
    composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    // A null lifecycle falls back to the composition's LocalLifecycleOwner, the same default the
    // main overload uses.
    ContactSelectionScreen(viewModel, lifecycle ?: LocalLifecycleOwner.current, onNavigationEvent, connectivity)
}
