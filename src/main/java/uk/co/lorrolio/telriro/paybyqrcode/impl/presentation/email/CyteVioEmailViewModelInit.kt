/*
 * Prefills the email screen from the first profile the flow emits. If that emission is null, holds
 * no value, or has a null email, the state is left unchanged.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import kotlinx.coroutines.flow.first
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.profile.impl.data.observeProfile

internal suspend fun CyteVioEmailViewModel.loadEmailFromProfile() {
    tracker.observeProfile().first()?.getOrNull()?.email?.let { email ->
        mutableState.emit(CyteVioEmailUiState(
            email = email,
            isValidEmail = p0_2.d(email)
        ))
    }
}
