package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.SnackbarData
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J104: the open banking screens clear their error from the state as it shows (onErrorDismiss); the scaffold's
 * snackbar still shows it for its time. J64: so does a message the payment link settings clear as it shows.
 */
@RunWith(RobolectricTestRunner::class)
class OpenBankingErrorTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `an error the screen clears as it shows stays shown`() {
        var error by mutableStateOf<Throwable?>(IllegalStateException("Unknown bank"))
        compose.mainClock.autoAdvance = false
        compose.setContent { x6_2.a(topBarParams = null, isLoading = false, onErrorDismiss = { error = null }, error = error) {} }
        compose.mainClock.advanceTimeBy(2000)
        compose.onNodeWithText("Something went wrong. Please try again.").assertExists()
    }

    @Test
    fun `a message the screen clears as it shows stays shown`() {
        var message by mutableStateOf<SnackbarData?>(SnackbarData("Settings image saved success"))
        compose.mainClock.autoAdvance = false
        compose.setContent { x6_2.a(snackbar = message) { LaunchedEffect(Unit) { message = null } } }
        compose.mainClock.advanceTimeBy(2000)
        compose.onNodeWithText("Settings image saved success").assertExists()
    }
}
