package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.SecondaryNavTopBar

@Composable
internal fun TeamsInviteSuccessContent(email: String, onCloseClick: () -> Unit) {
    // The lambda's parameter is unused; onCloseClick is the top bar's close and the system back.
    x6_2.a(topBar = SecondaryNavTopBar(navigationIcon = AppBarButtons.closeButton(onClick = onCloseClick)), onBack = onCloseClick) { _ ->
        c7_2.a(email)
    }
}
