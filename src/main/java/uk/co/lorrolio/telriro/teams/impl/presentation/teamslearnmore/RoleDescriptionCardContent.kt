/*
 * Draws one role's learn-more description as medium body text, padded 24dp at the sides and 16dp
 * below.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.teams.entity.RolesDescriptionEntity

@Composable
fun RoleDescriptionCardContent(item: RolesDescriptionEntity) {
    with(item) {
        // When learnMoreDescription is null the card emits nothing, so no empty padded text takes
        // up space.
        learnMoreDescription?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 16.dp
                ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
