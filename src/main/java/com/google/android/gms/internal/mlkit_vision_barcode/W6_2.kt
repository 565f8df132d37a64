package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.SectionHeading

/**
 * R8-merged app composables. Roles a and b are the remote payments learn more screen; the owners
 * of the other roles (c, d) add theirs.
 */
object W6_2 {

    /**
     * The learn more body: what remote payments are, then a button that contacts support
     * ([onContactSupport]).
     */
    @Composable
    @JvmStatic
    fun a(onContactSupport: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.remote_payment_learn_more_description))
            FilledButton(
                text = stringResource(R.string.remote_payment_learn_more_contact_support),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                onClick = onContactSupport,
            )
        }
    }

    /**
     * The remote payments learn more screen: a top bar with a back button ([onNavigateBack]) over
     * the learn more body ([a]) with its contact support button ([onContactSupport]).
     */
    @Composable
    @JvmStatic
    fun b(onNavigateBack: () -> Unit, onContactSupport: () -> Unit) {
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.remote_payment_learn_more),
                navigationIcon = AppBarIcon(R.drawable.ic_back, false, onNavigateBack, "appbar_back_button", ""),
            ),
            onBack = onNavigateBack,
        ) { padding ->
            Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                a(onContactSupport)
            }
        }
    }

    /**
     * Role d: a section heading of the string [headingId] in its compiled form (kind 4 of the
     * restart lambda AddressSelectionSectionComposable replays it). Only the address selection's
     * heading composable in the tree takes this shape, so the heading is drawn as that one.
     */
    @JvmStatic
    fun d(headingId: Int, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { SectionHeading(headingId) }
}
