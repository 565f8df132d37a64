package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import androidx.compose.animation.o_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.O3_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.teams.entity.RolesDescriptionEntity

@Composable
fun uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore.RoleDescriptionCardContent(item: RolesDescriptionEntity) {
    with(item) {
        // An entity without a learn-more description renders nothing, so it leaves no padded empty
        // gap.
        learnMoreDescription?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 16.dp
                ),
                style = O3_2.a.current.k
            )
        }
    }
}
