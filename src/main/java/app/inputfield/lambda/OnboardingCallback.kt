/*
 * Adapts an optional one-argument callback to a listener whose kind chooses how the incoming value
 * is cast, filtered or reshaped before it is passed on. Most kinds forward the value, a field of
 * it or a wrapped form of it. Kind 17 instead registers the onboarding navigation routes on a
 * NavGraphBuilder. Kind 19 and any unlisted kind both forward a TextFieldValue.
 */
package app.inputfield.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import java.math.BigDecimal
import kotlin.collections.first
import paymentlink.CreatePaymentLinkUiState
import ixrato.IxraToOption
import selection.SelectedValue

class OnboardingCallback(
    private val callback: ((Any?) -> Unit)?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Branches that use !! throw when callback is null, while branches 17 and 18 tolerate a
        // null callback.
        when (kind) {
            0 -> callback!!(p1 as String)
            // Passes on the height of the measured size.
            1 -> callback!!((p1 as LayoutCoordinates).size.height)
            // Forwards only the first element; an empty list throws NoSuchElementException.
            2 -> callback!!((p1 as List<*>).first())
            3 -> callback!!((p1 as List<*>).first())
            4 -> callback!!(p1 as String)
            5 -> {
                // Only false is forwarded; true is dropped.
                if (!(p1 as Boolean)) callback!!(false)
            }
            6 -> callback!!(p1 as AnswerOption)
            7 -> {
                // Forwards strings of at most eight characters: "12345678" passes, "123456789" is
                // dropped.
                if ((p1 as String).length <= 8) callback!!(p1)
            }
            8 -> callback!!(p1 as String)
            9 -> callback!!(p1 as SelectedValue)
            10 -> callback!!(p1 as BigDecimal?)
            11 -> callback!!(p1 as BigDecimal?)
            12 -> callback!!(p1 as String)
            13 -> callback!!(p1 as BigDecimal?)
            // Forwards just the option's id, not the option itself.
            14 -> callback!!((p1 as IxraToOption).id)
            // A null string is forwarded as null; any other string is wrapped in
            // StepAnswerType.Input.
            15 -> callback!!((p1 as String?)?.let { StepAnswerType.Input(it) })
            16 -> callback!!(p1 as String)
            17 -> {
                // Registers eight destinations by route name; the intro screen's get-started
                // action sends the route string "getStarted" to the callback, while the other
                // screens receive the callback itself for their actions.
                val nav = p1 as NavGraphBuilder
                nav.composable(route = "intro") {
                    IntroScreen(
                        modifier = Modifier.fillMaxSize(),
                        onGetStarted = { callback?.invoke("getStarted") },
                    )
                }
                nav.composable(route = "getStarted") {
                    GetStartedScreen(modifier = Modifier.fillMaxSize(), callback = callback)
                }
                nav.composable(route = "selectFeatures") {
                    SelectFeaturesScreen(callback = callback, modifier = Modifier.fillMaxSize())
                }
                nav.composable(route = "leadSourceSelection") {
                    LeadSourceSelectionScreen(
                        modifier = Modifier.fillMaxSize(),
                        onBackClick = callback,
                        onLeadSourceSelect = callback,
                    )
                }
                nav.composable(route = "insertEpos") {
                    InsertEposScreen(onBackClick = callback, callback = callback, modifier = Modifier.fillMaxSize())
                }
                nav.composable(route = "submitScreen") {
                    SubmitScreen(callback = callback, modifier = Modifier.fillMaxSize())
                }
                nav.composable(route = "payAtTable") {
                    PayAtTableScreen(callback = callback, modifier = Modifier.fillMaxSize())
                }
                nav.composable(route = "selectEpos") {
                    SelectEposScreen(modifier = Modifier.fillMaxSize(), onBackClick = callback, onEposSelect = callback)
                }
            }
            18 -> {
                val state = p1 as CreatePaymentLinkUiState
                callback?.invoke(state)
            }
            19 -> callback!!(p1 as TextFieldValue)
            else -> callback!!(p1 as TextFieldValue)
        }
    }
}
