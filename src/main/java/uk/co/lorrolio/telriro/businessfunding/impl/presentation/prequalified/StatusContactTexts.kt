package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/*
 * The contact text of the business funding status screens (state/), under the names they call.
 */

/** The support contact text [id]: its email link goes to [onShowEmail], its phone link to [onShowPhone]. */
@Composable
fun ContactSupportText(@StringRes id: Int, onShowEmail: (String) -> Unit, onShowPhone: (String) -> Unit) =
    contactText(
        id = id,
        textAlign = TextAlign.Start,
        modifier = Modifier.padding(top = 24.dp),
        onEmailClicked = { it?.let(onShowEmail) },
        onPhoneClicked = { it?.let(onShowPhone) },
    )

/** A rejected application's body on the status page: whom to contact. */
@Composable
fun rejected(onPrimaryClick: (String) -> Unit, onSecondaryClick: (String) -> Unit) =
    ContactSupportText(R.string.funding_state_contact, onShowEmail = onPrimaryClick, onShowPhone = onSecondaryClick)
