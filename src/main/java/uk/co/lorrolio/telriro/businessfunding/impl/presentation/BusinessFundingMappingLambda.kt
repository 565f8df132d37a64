/*
 * Gathers many small, unrelated one-argument lambdas behind one class, and caseIndex, fixed at
 * construction, picks which body runs. The bodies fall into a few kinds: setting a navigation
 * argument's type to string, casting or pulling a field out of the argument, parsing a status enum
 * from text, checking an activation mutation result, reporting a camera error, and drawing a
 * dimmed overlay with a rounded-square cut-out. No state is kept between calls beyond caseIndex.
 * Every branch that reads its argument casts it first, so a value of the wrong type for the chosen
 * index throws.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import app.graphql.mutation.EnableLanbeNiaData as ActivationResult
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as c_2
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.navigation.NavArgumentBuilder as m_2
import com.apollographql.apollo3.api.Error as v
import com.altalix.scanner.CameraScannerError as CameraError
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.Function1 as OneArgAction
import androidx.navigation.NavType
import app.returns.model.HolidayEntity
import adoption.Location
import location.LocationItem
import logging.ErrorLogger
import app.lending.state.ApplicationStatus as BaseEntity
import app.lending.state.FundingOffersProvider as ResolvedEntity
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity as CarrierItem
import uk.co.lorrolio.telriro.data.type.LanbeNiaState
import java.util.Locale

class BusinessFundingMappingLambda(
    val caseIndex: Int,
) : OneArgAction<Any?, Any?> {

    /**
     * navType and unit are set before the when on every call, even for branches that use neither.
     */
    override fun invoke(o: Any?): Any? {
        val navType = NavType.StringType
        val unit = Unit
        return when (caseIndex) {
            0 -> {
                val navArgumentBuilder = o as m_2
                // Declares the navigation argument as a string. Cases 1 to 4 and 13 to 21 do
                // exactly the same.
                navArgumentBuilder.type = navType
                return unit
            }
            1 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            2 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            3 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            4 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            5 -> {
                val it = o as BaseEntity
                // The cast succeeds only if the runtime object is both an ApplicationStatus and a
                // FundingOffersProvider. Otherwise it throws ClassCastException.
                return it as ResolvedEntity
            }
            6 -> {
                val it = o as ActivationResult
                val value = it.enableLanbeNia
                // Only the Enabled state counts as success. Any other status throws, with the
                // whole enableLanbeNia value written into the message through its string form.
                if (value.status == LanbeNiaState.Enabled) {
                    return unit
                } else {
                    throw IllegalStateException("Card machine activation failed $value")
                }
            }
            7 -> {
                // Dims the content and draws a rounded square over its centre.
                val drawScope = o as c_2
                val width = drawScope.size.width
                val height = drawScope.size.height
                // 32.dp is converted with the scope's density, so at density 2.0 the inset is 64
                // px on each side.
                val holeSize = with(drawScope) { 32.dp.toPx() }
                drawScope.drawContent()
                val canvas = drawScope.drawContext.canvas.nativeCanvas
                // saveLayer opens an offscreen layer, so the transparent SrcIn draw below clears
                // only pixels of the dim fill and not the content already drawn. restoreToCount
                // then composites the layer back over the content.
                val checkpoint = canvas.saveLayer(null, null)
                drawScope.drawRect(
                    Color.Black.copy(alpha = 0.6f),
                )
                // The square's side comes from the width alone. With width 1000 px and a 64 px
                // inset, the side is 872 px, left is 64 and top is (height - 872) / 2, so the
                // square stays centred vertically whatever the height. The corner radius is 8% of
                // the width, here 80 px.
                val squareSize = width - (holeSize * 2)
                val left = (width - squareSize) / 2
                val top = (height - squareSize) / 2
                val cornerRadius = width * 0.08f
                // Drawing Color.Transparent with BlendMode.SrcIn scales the transparent source by
                // the alpha already in the layer, which leaves zero alpha inside the rounded
                // square and cuts a clear window through the dim fill.
                drawScope.drawRoundRect(
                    Color.Transparent,
                    Offset(left, top),
                    Size(squareSize, squareSize),
                    CornerRadius(cornerRadius, cornerRadius),
                    blendMode = BlendMode.SrcIn,
                )
                canvas.restoreToCount(checkpoint)
                return unit
            }
            8 -> {
                val it = o as CameraError
                // The camera error is wrapped in an IllegalStateException whose message carries
                // its string form, then passed to ErrorLogger.report. The lambda returns Unit and
                // does not rethrow.
                ErrorLogger.report(IllegalStateException("Camera error: $it"))
                return unit
            }
            9 -> {
                val it = o as String
                return it
            }
            10 -> {
                val it = o as String
                return try {
                    // Locale.ROOT makes the upper-casing independent of the device locale. Any
                    // name that matches no IxtaVelStatus gives null. A null argument fails
                    // the cast before the try, so it is not caught.
                    val upperCase = it.uppercase(Locale.ROOT)
                    IxtaVelStatus.valueOf(upperCase)
                } catch (e: Throwable) {
                    null
                }
            }
            11 -> {
                val it = o as String
                return it
            }
            12 -> {
                val it = o as String
                return try {
                    // Same parsing as case 10, but for SolviTiaStatus. Unknown names give
                    // null.
                    val upperCase = it.uppercase(Locale.ROOT)
                    SolviTiaStatus.valueOf(upperCase)
                } catch (e: Throwable) {
                    null
                }
            }
            13 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            14 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            15 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            16 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            17 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            18 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            19 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            20 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            21 -> {
                val navArgumentBuilder = o as m_2
                navArgumentBuilder.type = navType
                return unit
            }
            22 -> {
                val it = o as List<HolidayEntity>
                // Keeps the list's order and length, so an empty list gives an empty list.
                return it.map { holiday -> holiday.date }
            }
            23 -> {
                val it = o as CarrierItem
                return it.id
            }
            24 -> {
                // Ignores its argument and only returns Unit.
                return unit
            }
            25 -> {
                val it = o as w_2
                // Turns on testTagsAsResourceId for this semantics node, so Compose test tags are
                // exposed as resource ids.
                it.testTagsAsResourceId = true
                return unit
            }
            26 -> {
                val it = o as v
                // Returns the message text of the Apollo GraphQL error.
                return it.message
            }
            27 -> {
                val it = o as LocationItem
                return it.id
            }
            28 -> {
                val it = o as List<Location>
                // True when at least one location has a non-empty products list. An empty list
                // gives false.
                return it.any { it.products.size > 0 }
            }
            else -> {
                // Any caseIndex from 29 upward, or any negative one, lands here and returns the
                // location item's title.
                val it = o as LocationItem
                return it.title
            }
        }
    }
}
