/*
 * Supplies the fixed rows of the agreement list as four shared instances, each tied to one Kind.
 * Each instance's Content draws either a vertical spacer or a padded, test-tagged paragraph from a
 * string resource. Content is an extension on LazyItemScope, so it can only be called from inside
 * a lazy list item.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

/**
 * The constructor is private, so the four companion instances are the only ones.
 */
class AgreeItemContent private constructor(
    private val kind: Kind
) {

    private enum class Kind { TOP_SPACER, NOT_READY, BOTTOM_SPACER, AGREE_MESSAGE }

    @Suppress("TestTagsInspection")
    @Composable
    fun LazyItemScope.Content() {
        // AGREE_MESSAGE is handled by the else branch, so a Kind added without its own branch
        // would render the agreement text.
        when (kind) {
            Kind.TOP_SPACER -> {
                DojoComponents.HeightSpacer(16f)
            }

            Kind.NOT_READY -> {
                AgreeText(
                    testTag = "agree_compliance_not_ready_text",
                    resId = R.string.pci_compliance_confirm_compliance_not_ready_body
                )
            }

            Kind.BOTTOM_SPACER -> {
                // The bottom spacer is 24 high, against 16 for the top one.
                DojoComponents.HeightSpacer(24f)
            }

            else -> {
                AgreeText(
                    testTag = "agree_compliance_confirmation_text",
                    resId = R.string.pci_compliance_confirm_compliance_agreement_body
                )
            }
        }
    }

    @Composable
    private fun AgreeText(testTag: String, @StringRes resId: Int) {
        // Both text rows get 16dp side padding, and the test tag lets UI tests find each row.
        val modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag(testTag)
        val text = g5_2.h(currentComposer, resId)
        val color = m_2.f(LocalDojoColors.current)
        o_2.i(
            text,
            modifier,
            color,
            DojoTextStyle.REGULAR
        )
    }

    companion object {
        val topSpacer = AgreeItemContent(Kind.TOP_SPACER)
        val notReadyText = AgreeItemContent(Kind.NOT_READY)
        val bottomSpacer = AgreeItemContent(Kind.BOTTOM_SPACER)
        val agreementText = AgreeItemContent(Kind.AGREE_MESSAGE)
    }
}
