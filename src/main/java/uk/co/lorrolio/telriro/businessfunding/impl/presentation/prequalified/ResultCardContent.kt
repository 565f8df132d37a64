/*
 * Builds Compose card content: a centred image above a title and a description, inside a column
 * padded 24dp at the start and end. All three parts take Android resource IDs, so the caller
 * passes the drawable and two string resources. Both texts fill the width and start-align, so they
 * sit at the leading edge even though the image is centred.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.contentAlpha
import typography.styled

/** Card content showing a centred image above a title and a dimmed description. */
fun resultCardContent(imageRes: Int, titleRes: Int, descriptionRes: Int): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp)
    ) {
        // The padding comes after the size, so its 24dp falls inside the 132dp height and leaves
        // about 108dp for the picture. The null description means accessibility services get no
        // label for the image.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(132.dp)
                .width(200.dp)
                .padding(bottom = 24.dp),
            alignment = Alignment.Center,
        )
        // The title copies the surrounding content colour and takes its alpha from contentAlpha().
        Text(
            text = stringResource(titleRes),
            style = styled(MaterialTheme.typography.headlineSmall),
            color = LocalContentColor.current.copy(alpha = contentAlpha()),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            textAlign = TextAlign.Start,
        )
        // The description uses a fixed 0.6 alpha, so it looks dimmer than the title whatever the
        // theme.
        Text(
            text = stringResource(descriptionRes),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalContentColor.current.copy(alpha = 0.6f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            textAlign = TextAlign.Start,
        )
    }
}
