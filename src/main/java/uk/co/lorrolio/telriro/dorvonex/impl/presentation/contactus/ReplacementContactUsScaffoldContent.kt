/*
 * Renders the body of the contact-us screen: nothing while the state is loading, then a
 * PhoneContactSection showing the fetched number, whose clicks go to the view model's
 * onPhoneClicked.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun ReplacementContactUsScaffoldContent(
    viewModel: ReplacementContactUsFragmentViewModel,
    uiState: ReplacementContactUsState
) {
    if (!uiState.isLoading) {
        PhoneContactSection(
            Modifier,
            phoneNumber = uiState.supportPhoneNumber,
            onPhoneClick = viewModel::onPhoneClicked
        )
    }
}
