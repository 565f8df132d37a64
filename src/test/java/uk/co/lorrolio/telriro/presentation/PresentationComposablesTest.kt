/*
 * Invokes the shared loadingIndicatorContent lambda inside a tagged Column and checks that the
 * column ends up exactly as tall as a Material 3 divider.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresentationComposablesTest {
    @get:Rule
    val compose = createComposeRule()

    // The shared loading indicator draws its divider in the column that invokes it.
    @Test
    fun theLoadingIndicatorDrawsInAColumn() {
        // The value is held as Any and cast to ComposableLambda so it can be invoked with the
        // Column scope, the current composer and a changed mask of 0.
        val content: Any = PresentationComposables.loadingIndicatorContent
        compose.setContent {
            Column(Modifier.testTag("column")) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }

        // A column height equal to DividerDefaults.Thickness means the content adds exactly one
        // divider's thickness.
        compose.onNodeWithTag("column").assertHeightIsEqualTo(DividerDefaults.Thickness)
    }
}
