/*
 * Implements one Compose callback class whose behaviour depends on which constructor built it: the
 * first constructor sets variant 0, the second sets variant 1, and invoke branches on that value.
 * Variant 0 combines a measured value, the stored padding and a second measured value into an
 * integer offset. Variant 1 receives a lazy list scope and adds the agreement items, four fixed
 * items and a trailing spacer. The state and extra fields are shared slots whose types differ by
 * variant, so invoke casts them accordingly.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.n_2
import androidx.compose.material3.E2
import androidx.compose.runtime.K0
import androidx.compose.runtime.b0_2
import com.google.android.gms.internal.mlkit_vision_barcode.L5
import compliance.AgreeUiState
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeComposableSingletons
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.DefaultContentTypeLambda
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.ItemContentLambda
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.ItemContentTypeLambda
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.SpacerItem

/**
 * Variant 0 computes a vertical offset, variant 1 fills the agreement list.
 */
class AgreeComplianceLambda : Function1<Any?, Any?> {

    /**
     * Selects the invoke branch and is set only by the constructors, to 0 or 1.
     */
    private val variant: Int
    /**
     * Holds the first constructor argument in both variants, and invoke casts it back according to
     * variant.
     */
    private val state: Any
    private val innerPadding: Float
    /**
     * Holds the third argument of the first constructor or the click callback of the second;
     * because invoke casts it per variant, a mismatched type fails only when invoked.
     */
    private val extra: Any

    constructor(topPadding: E2, innerPadding: Float, recipientHeaderHeight: b0_2) {
        variant = 0
        state = topPadding
        this.innerPadding = innerPadding
        extra = recipientHeaderHeight
    }

    constructor(uiState: AgreeUiState, onItemClick: Function1<Any?, Any?>, innerPadding: Float) {
        variant = 1
        state = uiState
        extra = onItemClick
        this.innerPadding = innerPadding
    }

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                val topPadding = state as E2
                val translateWithInnerPadding = try {
                    -topPadding.c.g()
                } catch (e: Exception) {
                    0f // If the height cannot be obtained, give it a starting value of zero.
                }
                // For example, a read of 40, innerPadding 16 and a second value of 10 give -40 +
                // 16 - 10 = -34, and toInt truncates toward zero, so -33.7 would become -33.
                val offset = L5.a(0, (translateWithInnerPadding + innerPadding - (extra as K0).h()).toInt())
                s0.h(offset)
            }
            else -> {
                // Variant 1 requires the argument to be the lazy list scope, and it is cast again
                // below to register the item range.
                val scope = o as n_2
                val items = (state as AgreeUiState).items
                val contentType = DefaultContentTypeLambda.INSTANCE
                val size = items.size
                // The item count and both lambdas use the same items list, so the indexes they
                // receive stay between 0 and size minus one.
                val itemContentType = ItemContentTypeLambda(contentType, items)
                val itemContent = ItemContentLambda(items, extra as Function1<Any?, Any?>)
                // Wraps the item content with a fixed integer key before it is registered for the
                // item range.
                val content = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                (scope as androidx.compose.foundation.lazy.h).u(size, null, itemContentType, content)
                // Fixed items follow the agreement items in the order they are added here: first,
                // second, third, fourth, then the spacer.
                n_2.c(scope, null, AgreeComposableSingletons.firstItem, 3)
                n_2.c(scope, null, AgreeComposableSingletons.secondItem, 3)
                n_2.c(scope, null, AgreeComposableSingletons.thirdItem, 3)
                n_2.c(scope, null, AgreeComposableSingletons.fourthItem, 3)
                // The spacer takes innerPadding, the value passed to the second constructor.
                val spacer = SpacerItem(innerPadding)
                n_2.c(scope, null, androidx.compose.runtime.internal.a(-313662582, spacer, true), 3)
                Unit
            }
        }
    }

}
