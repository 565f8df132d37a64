/*
 * Emits the body of the direct debit step as a column node built directly on the composer. A 32f
 * spacer is placed above and below a header drawn by B7_2.d, whose slot content is a
 * StepHeaderContent. The four arguments are the column scope, a value whose field a is used as
 * bottom padding, the composer and a change mask. The mask and the padding decide whether the
 * whole body can be skipped. The answer state, view model and UI state are not read here and are
 * only handed on to StepHeaderContent.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as d0_2
import com.google.android.gms.internal.mlkit_vision_barcode.B7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.Spacers
import app.unit.e_2
import payments.bookings.s
import payments.bookings.v
import uk.co.lorrolio.telriro.R

internal class DirectDebitScaffoldContent(
    private val answerState: d0_2<*>,
    private val viewModel: DirectDebitStepViewModel,
    private val uiState: androidx.compose.runtime.State<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as androidx.compose.foundation.layout.ColumnScope
        val bottomPaddingDp = (p2 as e_2).a
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // When bits 0x30 of the mask are clear, the padding's change is not known yet. So it is
        // compared through the composer, which sets 32 if the padding changed and 16 if it did
        // not.
        val dirty = if ((changed and 0x30) == 0) {
            changed or (if (composer.changed(bottomPaddingDp)) 32 else 16)
        } else {
            changed
        }
        // Skipping needs bits 0x80 and 0x10 set, bit 0x01 clear, and a skipping composer. For
        // example, mask 0x80 with the same padding gives dirty 0x90, and 0x90 and 0x91 is 144, so
        // the group is skipped. With a changed padding, dirty is 0xA0, which masks to 128, so the
        // column is rebuilt.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.b_2.y(
                androidx.compose.foundation.f_2.v(
                    androidx.compose.ui.Modifier,
                    androidx.compose.foundation.f_2.s(composer)
                ),
                0f,
                0f,
                0f,
                bottomPaddingDp,
                7
            )
            val measurePolicy = androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.layout.Arrangement.Top,
                androidx.compose.ui.Alignment.Start,
                composer,
                0
            )

            // Column layout node emitted directly through the composer
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.a.d(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.g.b
            // A node is created only while inserting; otherwise the existing one is reused. Either
            // path must be closed by endNode before return.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
            androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g.g
            // The key hash is written on insertion and also whenever the remembered value differs
            // from the current hash. This keeps it in step after recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.compose.runtime.c_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materializedModifier)

            val spacing = 32f
            Spacers.VerticalSpacer(spacing, composer, 6)

            val title = g5_2.h(composer, R.string.product_rms_direct_debit_title)
            val description = g5_2.h(composer, R.string.product_rms_direct_debit_description)

            // The header receives the resolved title and description strings. Its content lambda
            // is wrapped under key 645021490 with StepHeaderContent, which captures the same three
            // states passed in here.
            B7_2.d(
                null,
                title,
                description,
                null,
                null,
                androidx.compose.runtime.internal.b_2.c(
                    645021490,
                    StepHeaderContent(answerState, viewModel, uiState),
                    composer
                ),
                composer,
                196608,
                25
            )

            Spacers.VerticalSpacer(spacing, composer, 6)
            composer.endNode()
        }
        return Unit
    }
}
