package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.z_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J87: a scanned card machine activation code hands its token on to the activation; any other code gives none and
 * raises the read error, which stays up (the screen's error banner) rather than being cleared at once.
 */
@RunWith(RobolectricTestRunner::class)
class CameraActivationCallbackTest {
    private val viewModel = CameraActivationViewModel(z_2(), RudderAnalyticsClient(ApplicationProvider.getApplicationContext<Application>(), "key"))
    private val scan = CameraActivationCallback(1, viewModel)

    @Test
    fun activationCodeGivesItsToken() {
        scan("https://account.sampleapp.example/qrcode-camera-machine-activation?token=act-7f3k9q")
        assertNull(viewModel.token.value.getContentIfNotHandled())
        assertTrue(viewModel.error.value)

        scan("https://account.sampleapp.example/card-machines/activation?token=act-7f3k9q")
        assertEquals("act-7f3k9q", viewModel.token.value.getContentIfNotHandled())
    }
}
