/*
 * Draws parts of an order confirmation screen with Compose: two stacked action buttons, a heading
 * followed by one row per ordered product, a cost summary card with an explanation text, and a
 * plain list of package cost lines. Every function follows the same sequence. It casts the
 * nullable Composer, opens a restart group and folds per-parameter change bits into changedFlags.
 * It skips the body when nothing changed and the composer is skipping, and after endRestartGroup
 * it stores a lambda holding the same arguments in the returned scope's d field. ProductList and
 * CostSummary both call SectionHeading first, and ProductList calls ProductItem for each product
 * with a positive quantity.
 */
@file:JvmName("OrderConfirmComposablesKt")

package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common

import com.ui.dojo.components.FilledButton
import app.checkout.items.DorvoNexProductItem
import app.checkout.items.PackageItem
import app.productdetail.model.ServiceFee
import app.shape.CornerShapes
import app.theme.color.DojoColorPalette

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.X2_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.g
import androidx.compose.ui.text.font.FontWeight as v

import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.r5_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.OutlinedButton
import com.ui.dojo.components.DojoComponents

import typography.TextStyles

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressSelectionSectionComposable
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

/**
 * Stacks a full-width FilledButton above a full-width OutlinedButton inside one layout node. The
 * composer must be non-null, because casting null to Composer on the first line throws.
 */
@JvmName("OrderButtons")
fun ButtonItems(
    changedFlags: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    composer: Composer?,
    primaryButtonText: String,
    secondaryButtonText: String
) {
    val composer = composer as Composer
    composer.startRestartGroup(871407207)
    // Change flags for each parameter that the caller did not already supply
    val realChangedFlags = if ((changedFlags and 6) == 0) {
        // Example: a new primaryButtonText makes composer.changed return true, so the slot gets 4,
        // and an unchanged one gets 2. Nonzero caller bits in 0x6 skip the check entirely and keep
        // the caller's value.
        val i2 =
            if (composer.changed(primaryButtonText)) {
                4
            } else {
                2
            }
        changedFlags or i2
    } else {
        changedFlags
    }
    val realChangedFlags2 = if ((changedFlags and 0x30) == 0) {
        val i3 =
            if (composer.changedInstance(onPrimaryClick)) {
                32
            } else {
                16
            }
        realChangedFlags or i3
    } else {
        realChangedFlags
    }
    val realChangedFlags3 = if ((changedFlags and 0x180) == 0) {
        val i4 =
            if (composer.changed(secondaryButtonText)) {
                256
            } else {
                128
            }
        realChangedFlags2 or i4
    } else {
        realChangedFlags2
    }
    // The last slot, 0xc00, belongs to onSecondaryClick: a changed instance sets 2048, otherwise
    // 1024.
    val realChangedFlags4 = if ((changedFlags and 0xc00) == 0) {
        val i5 =
            if (composer.changedInstance(onSecondaryClick)) {
                2048
            } else {
                1024
            }
        realChangedFlags3 or i5
    } else {
        realChangedFlags3
    }
    // Each parameter owns a three-bit slot starting at bit 1. The masks are primaryButtonText 0x6,
    // onPrimaryClick 0x30, secondaryButtonText 0x180 and onSecondaryClick 0xc00. Masking with
    // 0x493 keeps bit 0 and the low bit of every slot. 1170 is 0x492 (2+16+128+1024), which means
    // every slot reads 2 and bit 0 is clear. The else branch is taken only then, and only if
    // composer.skipping is also true.
    if (realChangedFlags4 and 0x493 != 1170 || !composer.skipping) {
        val it = Composer.Empty
        val actionsAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val modifierCompanion = androidx.compose.ui.Modifier
        // The value 16f is used twice: in actionsModifier and as the fourth value of
        // buttonModifier.
        val spacing = 16f
        val actionsModifier =
            androidx.compose.foundation.layout.b_2
                .v(modifierCompanion, spacing, 32f)
        val buttonColumnMeasurePolicy =
            t_2.a(
                j_2.Top,
                actionsAlignment,
                composer,
                48,
            )
        val compositeKeyHash = composer.compoundKeyHash
        val pendingCompositionLocalMap = composer.currentCompositionLocalMap
        val modifier = androidx.compose.ui.a.d(composer, actionsModifier)
        val factory = g.b
        // Opens the node that holds both buttons; the endNode just before the else closes it, so
        // both button calls must stay between the two.
        composer.startReusableNode()
        // On first composition a new node is made with the factory g.b; on later passes the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.c_2.S(g.f, composer, buttonColumnMeasurePolicy)
        androidx.compose.runtime.c_2.S(g.e, composer, pendingCompositionLocalMap)
        val setCompositeKeyHash = g.g
        // c_2.w runs only while inserting or when the remembered value differs from
        // compoundKeyHash, so an unchanged hash on recomposition triggers no update.
        val keyCompositeKeyHash =
            composer.inserting ||
                    composer.rememberedValue() !=
                    compositeKeyHash
        if (keyCompositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(g.d, composer, modifier)
        val buttonModifier =
            androidx.compose.foundation.layout.b_2.y(
                C0_2.c(modifierCompanion, 1f),
                0f,
                0f,
                0f,
                spacing,
                7,
            )
        // Remembered click reference, recreated when the callback changes
        composer.startReplaceableGroup(1330051328)
        // 0x70 covers the whole onPrimaryClick slot. The value 32 is the slot's value 4, shifted
        // up by 3, and is set only when composer.changedInstance(onPrimaryClick) returned true above.
        val primaryClickChanged = realChangedFlags4 and 0x70 == 32
        var primaryClickAction = composer.rememberedValue()
        // A stored value identical to Composer.Empty also takes this branch, so a reference is stored in
        // that case too.
        if (primaryClickChanged || primaryClickAction === it) {
            primaryClickAction = onPrimaryClick::invoke
            composer.updateRememberedValue(primaryClickAction)
        }
        composer.endReplaceGroup()
        // The flags passed on keep only bits 1 to 3 of realChangedFlags4, the primaryButtonText
        // slot, as the button's first slot, and set 0x30 for its second slot. Example: 0x4A4
        // masked with 0xe gives 0x4, so 0x34 is passed.
        FilledButton(
            primaryButtonText,
            buttonModifier,
            0L,
            false,
            null,
            primaryClickAction as () -> Unit,
            composer,
            realChangedFlags4 and 0xe or 0x30,
            28,
        )

        // The second button gets only the full-width modifier, without the extra values applied to
        // buttonModifier.
        val button2Modifier = C0_2.c(modifierCompanion, 1f)
        composer.startReplaceableGroup(1330057026)
        // 0x1c00 covers the whole onSecondaryClick slot, and 2048 means
        // composer.changedInstance(onSecondaryClick) returned true, so the stored reference is
        // replaced.
        val secondaryClickChanged = realChangedFlags4 and 0x1c00 == 2048
        var secondaryClickAction = composer.rememberedValue()
        if (secondaryClickChanged || secondaryClickAction === it) {
            secondaryClickAction = onSecondaryClick::invoke
            composer.updateRememberedValue(secondaryClickAction)
        }
        composer.endReplaceGroup()
        // Shifting right by 6 moves the secondaryButtonText slot, 0x180, into the first slot.
        // Example: a changed secondaryButtonText gives 256, which becomes 4 after the shift, so 4
        // or 0x30, which is 52, is passed.
        OutlinedButton(
            secondaryButtonText,
            button2Modifier,
            false,
            null,
            secondaryClickAction as () -> Unit,
            composer,
            realChangedFlags4 shr 6 and 0xe or 0x30,
            12,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val cpsDisableGroups = composer.endRestartGroup()
    // When endRestartGroup returns null, nothing is stored and the function ends here.
    if (cpsDisableGroups == null) return
    // The CommonComposeLambda carries the arguments in the order text, click, text, click. It also
    // receives the caller's original changedFlags rather than realChangedFlags4, and 0 as its last
    // value.
    cpsDisableGroups.d =
            CommonComposeLambda(
                primaryButtonText,
                onPrimaryClick,
                secondaryButtonText,
                onSecondaryClick,
                changedFlags,
                0,
            )
}

/**
 * Shows one product as an icon beside a column holding its name, its quantity line and its payment
 * option. dorvoNexProductItem must be non-null; the it!! below throws NullPointerException
 * otherwise, but only when the body is not skipped.
 */
fun ProductItem(
    dorvoNexProductItem: DorvoNexProductItem?,
    composer: Composer?,
    changedFlags: Int
) {
    val it = dorvoNexProductItem
    val it2 = composer as Composer
    it2.startRestartGroup(834618854)
    val realChangedFlags = if ((changedFlags and 6) == 0) {
        val i2 =
            if (it2.changedInstance(it)) {
                4
            } else {
                2
            }
        changedFlags or i2
    } else {
        changedFlags
    }
    // Only bits 0 and 1 are checked. The body is skipped only when the single slot reads 2,
    // meaning changedInstance found no change, bit 0 is clear and the composer is skipping.
    if (realChangedFlags and 3 != 2 || !it2.skipping) {
        val startStartAlignment = androidx.compose.ui.Alignment.CenterVertically
        val modifierCompanion = androidx.compose.ui.Modifier
        val rowMeasurePolicy = w0_2.b(
            j_2.Start,
            startStartAlignment,
            it2,
            48,
        )
        val compositeKeyHash = it2.compoundKeyHash
        val pendingCompositionLocalMap = it2.currentCompositionLocalMap
        val modifier = androidx.compose.ui.a.d(it2, modifierCompanion)
        val factory = g.b
        // Outer node; the second of the two endNode calls at the end of the body closes it.
        it2.startReusableNode()
        if (it2.inserting) {
            it2.createNode(factory)
        } else {
            it2.useNode()
        }
        val setMeasurePolicy = g.f
        androidx.compose.runtime.c_2.S(setMeasurePolicy, it2, rowMeasurePolicy)
        val setResolvedCompositionLocals = g.e
        androidx.compose.runtime.c_2.S(setResolvedCompositionLocals, it2, pendingCompositionLocalMap)
        val setCompositeKeyHash = g.g
        val keyCompositeKeyHash =
            it2.inserting ||
                    it2.rememberedValue() !=
                    compositeKeyHash
        if (keyCompositeKeyHash) {
            androidx.compose.runtime.c_2.w(compositeKeyHash, it2, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = g.d
        androidx.compose.runtime.c_2.S(setModifier, it2, modifier)
        val modifierWithSize =
            C0_2.m(
                androidx.compose.foundation.layout.b_2
                    .y(modifierCompanion, 24f, 0f, 0f, 0f, 14),
                64f,
            )
        val primaryIconColor = y_2.k
        DojoComponents.ResourceIcon(
            it!!.icon,
            modifierWithSize,
            null,
            primaryIconColor,
            it2,
            3120,
            4,
        )
        val columnModifier =
            androidx.compose.foundation.layout.b_2.u(modifierCompanion, 16f)
        val columnMeasurePolicy = t_2.a(
            j_2.Top,
            androidx.compose.ui.Alignment.Start,
            it2,
            0,
        )
        val compositeKeyHash2 = it2.compoundKeyHash
        val pendingCompositionLocalMap2 = it2.currentCompositionLocalMap
        val modifier2 = androidx.compose.ui.a.d(it2, columnModifier)
        // Inner node opened inside the outer one with the same factory; the first endNode at the
        // end closes it, so the two closing calls must stay in this order.
        it2.startReusableNode()
        if (it2.inserting) {
            it2.createNode(factory)
        } else {
            it2.useNode()
        }
        androidx.compose.runtime.c_2.S(setMeasurePolicy, it2, columnMeasurePolicy)
        androidx.compose.runtime.c_2.S(setResolvedCompositionLocals, it2, pendingCompositionLocalMap2)
        val keyCompositeKeyHash2 =
            it2.inserting ||
                    it2.rememberedValue() !=
                    compositeKeyHash2
        if (keyCompositeKeyHash2) {
            androidx.compose.runtime.c_2.w(compositeKeyHash2, it2, compositeKeyHash2, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.S(setModifier, it2, modifier2)
        // The typography is read inside a replace group with key 1932810568; the same key wraps
        // the second read below.
        it2.startReplaceGroup(1932810568)
        val typography = O3_2.a
        val typography3 =
            it2.consume(typography) as M3_2
        it2.endReplaceGroup()
        val dojoDescription = typography3.bodyLarge
        val onSurface = LocalContentColor
        val primaryTextColor =
            y_2.a(it2.consume(onSurface))
        // The name uses the high-emphasis alpha with bodyLarge, while the quantity below uses the
        // medium alpha with bodyMedium, giving the column two emphasis levels.
        val alpha = DojoComponents.getHighEmphasisAlpha(it2, 0)
        val textColor = y_2.b(alpha, primaryTextColor)
        r3_2.b(
            it.name,
            null,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            dojoDescription,
            it2,
            0,
            0,
            65530,
        )
        val spacerHeight = 4f
        DojoComponents.Spacer(0f, spacerHeight, it2, 48, 1)
        // The quantity is turned into a String before it is passed as the format argument of the
        // resource string.
        val quantityText =
            g5_2.g(
                R.string.card_machines_order_confirm_card_machine_quantity,
                arrayOf<Any>(it.quantity.toString()),
                it2,
            )
        it2.startReplaceGroup(1932810568)
        val typography2 =
            it2.consume(typography) as M3_2
        it2.endReplaceGroup()
        val dojoBody = typography2.bodyMedium
        val primaryTextColor2 =
            y_2.a(it2.consume(onSurface))
        val alpha2 = DojoComponents.getMediumAlpha(it2, 0)
        val textColor2 = y_2.b(alpha2, primaryTextColor2)
        r3_2.b(
            quantityText,
            null,
            textColor2,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            dojoBody,
            it2,
            0,
            0,
            65530,
        )
        DojoComponents.Spacer(0f, spacerHeight, it2, 48, 1)
        val paymentOption = it.paymentOption
        val optionName = paymentOption.displayName
        // The payment frequency is only shown for the service fee option
        val optionName2 =
            if (paymentOption is ServiceFee) {
                it.serviceFeePaymentFrequency
            } else {
                null
            }
        // An option whose displayName is null is shown as an empty string, and optionName2 stays
        // null for any option that is not a ServiceFee.
        r5_2.a(
            null,
            optionName ?: "",
            O5_2.b(16),
            v.f,
            optionName2,
            O5_2.b(16),
            it2,
            200064,
            1,
        )
        it2.endNode()
        it2.endNode()
    } else {
        it2.skipToGroupEnd()
    }
    val cpsDisableGroups = it2.endRestartGroup()
    if (cpsDisableGroups == null) return
    // ContentDispatchLambda takes the original changedFlags first, then 16, then the product, an
    // argument order unlike the other restart lambdas here.
    cpsDisableGroups.d =
            ContentDispatchLambda(
                changedFlags,
                16,
                it,
            )
}

/**
 * Draws the card machines heading and then one ProductItem for each product with a positive
 * quantity. An empty list, or one with no quantity above 0, shows only the heading.
 */
fun ProductList(
    products: List<DorvoNexProductItem>,
    composer: Composer?,
    changedFlags: Int
) {
    val it2 = composer as Composer
    it2.startRestartGroup(-955010635)
    val realChangedFlags = if ((changedFlags and 6) == 0) {
        val i2 =
            if (it2.changedInstance(products)) {
                4
            } else {
                2
            }
        changedFlags or i2
    } else {
        changedFlags
    }
    // Skips only when changedInstance found products unchanged, bit 0 is clear and the composer is
    // skipping; the skip branch comes first here, unlike in ButtonItems.
    if ((realChangedFlags and 3) == 2 && it2.skipping) {
        it2.skipToGroupEnd()
    } else {
        SectionHeading(
            R.string.card_machines_order_confirm_card_machines_heading,
            it2,
            0,
        )
        for (product in products) {
            // Each iteration opens its own replaceable group even when its product is skipped, so
            // one group is made per list entry.
            it2.startReplaceableGroup(1187907759)
            // Products that were not ordered are skipped
            if (product.quantity > 0) {
                // Passing 0 leaves every slot unset, so ProductItem checks the product with
                // changedInstance itself.
                ProductItem(
                    dorvoNexProductItem = product,
                    composer = it2,
                    changedFlags =
                            0,
                )
            }
            it2.endReplaceGroup()
        }
    }
    val cpsDisableGroups = it2.endRestartGroup()
    if (cpsDisableGroups == null) return
    // ListComposeLambda is also built by OrderDetailList; the trailing 0 here and 1 there is the
    // only difference in how the two functions build it.
    cpsDisableGroups.d =
            ListComposeLambda(
                products,
                changedFlags,
                0,
            )
}

/**
 * The flag slots are ordered total, secondaryText, dorvoNexQuantity, periodicity,
 * additionalText, hardwareCare, which is not the declared order. The hardwareCare slot sits at
 * 0x30000.
 */
fun CostSummary(
    dorvoNexQuantity: Int,
    changedFlags: Int,
    composer: Composer?,
    total: String,
    secondaryText: String?,
    additionalText: String?,
    periodicity: UiCostSummaryItemPeriodicity,
    hardwareCare: Boolean
) {
    val it9 = composer as Composer
    it9.startRestartGroup(630412246)
    // Each block tests only the caller's bits for its slot, so a slot the caller already filled is
    // never overwritten.
    val realChangedFlags = if ((changedFlags and 6) == 0) {
        val i3 =
            if (it9.changed(total)) {
                4
            } else {
                2
            }
        changedFlags or i3
    } else {
        changedFlags
    }
    val realChangedFlags2 = if ((changedFlags and 0x30) == 0) {
        val i4 =
            if (it9.changed(secondaryText)) {
                32
            } else {
                16
            }
        realChangedFlags or i4
    } else {
        realChangedFlags
    }
    val realChangedFlags3 = if ((changedFlags and 0x180) == 0) {
        val i5 =
            if (it9.changed(dorvoNexQuantity)) {
                256
            } else {
                128
            }
        realChangedFlags2 or i5
    } else {
        realChangedFlags2
    }
    val realChangedFlags4 = if ((changedFlags and 0xc00) == 0) {
        val i55 =
            if (it9.changed(periodicity)) {
                2048
            } else {
                1024
            }
        realChangedFlags3 or i55
    } else {
        realChangedFlags3
    }
    val realChangedFlags5 = if ((changedFlags and 0x6000) == 0) {
        val i6 =
            if (it9.changed(additionalText)) {
                16384
            } else {
                8192
            }
        realChangedFlags4 or i6
    } else {
        realChangedFlags4
    }
    val realChangedFlags6 = if ((changedFlags and 0x30000) == 0) {
        val i7 =
            if (it9.changed(hardwareCare)) {
                131072
            } else {
                65536
            }
        realChangedFlags5 or i7
    } else {
        realChangedFlags5
    }
    // 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 is 0x12492
    // (2+16+128+1024+8192+65536), so the body is skipped only when every slot reads 2, bit 0 is
    // clear and the composer is skipping.
    if ((realChangedFlags6 and 0x12493) == 74898 && it9.skipping) {
        it9.skipToGroupEnd()
    } else {
        SectionHeading(
            R.string.card_machines_order_confirm_cost_summary_heading,
            it9,
            0,
        )
        // 8f is used both as the spacer height and as the corner radius of cornerShape.
        val spacer = 8f
        DojoComponents.Spacer(0f, spacer, it9, 48, 1)
        // This holds the Modifier companion, which starts both the card modifier chain and the
        // explanation modifier chain.
        val padding = androidx.compose.ui.Modifier
        val horizontalPadding = 16f
        val paddedModifier =
            androidx.compose.foundation.layout.b_2
                .w(padding, horizontalPadding, 0f, 2)
        val modifierCompanion = C0_2.c(paddedModifier, 1f)
        val cornerShape = CornerShapes.allCornersRounded(spacer)
        it9.startReplaceGroup(2026645777)
        val dojoColors =
            it9.consume(DojoThemeKt.LocalDojoColors) as DojoColorPalette
        it9.endReplaceGroup()
        // The surface color comes from the DojoColorPalette read just above, passed through m_2.b.
        val surfaceColor = m_2.b(dojoColors, it9)
        val onSurface = LocalContentColor
        // The border is 1f wide and drawn in the current content color at alpha 0.12.
        val outlineBorder =
            androidx.compose.foundation.f_2.a(
                1f,
                y_2.b(0.12f, y_2.a(it9.consume(onSurface))),
            )
        // The card content is a ProductSummaryContent built from all six values and 1, so it shows
        // the same arguments this function received.
        val composableLambda: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.b_2.c(
            -1584724069,
            ProductSummaryContent(
                additionalText,
                periodicity,
                secondaryText,
                dorvoNexQuantity,
                hardwareCare,
                total,
                1,
            ),
            it9,
        )
        // The card receives the full-width padded modifier, the rounded shape, the palette surface
        // color and the border, with the content lambda after them.
        X2_2.a(
            modifierCompanion,
            cornerShape,
            surfaceColor,
            0L,
            0f,
            0f,
            outlineBorder,
            composableLambda,
            it9,
            12582918,
            56,
        )
        // A 24f spacer separates the card from the bill explanation text, which uses the same 16f
        // horizontal padding as the card.
        DojoComponents.Spacer(0f, 24f, it9, 48, 1)
        val description =
            androidx.compose.foundation.layout.b_2
                .w(padding, horizontalPadding, 0f, 2)
        val explanation = g5_2.h(it9, R.string.card_machines_order_confirm_bill_explanation_body)
        it9.startReplaceGroup(1932810568)
        val typography3 =
            it9.consume(O3_2.a) as M3_2
        it9.endReplaceGroup()
        // The explanation is drawn with the bodyMedium style and the medium-emphasis alpha,
        // matching the product quantity line.
        val dojoBodyLarge = typography3.bodyMedium
        val primaryTextColor2 =
            y_2.a(it9.consume(onSurface))
        val alpha1 = DojoComponents.getMediumAlpha(it9, 0)
        val textColor3 = y_2.b(alpha1, primaryTextColor2)
        r3_2.b(
            explanation,
            description,
            textColor3,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            dojoBodyLarge,
            it9,
            48,
            0,
            65528,
        )
    }
    val cpsDisableGroups = it9.endRestartGroup()
    if (cpsDisableGroups == null) return
    // The restart lambda gets the values in the flag-slot order described above the function, not
    // in the declared parameter order.
    cpsDisableGroups.d =
            CostSummaryComposeLambda(
                total,
                secondaryText,
                dorvoNexQuantity,
                periodicity,
                additionalText,
                hardwareCare,
                changedFlags,
            )
}

/**
 * Draws an 8f spacer and then the string resource with the given id as a heading; the id is the
 * only parameter with a change slot.
 */
fun SectionHeading(
    cm_order_confirm_cost_summary_heading: Int,
    composer: Composer?,
    changedFlags: Int
) {
    val it = cm_order_confirm_cost_summary_heading
    val it2 = composer as Composer
    it2.startRestartGroup(-1061605238)
    val realChangedFlags = if ((changedFlags and 6) == 0) {
        val i2 =
            if (it2.changed(it)) {
                4
            } else {
                2
            }
        changedFlags or i2
    } else {
        changedFlags
    }
    if ((realChangedFlags and 3) == 2 && it2.skipping) {
        it2.skipToGroupEnd()
    } else {
        DojoComponents.Spacer(
            0f,
            8f,
            it2,
            48,
            1,
        )
        val heading =
            g5_2.h(
                it2,
                it,
            )
        val modifierCompanion = androidx.compose.ui.Modifier
        val spacing = 16f
        // 16f is passed as both values to b_2.v; ButtonItems makes the same call with 16f and 32f.
        val modifier =
            androidx.compose.foundation.layout.b_2.v(
                modifierCompanion,
                spacing,
                spacing,
            )
        val textColor =
            z0_2.c(
                it2,
                0,
                y_2.a(it2.consume(LocalContentColor)),
                1932810568,
            )
        val typography = it2.consume(O3_2.a) as M3_2
        // No startReplaceGroup appears in this function body. z0_2.c above receives 1932810568,
        // the key this file's other functions pass to startReplaceGroup before reading typography.
        it2.endReplaceGroup()
        // headlineSmall from the consumed typography is passed through TextStyles.heading before
        // the text is drawn.
        r3_2.b(
            heading,
            modifier,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyles.heading(typography.headlineSmall),
            it2,
            48,
            0,
            65528,
        )
    }
    val cpsDisableGroups = it2.endRestartGroup()
    if (cpsDisableGroups == null) return
    // The restart lambda is an AddressSelectionSectionComposable built from the id, the original
    // changedFlags and 1.
    cpsDisableGroups.d =
            AddressSelectionSectionComposable(
                it,
                changedFlags,
                1,
            )
}

/**
 * Draws one DojoComponents.ListItem for each PackageItem, showing its description and cost, and
 * draws nothing for an empty list. Unlike ProductList, there is no heading and no quantity filter.
 */
@JvmName("ProductSummaryList")
fun OrderDetailList(
    orderDetails: List<PackageItem>,
    composer: Composer?,
    changedFlags: Int
) {
    val composerImpl5 = composer as Composer
    composerImpl5.startRestartGroup(710951429)

    val realChangedFlags = if ((changedFlags and 6) == 0) {
        val i2 =
            if (composerImpl5.changedInstance(orderDetails)) {
                4
            } else {
                2
            }
        changedFlags or i2
    } else {
        changedFlags
    }
    if ((realChangedFlags and 3) == 2 && composerImpl5.skipping) {
        composerImpl5.skipToGroupEnd()
    } else {
        // Items are emitted directly, without a replaceable group per item, so they take their
        // places in the composition in list order.
        for (packageItem in orderDetails) {
            val cost = packageItem.cost
            val description = packageItem.description
            // Only the second and fourth values carry data, description and cost; the rest are
            // null or 0, and 65525 is passed last.
            DojoComponents.ListItem(
                null,
                description,
                0L,
                cost,
                0L,
                null,
                0L,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                composerImpl5,
                0,
                0,
                65525,
            )
        }
    }
    val cpsDisableGroups = composerImpl5.endRestartGroup()
    if (cpsDisableGroups == null) return
    cpsDisableGroups.d =
            ListComposeLambda(
                orderDetails,
                changedFlags,
                1,
            )
}
