/*
 * Lets one Function1 class serve several screens, with invoke choosing a body by caseIndex. Case 0
 * builds and sets up a WebView from a Context. Cases 1 to 3 add items to a LazyListScope. Case 4
 * registers navigation routes on a NavGraphBuilder. Any other index draws a checkbox box and an
 * animated tick in a DrawScope. The six untyped arg slots are cast when invoke runs, so what each
 * slot holds depends on caseIndex, and a value of the wrong type throws ClassCastException.
 * Composable bodies are wrapped with composableLambdaInstance and a fixed key before they are
 * handed to item, items or composable.
 */
package com.ui.dojo.components

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.geometry.Size.Companion as Y6_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path as k_2
import androidx.compose.ui.graphics.PathMeasure as m_2
import androidx.navigation.NavHostController as K_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.callbacks.UiDorvoNexItem
import app.functions.ComposableCalls
import app.textfield.StrokeWidth
import app.textfield.BorderStrokeWidth
import androidx.compose.ui.unit.dp
import app.textfield.PathMeasureHolder
import com.google.android.gms.internal.mlkit_vision_barcode.T6_2
import com.google.android.gms.internal.mlkit_vision_barcode.V6
import androidx.compose.ui.util.lerp
import geometry.Size2
import itemcontent.SectionItemContent
import kotlin.math.floor
import kotlin.math.max
import app.location.LocationItemEntity
import app.dorvonex.model.ReturnStatusBannerItemEntity
import app.dorvonex.model.BannerTextSource
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexItemLambda
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.NullItemKey
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.ItemContentTypeFunction
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsItemContent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.PriveDexListLambda
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnDetailsItemContent
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ContentItemsDefault1
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ContentItemsDefault3
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ContentItemsDefault4
import uk.co.lorrolio.telriro.domain.interactor.locations.LocationLambdas
import uk.co.lorrolio.telriro.explainer.impl.compose.CustomExplainerItem
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerCardContent
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerComposableSingletons
import uk.co.lorrolio.telriro.explainer.impl.compose.ExplainerItem
import uk.co.lorrolio.telriro.explainer.impl.compose.ImageSpec
import uk.co.lorrolio.telriro.explainer.impl.compose.InformationExplainerItem
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel
import uk.co.lorrolio.telriro.explainer.impl.compose.NullKey
import uk.co.lorrolio.telriro.explainer.impl.compose.ItemTypeLookup
import uk.co.lorrolio.telriro.explainer.impl.compose.InformationItemContent
import uk.co.lorrolio.telriro.explainer.impl.compose.NullKey2
import uk.co.lorrolio.telriro.explainer.impl.compose.CustomItemContent
import uk.co.lorrolio.telriro.invite.impl.navigation.InviteNavigationComposable
import app.bridge.AppWebChromeClient
import app.bridge.AppWebViewClient

/**
 * Lambda object shared by several screens; [caseIndex] selects which body runs.
 * Composable bodies are prebuilt lambda objects wrapped with their group keys.
 */
class ComposeContentLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Places the named values into the slots that case 1 casts. onCustomerClick goes to arg0,
     * onSerialNumberClick to arg1, customerItems to arg2, entity to arg3, onViewAllCustomersClick
     * to arg4 and onCustomersTooltipClick to arg5, with caseIndex fixed at 1.
     */
    constructor(
        customerItems: List<*>,
        entity: ReturnStatusBannerItemEntity,
        onCustomerClick: Function1<Any?, Any?>,
        onViewAllCustomersClick: () -> Unit,
        onCustomersTooltipClick: () -> Unit,
        onSerialNumberClick: Function1<Any?, Any?>,
    ) : this(
        onCustomerClick,
        onSerialNumberClick,
        customerItems,
        entity,
        onViewAllCustomersClick,
        onCustomersTooltipClick,
        1,
    )

    /**
     * The type of p0 depends on the case: Context, LazyListScope, NavGraphBuilder or DrawScope.
     * Case 0 returns the WebView, and every other case returns Unit.
     */
    override operator fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> {
            val context = p0 as Context
            // arg0 is an optional factory. If the factory is null, or it returns null, a new
            // WebView(context) is created instead.
            val view = ((arg0 as Function1<Any?, Any?>?)?.invoke(context) as WebView?) ?: WebView(context)
            (arg1 as Function1<Any?, Any?>).invoke(view)
            // The arg1 callback runs on the view before the layout params and both clients are
            // assigned, so these later assignments replace anything the callback set for the same
            // properties.
            view.layoutParams = arg2 as FrameLayout.LayoutParams
            val state = arg3 as WebViewState
            // Saved state is restored only when it is non-null, so a first build starts from a
            // fresh view.
            state.savedState?.let { saved -> view.restoreState(saved) }
            view.webChromeClient = arg4 as AppWebChromeClient
            view.webViewClient = arg5 as AppWebViewClient
            // Stores the view in the shared state so that other code holding the same WebViewState
            // can reach it.
            state.webView.value = view
            view
        }

        // Adds one header item built from the entity, then one row for each entry in the customer
        // list.
        1 -> {
            val itemScope = p0 as LazyListScope
            val entity = arg3 as ReturnStatusBannerItemEntity
            val headerContent = composableLambdaInstance(-2109839876, true, DorvoNexItemLambda(entity))
            itemScope.item(content = headerContent as (@Composable LazyItemScope.() -> Unit))
            val contentTypeDefault =
                NullItemKey
            val customerItems = arg2 as List<BannerTextSource>
            // An empty list gives zero rows, so only the header is added.
            val size = customerItems.size
            val contentType =
                ItemContentTypeFunction(
                    contentTypeDefault,
                    customerItems,
                )
            val onCustomersTooltipClick = arg5 as () -> Unit
            val onSerialNumberClick = arg1 as (String) -> Unit
            val onCustomerClick = arg0 as (BannerTextSource) -> Unit
            val onViewAllCustomersClick = arg4 as () -> Unit
            val itemContent =
                DorvoNexDetailsItemContent(
                    customerItems,
                    onCustomerClick,
                    onViewAllCustomersClick,
                    onCustomersTooltipClick,
                    onSerialNumberClick,
                )
            val itemsContent = composableLambdaInstance(-632812321, true, itemContent)
            // With a null key, the lazy list keys each row by its position. The content type of
            // each row comes from ItemContentTypeFunction.
            itemScope.items(size, null, contentType, itemsContent as (@Composable LazyItemScope.(Int) -> Unit))
            Unit
        }

        // Items appear in call order: the title, then one row for each entry in arg0, then a
        // single details item.
        2 -> {
            val itemScope = p0 as LazyListScope
            val returnPlacedTitleText = arg1 as String
            val titleContent = composableLambdaInstance(-352062677, true, TextItemContent(returnPlacedTitleText, 2))
            itemScope.item(content = titleContent as (@Composable LazyItemScope.() -> Unit))
            val contentTypeDefault =
                ContentItemsDefault1
            val customerItems = arg0 as List<*>
            val size = customerItems.size
            val contentType = ContentItemsDefault3(
                contentTypeDefault,
                customerItems,
            )
            val itemContent = ContentItemsDefault4(customerItems)
            val itemsContent = composableLambdaInstance(-632812321, true, itemContent)
            // The rows are added before the details item, so the details always come after the
            // last row.
            itemScope.items(size, null, contentType, itemsContent as (@Composable LazyItemScope.(Int) -> Unit))
            val onViewAllCustomersClick = arg4 as () -> Unit
            val onCustomersTooltipClick = arg5 as () -> Unit
            val serialNumber = arg2 as UiDorvoNexItem
            val locationItem = arg3 as LocationItemEntity
            val detailsContent = composableLambdaInstance(
                -1563435116,
                true,
                ReturnDetailsItemContent(serialNumber, locationItem, onViewAllCustomersClick, onCustomersTooltipClick),
            )
            itemScope.item(content = detailsContent as (@Composable LazyItemScope.() -> Unit))
            Unit
        }

        // Adds five fixed items: firstLambda, the image, the pill label, the card and the bottom
        // text. Then, for each explainer entry, it adds a header, that entry's bullet rows and
        // secondLambda.
        3 -> {
            val itemScope = p0 as LazyListScope
            itemScope.item(content = ExplainerComposableSingletons.firstLambda as (@Composable LazyItemScope.() -> Unit))
            val image = arg1 as ImageSpec
            val imageContent = composableLambdaInstance(-500371015, true, SectionItemContent(image, 10))
            itemScope.item(content = imageContent as (@Composable LazyItemScope.() -> Unit))
            val pillLabel = arg2 as PillLabel
            val pillLabelContent = composableLambdaInstance(1646195450, true, SectionItemContent(pillLabel, 11))
            itemScope.item(content = pillLabelContent as (@Composable LazyItemScope.() -> Unit))
            val title = arg3 as String
            val explainerItemClass = arg4 as String
            val cardContent = composableLambdaInstance(
                -502205381,
                true,
                ExplainerCardContent(title, 0, explainerItemClass),
            )
            itemScope.item(content = cardContent as (@Composable LazyItemScope.() -> Unit))
            val bottomText = arg5 as String
            val bottomContent = composableLambdaInstance(1644361084, true, TextItemContent(bottomText, 4))
            itemScope.item(content = bottomContent as (@Composable LazyItemScope.() -> Unit))
            // The cast needs an ArrayList; another List implementation throws ClassCastException.
            val items = arg0 as ArrayList<ExplainerItem>
            // Each entry adds 2 items plus one per bullet point. For example, entries with 3 and 2
            // bullets add 2×2 + 5 = 9 items after the fixed five, 14 in all.
            items.forEach { item ->
                val headerContent = composableLambdaInstance(1014085709, true, SectionItemContent(item, 12))
                itemScope.item(content = headerContent as (@Composable LazyItemScope.() -> Unit))
                // Only InformationExplainerItem and CustomExplainerItem are handled; any other
                // subtype throws NoWhenBranchMatchedException.
                when (item) {
                    is InformationExplainerItem -> {
                        val bulletPoints = item.bulletPoints
                        val contentTypeDefault =
                            NullKey
                        val size = bulletPoints.size
                        val contentType =
                            ItemTypeLookup(
                                contentTypeDefault,
                                bulletPoints,
                            )
                        // Unlike the custom branch, this content also receives the whole item
                        // along with its bullet points.
                        val itemContent =
                            InformationItemContent(
                                bulletPoints,
                                item,
                            )
                        val itemsContent = composableLambdaInstance(-632812321, true, itemContent)
                        itemScope.items(
                            size,
                            null,
                            contentType,
                            itemsContent as (@Composable LazyItemScope.(Int) -> Unit),
                        )
                    }

                    is CustomExplainerItem -> {
                        val bulletPoints = item.bulletPoints
                        val contentTypeDefault =
                            NullKey2
                        val size = bulletPoints.size
                        val contentType =
                            ItemTypeLookup(
                                contentTypeDefault,
                                bulletPoints,
                            )
                        val itemContent =
                            CustomItemContent(
                                bulletPoints,
                            )
                        val itemsContent = composableLambdaInstance(-632812321, true, itemContent)
                        itemScope.items(
                            size,
                            null,
                            contentType,
                            itemsContent as (@Composable LazyItemScope.(Int) -> Unit),
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                itemScope.item(
                    content = ExplainerComposableSingletons.secondLambda as (@Composable LazyItemScope.() -> Unit),
                )
            }
            Unit
        }

        // Registers four destinations on the builder: invite, wrong-account, decline and
        // pendingCustomer. The last two take path arguments.
        4 -> {
            val builder = p0 as NavGraphBuilder
            val customerItems = arg0 as List<*>
            val onCustomerClick = arg3 as () -> Unit
            val navController = arg1 as K_2
            val onDecline = arg2 as () -> Unit
            val inviteContent = composableLambdaInstance(
                916368148,
                true,
                ComposableCalls.twoValues(PriveDexListLambda(customerItems, navController, onDecline, onCustomerClick, 2)),
            )
            // The invite body is wrapped twice with ComposableCalls.twoValues, once inside the
            // keyed lambda and again here, and then cast to the destination content type.
            builder.composable(
                route = "invite",
                content = ComposableCalls.twoValues(inviteContent) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit),
            )
            val wrongAccountText = arg4 as String
            val onChangeAccount = arg5 as () -> Unit
            val wrongAccountContent = composableLambdaInstance(
                -1867710133,
                true,
                ComposableCalls.twoValues(PriveDexListLambda(wrongAccountText, onDecline, navController, onChangeAccount, 3)),
            )
            builder.composable(
                route = "wrong-account",
                content = ComposableCalls.twoValues(wrongAccountContent) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit),
            )
            val declineArguments = listOf(navArgument("inviteId", LocationLambdas(8)))
            val declineContent = composableLambdaInstance(278856332, true, InviteNavigationComposable(navController, 0))
            // The {inviteId} placeholder in the route must match the name of the argument declared
            // in declineArguments.
            builder.composable(
                route = "decline/{inviteId}",
                arguments = declineArguments,
                content = ComposableCalls.twoValues(declineContent) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit),
            )
            // The three argument names match the three placeholders in the pendingCustomer route.
            val pendingCustomerArguments = listOf(
                *arrayOf(
                    navArgument("inviteId", LocationLambdas(9)),
                    navArgument("hasCustomers", LocationLambdas(10)),
                    navArgument("customerData", LocationLambdas(11)),
                ),
            )
            val pendingCustomerContent =
                composableLambdaInstance(-1869544499, true, InviteNavigationComposable(navController, 1))
            builder.composable(
                route = "pendingCustomer/{inviteId}/{hasCustomers}/{customerData}",
                arguments = pendingCustomerArguments,
                content = ComposableCalls.twoValues(pendingCustomerContent) as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit),
            )
            Unit
        }

        else -> {
            // Runs for any caseIndex other than 0 to 4.
            val drawScope = p0 as DrawScope
            // The stroke width is rounded down to whole pixels, so 2.6px becomes 2px and the inset
            // arithmetic below works on whole pixels.
            val strokeWidthPx = floor(with(drawScope) { StrokeWidth.dp.toPx() })
            val boxColor = (arg1 as State<Color>).value
            val borderColor = (arg2 as State<Color>).value
            // Although it is taken from BorderStrokeWidth, this value is used below only as a
            // corner radius.
            val checkboxSize = with(drawScope) { BorderStrokeWidth.dp.toPx() }
            val halfStrokeWidth = strokeWidthPx / 2f
            val stroke = Stroke(width = strokeWidthPx)
            val canvasCheckboxSize = Size2.minDimension(drawScope.size)
            // When the box and border colours match, a single filled rounded square is enough.
            // Otherwise the code draws an inset fill and then a stroked outline on top of it.
            if (boxColor == borderColor) {
                drawScope.drawRoundRect(
                    color = boxColor,
                    size = Y6_2.b(canvasCheckboxSize, canvasCheckboxSize),
                    cornerRadius = T6_2.a(checkboxSize, checkboxSize),
                    style = Fill,
                )
            } else {
                val innerTopLeft = V6.c(strokeWidthPx, strokeWidthPx)
                // The fill is inset by one stroke width on each side. For example, side 20 and
                // stroke 2 give a 16×16 fill starting at (2, 2).
                val innerSize = canvasCheckboxSize - 2 * strokeWidthPx
                // The radius is clamped at zero, so a corner radius smaller than the stroke never
                // becomes negative.
                val innerRadius = max(0f, checkboxSize - strokeWidthPx)
                drawScope.drawRoundRect(
                    color = boxColor,
                    topLeft = innerTopLeft,
                    size = Y6_2.b(innerSize, innerSize),
                    cornerRadius = T6_2.a(innerRadius, innerRadius),
                    style = Fill,
                )
                // A stroke is centred on its path, so insetting by half the stroke keeps the
                // outline inside the canvas. With side 20 and stroke 2, the outline starts at (1,
                // 1) with size 18, and its outer edge spans 0 to 20.
                val outlineTopLeft = V6.c(halfStrokeWidth, halfStrokeWidth)
                val outlineSize = canvasCheckboxSize - strokeWidthPx
                val outlineRadius = checkboxSize - halfStrokeWidth
                drawScope.drawRoundRect(
                    color = borderColor,
                    topLeft = outlineTopLeft,
                    size = Y6_2.b(outlineSize, outlineSize),
                    cornerRadius = T6_2.a(outlineRadius, outlineRadius),
                    style = stroke,
                )
            }
            val checkColor = (arg3 as State<Color>).value
            // This is the fraction of the tick's length that gets drawn: 0 draws nothing and 1
            // draws the whole tick.
            val checkProgress = ((arg4 as State<*>).value as Number).toFloat()
            // This fraction moves the tick's points. At 0 they are (0.2, 0.5), (0.4, 0.7) and
            // (0.8, 0.3) of the side. At 1 every y is 0.5, which gives a flat line. At 0.5 the
            // middle point is (0.45, 0.6) and the end y is 0.4.
            val tickDrawFraction = ((arg5 as State<*>).value as Number).toFloat()
            val tickStroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)
            val tickSize = Size2.minDimension(drawScope.size)
            val midX = lerp(0.4f, 0.5f, tickDrawFraction)
            val midY = lerp(0.7f, 0.5f, tickDrawFraction)
            val startY = lerp(0.5f, 0.5f, tickDrawFraction)
            val endY = lerp(0.3f, 0.5f, tickDrawFraction)
            val holder = arg0 as PathMeasureHolder
            (holder.path as k_2).reset()
            // The holder's path is reused on every draw. It was reset just above, so points from
            // earlier frames do not build up.
            val pathPS = holder.path
            val pathP = pathPS as k_2
            // Every coordinate is a fraction of tickSize, so the tick scales with the smaller side
            // of the draw area.
            pathP.moveTo(0.2f * tickSize, startY * tickSize)
            pathP.lineTo(midX * tickSize, midY * tickSize)
            pathP.lineTo(0.8f * tickSize, tickSize * endY)
            val pathMeasure = holder.pathMeasure as m_2
            // The path is measured open (forceClosed false), so its length covers only the two
            // tick strokes.
            pathMeasure.setPath(pathPS, false)
            val clipPath = holder.clipPath
            (clipPath as k_2).reset()
            // Copies the first length × checkProgress of the tick into clipPath, which was reset
            // just before. For example, a length of 30 at progress 0.5 copies the first 15 units.
            pathMeasure.getSegment(0f, pathMeasure.length * checkProgress, clipPath, true)
            // Only the partial segment in clipPath is drawn, with square caps, so the tick appears
            // to grow as checkProgress rises.
            drawScope.drawPath(holder.clipPath, color = checkColor, style = tickStroke)
            Unit
        }
    }
}
