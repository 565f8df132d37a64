/*
 * Shows a fixed packaging-instructions banner, with a bold title followed by two numbered steps,
 * all taken from string resources.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.Spacer
import typography.emphasized
import uk.co.lorrolio.telriro.R

internal data object PackageInstructionsBanner {
    @Composable
    fun PackageInstructionsBanner() {
        // The 16dp padding goes around the whole block, and the 16dp spacers below put the same
        // gap after the title and between the steps.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.card_machines_collection_package_instructions_banner_title),
                style = emphasized(MaterialTheme.typography.titleMedium)
            )
            Spacer(verticalSpace = 16.dp)
            // The step numbers are passed in by hand, so a new step must be given the next number
            // explicitly.
            NumberedStep(1, stringResource(R.string.card_machines_collection_package_instructions_banner_bullet_point_1))
            Spacer(verticalSpace = 16.dp)
            NumberedStep(2, stringResource(R.string.card_machines_collection_package_instructions_banner_bullet_point_2))
        }
    }
}
