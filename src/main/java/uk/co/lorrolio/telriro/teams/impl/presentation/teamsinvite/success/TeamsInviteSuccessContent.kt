package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2
import uk.co.lorrolio.telriro.core.common.ui.base.BaseScaffold

@Composable
internal fun TeamsInviteSuccessContent(email: String, onCloseClick: () -> Unit) {
    // The lambda's parameter is unused; onCloseClick goes straight to the scaffold.
    BaseScaffold(onCloseClick = onCloseClick) { _ ->
        c7_2.a(email)
    }
}
