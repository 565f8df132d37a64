/*
 * Renders the refer-a-friend result screen body by driving the Compose Composer directly. An outer
 * node holds a centered message node (icon, title, description) and an actions node (buttons).
 * Each node follows the same sequence: startReusableNode, then createNode on first insertion or
 * useNode later, then the measure-policy, locals, key-hash and modifier setters, and finally
 * endNode. The constructor values fix the text resources, the click callbacks and whether the
 * contact-us button appears. Calls to startReusableNode and endNode must stay balanced and nested,
 * or children end up attached to the wrong parent.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

/**
 * Scaffold content of the refer-a-friend result screen: an error icon with title and
 * description, followed by the contact-us and back actions.
 */
internal class ReferResultContent2(
    @StringRes private val titleResId: Int,
    @StringRes private val descriptionResId: Int,
    private val onContactUsClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val showContactUs: Boolean
) : (p_2, s0.e_2, Composer, Int) -> Unit {

    /**
     * Called with a column scope, padding, the active composer and a change bitmask; all drawing
     * goes through composer.
     */
    override fun invoke(scope: p_2, padding: s0.e_2, composer: Composer, changed: Int) {
        // The mask keeps bits 0 and 7 only: changed=0x80 yields 128, so the body is skipped when
        // the composer reports skipping, while changed=0x81 yields 0x81 and the full body runs.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The plain Modifier is the base every child modifier below is derived from.
            val modifier = androidx.compose.ui.Modifier
            val verticalArrangement = j_2.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Start
            // The outer node uses Top arrangement and Start alignment, and the same pair builds
            // actionsPolicy later.
            val outerPolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val composerImpl = composer
            // The key hash and locals are captured before startReusableNode and applied through
            // the setters once the node exists.
            val outerKeyHash = composerImpl.compoundKeyHash
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerModifier = androidx.compose.ui.a.d(composer, modifier)
            // The three nodes share this factory and the setters fetched below.
            val nodeFactory = androidx.compose.ui.node.g.b
            // Outer column holding the message and the actions
            composerImpl.startReusableNode()
            // inserting is true on first composition, so a new node is created; on later passes
            // the existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g.f
            androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, outerPolicy)
            val setLocals = androidx.compose.ui.node.g.e
            androidx.compose.runtime.c_2.S(setLocals, composer, outerLocals)
            val setKeyHash = androidx.compose.ui.node.g.g
            // The key-hash setter runs only when inserting or when the remembered value no longer
            // equals outerKeyHash, so an unchanged recomposition skips it.
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                androidx.compose.runtime.c_2.w(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g.d
            androidx.compose.runtime.c_2.S(setModifier, composer, outerModifier)

            // Centered message column
            val smallSpacing = 16f
            // Built from the base modifier with smallSpacing (16) and a 1.0f fraction. The message
            // node is the only one given Center arrangement and CenterHorizontally alignment.
            val messageModifier = v.b(androidx.compose.foundation.layout.b_2.w(modifier, smallSpacing, 0.0f, 2), 1.0f)
            val messagePolicy = t_2.a(j_2.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
            val messageKeyHash = composerImpl.compoundKeyHash
            val messageLocals = composerImpl.currentCompositionLocalMap
            val messageMaterialized = androidx.compose.ui.a.d(composer, messageModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, messagePolicy)
            androidx.compose.runtime.c_2.S(setLocals, composer, messageLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != messageKeyHash) {
                androidx.compose.runtime.c_2.w(messageKeyHash, composerImpl, messageKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.S(setModifier, composer, messageMaterialized)
            // Error icon from ic_payment_error, drawn with a null content description.
            androidx.compose.foundation.f_2.c(
                e5_2.a(R.drawable.ic_payment_error, composer, 0), null, null, null, null,
                0.0f, null, composer, 48, 124
            )
            val largeSpacing = 24f
            // A 24-unit gap separates the icon from the title, while 16 separates the title from
            // the description.
            DojoComponents.VerticalSpacer(0.0f, largeSpacing, composer, 48, 1)
            val title = g5_2.h(composer, titleResId)
            // Typography is consumed inside a replace group whose key is the same for title and
            // description, and each group reads the current value.
            composerImpl.startReplaceGroup(1932810568)
            val typographyLocal = O3_2.a
            val titleTypography = composerImpl.consume(typographyLocal) as M3_2
            composerImpl.endReplaceGroup()
            // The title style is derived from headlineSmall, and the description below uses h_2
            // instead.
            val titleStyle = D6.a.b(titleTypography.headlineSmall)
            val contentColorLocal = LocalContentColor
            // The current LocalContentColor value is passed together with primaryTextColor as the
            // title colour, and the description repeats this with secondaryTextColor.
            val titleContentColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(contentColorLocal))
            // Only the string, colour and style differ between the title and description calls;
            // all other arguments are identical.
            r3_2.b(
                title, null,
                androidx.compose.ui.graphics.y_2.b(DojoComponents.primaryTextColor(composer, 0), titleContentColor),
                0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018
            )
            DojoComponents.VerticalSpacer(0.0f, smallSpacing, composer, 48, 1)
            val description = g5_2.h(composer, descriptionResId)
            composerImpl.startReplaceGroup(1932810568)
            val descriptionTypography = composerImpl.consume(typographyLocal) as M3_2
            composerImpl.endReplaceGroup()
            val descriptionStyle = descriptionTypography.h_2
            val descriptionContentColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(contentColorLocal))
            r3_2.b(
                description, null,
                androidx.compose.ui.graphics.y_2.b(DojoComponents.secondaryTextColor(composer, 0), descriptionContentColor),
                0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65018
            )
            // Closes the message node, so the actions node that follows becomes the outer node's
            // second child.
            composerImpl.endNode()

            // Actions column
            val actionsModifier = androidx.compose.foundation.layout.b_2.v(modifier, largeSpacing, 32f)
            val actionsPolicy = t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val actionsKeyHash = composerImpl.compoundKeyHash
            val actionsLocals = composerImpl.currentCompositionLocalMap
            val actionsMaterialized = androidx.compose.ui.a.d(composer, actionsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.c_2.S(setMeasurePolicy, composer, actionsPolicy)
            androidx.compose.runtime.c_2.S(setLocals, composer, actionsLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != actionsKeyHash) {
                androidx.compose.runtime.c_2.w(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.S(setModifier, composer, actionsMaterialized)
            // Two replace groups with distinct keys let the composer swap button sets when
            // showContactUs changes, rather than reusing mismatched slots.
            if (showContactUs) {
                composerImpl.startReplaceableGroup(-1073890527)
                val contactUsModifier = C0_2.c(modifier, 1.0f)
                // Contact-us becomes the primary button, and back drops to secondary below a
                // 16-unit spacer; both buttons get the 1.0f-fraction modifier.
                ButtonComponents.PrimaryButton(
                    g5_2.h(composer, R.string.refer_a_friend_overview_contact_us_action), contactUsModifier,
                    0L, false, null, onContactUsClick, composer, 48, 28
                )
                DojoComponents.VerticalSpacer(0.0f, smallSpacing, composer, 48, 1)
                val backModifier = C0_2.c(modifier, 1.0f)
                ButtonComponents.SecondaryButton(
                    g5_2.h(composer, R.string.refer_a_friend_overview_back_action), backModifier,
                    false, null, onBackClick, composer, 48, 12
                )
                composerImpl.endReplaceGroup()
            } else {
                // Without contact-us, back is shown alone, styled as the primary button.
                composerImpl.startReplaceableGroup(-1073306239)
                val backModifier = C0_2.c(modifier, 1.0f)
                ButtonComponents.PrimaryButton(
                    g5_2.h(composer, R.string.refer_a_friend_overview_back_action), backModifier,
                    0L, false, null, onBackClick, composer, 48, 28
                )
                composerImpl.endReplaceGroup()
            }
            // The first endNode closes the actions node and the second closes the outer node;
            // dropping either leaves the composer's node stack unbalanced.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
