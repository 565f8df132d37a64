package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/** Compose's test-tag modifier under the name its compiled-form callers use: [A] is Modifier.testTag. */
object j0_2 {

    @JvmStatic
    fun A(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
