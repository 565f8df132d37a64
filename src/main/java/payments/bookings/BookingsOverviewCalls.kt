@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payments.bookings

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.screens.ScaffoldContentFunction
import com.ui.dojo.components.DesignComponents
import com.ui.dojo.components.DojoComponents

// The composables the bookings overview calls in the form that takes the composer. Bit i of a
// defaults mask set means the i-th argument takes its default.

@Suppress("UNCHECKED_CAST")
private fun <T> readWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

/** rememberScrollState() in the composition of [composer]. */
internal fun f_2.s(composer: Composer): ScrollState = readWith(composer) { rememberScrollState() }

/** Modifier.verticalScroll on [modifier]. */
internal fun f_2.v(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** Image of [painter]; defaults bits 3, 5 and 6 take Image's alignment, alpha and colour filter. */
internal fun f_2.c(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
    contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
    defaults: Int,
) = readWith(composer) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
        alignment = if (defaults and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
        contentScale = if (defaults and 16 != 0) ContentScale.Fit else contentScale,
        alpha = if (defaults and 32 != 0) 1f else alpha,
        colorFilter = if (defaults and 64 != 0) null else colorFilter,
    )
}

/** [DojoComponents.Spacer] with its sizes as raw dp (defaults bit 0: no width, bit 1: no height). */
internal fun DojoComponents.Spacer(horizontal: Float, vertical: Float, composer: Composer, changed: Int, defaults: Int) =
    readWith(composer) {
        Spacer(
            Modifier.size(
                width = if (defaults and 1 != 0) 0.dp else horizontal.dp,
                height = if (defaults and 2 != 0) 0.dp else vertical.dp,
            )
        )
    }

/** The alpha of text in the content colour: the high-emphasis alpha. */
internal fun DojoComponents.textColor(composer: Composer, changed: Int): Float =
    DesignComponents.getHighEmphasisAlpha(composer, changed)

/** [DesignComponents.ResourceIcon], with its tint as a Color. */
internal fun DojoComponents.ResourceIcon(
    resId: Int, modifier: Modifier?, contentDescription: String?, tint: androidx.compose.ui.graphics.Color,
    composer: Composer, changed: Int, defaults: Int,
): Unit = DesignComponents.ResourceIcon(resId, modifier, contentDescription, tint.value.toLong(), composer, changed, defaults)

/**
 * A column scaffold content in the scaffold's content form: [content] gets the column scope and
 * the scaffold's bottom padding.
 */
internal class ScaffoldColumnContent(
    private val content: ScaffoldContentFunction,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        content(ColumnScopeInstance, padding.calculateBottomPadding(), composer, 0)
    }
}

/** Recomposes [RegisterInterestScreen] with the arguments it was first called with. */
internal class RegisterInterestScreenRestartLambda(
    private val enabled: Boolean,
    private val onBackClick: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onScreenLoaded: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        RegisterInterestScreen(enabled, onBackClick, onSubmit, onScreenLoaded, composer,
            androidx.compose.runtime.c_2.X(changed or 1))
}

/** Recomposes [FeatureRow] with the arguments it was first called with. */
internal class FeatureRowRestartLambda(
    private val icon: Int,
    private val text: Int,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        FeatureRow(icon, text, composer, androidx.compose.runtime.c_2.X(changed or 1))
}

/**
 * [RegisterInterestScreen] under the names the queues landing passes: [isLoading] is the
 * scaffold's loading flag, [onBack] the back button, [onClickProductItem] the register-interest
 * button, and [onClickApplicationDetails] gets the screen-view event on each resume.
 */
@Composable
fun RegisterInterestScreen(
    isLoading: Boolean,
    onBack: () -> Unit,
    onClickProductItem: () -> Unit,
    onClickApplicationDetails: (com.altalix.analytics.ScreenEvent2) -> Unit,
) {
    val onScreenLoaded = androidx.compose.runtime.remember(onClickApplicationDetails) {
        { event: Any? -> onClickApplicationDetails(event as com.altalix.analytics.ScreenEvent2) }
    }
    RegisterInterestScreen(isLoading, onBack, onClickProductItem, onScreenLoaded, androidx.compose.runtime.currentComposer, 0)
}
