/*
 * Builds the bookings register-interest screen from three functions that each take a Composer and
 * a changed bitmask. RegisterInterestScreen remembers a ResumeObserver and hands it to
 * HandleLifecycleEvents. It then passes a top bar, a bottom action button and a
 * BookingsOverviewContent body to x6_2.a, and the button and body share one scroll state.
 * FeatureList stacks four FeatureRow entries, and each entry is an icon and a text label inside
 * one row node. Each function opens a restart group and skips its body when the changed bits mark
 * its inputs unchanged and the composer is skipping; otherwise it runs the body, then attaches a
 * restart lambda to the returned scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payments.bookings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.ComposeUiNode.Companion as g
import androidx.compose.ui.materialize
import app.compose.lifecycle.HandleLifecycleEvents
import app.compose.restart.RestartLambda
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R

/**
 * changed holds one slot per parameter, and the masks below read them: enabled at 6, onBackClick
 * at 0x30, onSubmit at 0x180, onScreenLoaded at 0xc00; onScreenLoaded receives a screen event
 * object from the observer on resume.
 */
fun RegisterInterestScreen(
    enabled: Boolean,
    onBackClick: () -> Unit,
    onSubmit: () -> Unit,
    onScreenLoaded :Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1669862254)
    var dirty: Int
    // An empty slot means the caller gave no information, so the composer compares enabled with
    // its stored value; 4 marks it changed and 2 unchanged, e.g. changed=0 with enabled flipped
    // gives dirty=4.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The three lambdas are compared by instance, not by value, and each fills its own slot with
    // changed (32, 256, 2048) or unchanged (16, 128, 1024).
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBackClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSubmit)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onScreenLoaded)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 plus the low bits of each slot, and 1170 is 2+16+128+1024, all four
    // unchanged; if only onSubmit changed, the slot reads 256, the sum differs and the body runs.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // This one scroll state reaches both BottomButton and BookingsOverviewContent, so the
        // button sees the same scrolling as the body.
        val scrollState = f_2.s(composerImpl)
        val horizontalPadding = 16f
        composerImpl.startReplaceableGroup(-892634081)
        // The observer is only recreated when onScreenLoaded changes.
        val invalid = (dirty and 0x1c00) == 2048
        // On first composition the remembered value is Composer.Empty, so an observer is always
        // built then; storing it gives later recompositions the same instance to pass to
        // HandleLifecycleEvents.
        var observer = composerImpl.rememberedValue()
        if (invalid || observer == Composer.Empty) {
            // Selector 0 makes ResumeObserver send VirtualQueuesScreenEvent.virtualQueuesScreen on
            // resume.
            observer = ResumeObserver(onScreenLoaded, 0)
            composerImpl.updateRememberedValue(observer)
        }
        val lifecycleObserver = observer as Function2<Any?, Any?, Any?>
        composerImpl.endReplaceGroup()
        HandleLifecycleEvents(lifecycleObserver, composerImpl, 0)
        val title = g5_2.h(composerImpl, R.string.global_navigation_queue_booking_menu_item)
        composerImpl.startReplaceableGroup(-1253934272)
        // onBackClick is used only by this back icon, tagged "appbar_back_button".
        val backButton = AppBarIcon(2131165400, false, onBackClick, "appbar_back_button", "")
        composerImpl.endReplaceGroup()
        val topBar = SecondaryNavTopBar(title, navigationIcon = backButton)
        val actionText = g5_2.h(composerImpl, R.string.queues_bookings_overview_register_interest_action)
        // enabled is x6_2.a's third argument, so its slot is moved up: (dirty shl 6) and 0x380
        // shifts bits 1-3 into bits 7-9, e.g. dirty 4 becomes 256.
        x6_2.a(
            null, topBar, enabled,
            BottomButton(actionText, onSubmit, scrollState = scrollState),
            null, null, null, null, null,
            androidx.compose.runtime.internal.b_2.c(-1061619178,
                ScaffoldColumnContent(BookingsOverviewContent(scrollState, horizontalPadding)), composerImpl),
            composerImpl, ((dirty shl 6) and 0x380) or 0x30000000, 497
        )
    }
    // Only a returned scope gets a lambda, and it carries the same four arguments and changed so
    // the function can be rerun with them.
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(RegisterInterestScreenRestartLambda(enabled, onBackClick, onSubmit, onScreenLoaded, changed, 0))
    }
}

/**
 * icon and text are plain resource ints compared by value, in slots 6 and 0x30 of changed.
 */
fun FeatureRow(@DrawableRes icon: Int, @StringRes text: Int, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-245686588)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(icon)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bits of both slots; 18 is 2+16, meaning icon and text are both
    // unchanged.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val horizontalPadding = 16f
        // The same 16f is reused below as the gap between icon and label.
        val rowModifier = androidx.compose.foundation.layout.b_2.w(modifier, horizontalPadding, 0f, 2)
        val measurePolicy = w0_2.b(j_2.Start, androidx.compose.ui.Alignment.Top, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materialize(rowModifier)
        val nodeFactory = g.Constructor
        // The row node is created on first insertion and reused afterwards; the setter calls must
        // fall between startReusableNode and endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.c_2.S(g.SetMeasurePolicy, composerImpl, measurePolicy)
        androidx.compose.runtime.c_2.S(g.SetResolvedCompositionLocals, composerImpl, localMap)
        val setCompositeKeyHash = g.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged row skips that write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(g.SetModifier, composerImpl, materializedModifier)
        composerImpl.startReplaceGroup(2026645777)
        val colors = composerImpl.consume(LocalDojoColors)
        composerImpl.endReplaceGroup()
        // dirty and 0xe forwards icon's slot as the first argument's slot, so the icon gets the
        // same changed information the row computed.
        DojoComponents.ResourceIcon(icon, null, null, m_2.j(colors, composerImpl), composerImpl, dirty and 0xe, 6)
        DojoComponents.Spacer(horizontalPadding, 0f, composerImpl, 6, 2)
        val label = g5_2.h(composerImpl, text)
        composerImpl.startReplaceGroup(1932810568)
        val typography = composerImpl.consume(O3_2.a)
        composerImpl.endReplaceGroup()
        val style = typography.titleMedium
        val contentColor = y_2.a(composerImpl.consume(androidx.compose.material3.LocalContentColor))
        r3_2.b(label, null, y_2.b(DojoComponents.textColor(composerImpl, 0), contentColor), 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65530)
        // Closes the row node; the icon, spacer and label above are its children.
        composerImpl.endNode()
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(FeatureRowRestartLambda(icon, text, changed, 0))
    }
}

fun FeatureList(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(542001836)
    // With no parameters, only changed can mark this call stale, so it skips just when changed is
    // 0.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // Rows appear in this fixed order with a 32f vertical spacer between each pair and none
        // after the last.
        FeatureRow(R.drawable.ic_outline_date_range_24px, R.string.queues_bookings_overview_accept_bookings_body, composerImpl, 0)
        val spacing = 32f
        DojoComponents.Spacer(0f, spacing, composerImpl, 48, 1)
        FeatureRow(R.drawable.ic_settings, R.string.queues_bookings_overview_promote_offers_body, composerImpl, 0)
        DojoComponents.Spacer(0f, spacing, composerImpl, 48, 1)
        FeatureRow(R.drawable.ic_trending_up_24dp, R.string.queues_bookings_overview_increase_revenue_body, composerImpl, 0)
        DojoComponents.Spacer(0f, spacing, composerImpl, 48, 1)
        FeatureRow(R.drawable.ic_phone_24dp, R.string.queues_bookings_overview_support_always_available_body, composerImpl, 0)
    }
    val recomposeScope = composerImpl.endRestartGroup()
    if (recomposeScope != null) {
        // The restart lambda receives changed and 2.
        recomposeScope.updateScope(RestartLambda(changed, 2))
    }
}
