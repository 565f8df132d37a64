/*
 * Draws the my-details state as a column of labelled list items, one for each profile field that
 * holds a value. Each label comes from a string resource. A null field leaves out its whole row
 * instead of showing it empty, so the column can be empty when nothing is set.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues as p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.ui.dojo.components.DojoComponents.ListItem
import uk.co.lorrolio.telriro.R

class MyDetailsContent2(
    private val state: MyDetailsState,
) {
    @Composable
    operator fun invoke(
        paddings: p_2,
        dp: Dp,
    ) {
        Column {
            // The order of these blocks sets the order on screen: first name, last name, role,
            // email, phone.
            state.firstName?.let {
                ListItem(
                    text = it,
                    label = stringResource(R.string.my_details_overview_first_name_label),
                )
            }
            state.lastName?.let {
                ListItem(
                    text = it,
                    label = stringResource(R.string.my_details_overview_last_name_label),
                )
            }
            // Only the role row has a subtitle. `roleDescription` can still be null while `role`
            // is set, for example when the role's ordinal has no description text.
            state.role?.let {
                ListItem(
                    text = it,
                    label = stringResource(R.string.my_details_overview_role_label),
                    subtitle = state.roleDescription,
                )
            }
            state.email?.let {
                ListItem(
                    text = it,
                    label = stringResource(R.string.my_details_overview_email_address_label),
                )
            }
            state.phone?.let {
                ListItem(
                    text = it,
                    label = stringResource(R.string.my_details_overview_contact_number_label),
                )
            }
        }
    }
}
