/*
 * Emits new state holding the email and its p0_2.d flag, then calls the interactor with
 * state.value.email.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

import com.google.android.gms.internal.mlkit_vision_barcode.p0_2

internal suspend fun CyteVioEmailViewModel.updateEmailBody(email: String) {
    mutableState.emit(CyteVioEmailUiState(
        email = email,
        isValidEmail = p0_2.d(email)
    ))
    interactor(state.value.email)
}
