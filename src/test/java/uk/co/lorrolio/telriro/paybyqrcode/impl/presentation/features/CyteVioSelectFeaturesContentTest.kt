/*
 * Renders one FeatureItem for an enabled Tips feature inside DojoTheme. It then checks, through
 * the compose rule, that the item's toggleable node starts on. Clicking that node must pass the
 * same QrCodeFeature to the change callback.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import app.cache.QrCodeFeature
import com.ui.dojo.theme.DojoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options.FeatureOption

/** J68: a row of the select-features step shows its feature's switch as stored; toggling it hands that feature on. */
@RunWith(RobolectricTestRunner::class)
class CyteVioSelectFeaturesContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `a feature row shows its switch and a toggle reports that feature`() {
        val tips = QrCodeFeature(FeatureOption.Tips, true)
        val clicked = mutableListOf<QrCodeFeature>()
        compose.setContent {
            DojoTheme {
                // The second lambda records each feature it is handed in clicked. The third turns
                // the feature into text from its featureType name, so no string resource is
                // needed.
                FeatureItem(tips, { clicked += it }, { it.featureType.name })
            }
        }

        // onNode fails unless exactly one toggleable node exists. assertIsOn holds because tips
        // was built with true.
        compose.onNode(isToggleable()).assertIsOn().performClick()

        // Comparing with listOf(tips) also proves the callback fired once, not twice, for one
        // click.
        assertEquals(listOf(tips), clicked)
    }
}
