/*
 * One callback class serves four roles, chosen by kind: configuring a new WebView, moving a
 * pull-to-refresh indicator in a graphics layer, running an action on focus loss, and setting
 * constraint links. target is reused for each role: a JavaScript interface object, the
 * PullRefreshState, the action, or the reference that one constraint ties to. flag switches an
 * option within each role.
 */
package app.bridge

import android.webkit.WebView
import androidx.compose.animation.core.x_2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Z_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.q_2
import com.google.android.gms.internal.mlkit_vision_common.G2
import com.ui.dojo.components.pulltorefresh.PullRefreshState
import kotlin.Function0 as NoArgAction
import kotlin.Function1 as OneArgAction
import geometry.Size

class WebViewLambda(val target: Any?, val flag: Boolean, val kind: Int) : OneArgAction<Any?, Any?> {

    /**
     * Builds the focus variant, kind 2, with the action stored as target.
     */
    constructor(flag: Boolean, tap: NoArgAction<Any?>) : this(tap, flag, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val webView = p1 as WebView
                // A null target registers no interface, so pages get no dojoApp object.
                target?.let { webView.addJavascriptInterface(it, "dojoApp") }
                with(webView.settings) {
                    javaScriptEnabled = true
                    allowContentAccess = true
                    displayZoomControls = false
                    builtInZoomControls = false
                    useWideViewPort = true
                    // Pages loaded from file URLs cannot read other files or cross-origin content.
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                }
                // With flag set, the WebView is made non-scrolling: scrollbars and its scroll
                // container are off, and touches go to BrazeFeedTouchListener(0).
                if (flag) {
                    webView.setVerticalScrollBarEnabled(false)
                    webView.setHorizontalScrollBarEnabled(false)
                    webView.setScrollContainer(false)
                    webView.setOnTouchListener(BrazeFeedTouchListener(0))
                }
            }
            1 -> {
                val scope = p1 as GraphicsLayerScope
                val pullState = target as PullRefreshState
                scope as Z_2
                // Slides the indicator in from above its own height.
                scope.t(pullState.positionState.h() - Size.getHeight(scope.r))
                // This applies only when flag is set and no refresh is running. During a refresh,
                // neither j nor k is set here.
                if (flag && !pullState.refreshing) {
                    // The pull position divided by the threshold is passed through x_2.b.a and
                    // then G2.e with 0 and 1. For example, 40 of 80 gives 0.5 before those calls.
                    val t = G2.e(x_2.b.a(pullState.positionState.h() / pullState.thresholdState.h()), 0.0f, 1.0f)
                    // The same factor goes to both j and k.
                    scope.j(t)
                    scope.k(t)
                }
            }
            2 -> {
                val focus = p1 as FocusState
                // Runs the action only when flag is true and focus has been lost. Gaining focus
                // does nothing.
                if (!focus.isFocused && flag) (target as NoArgAction<Any?>).invoke()
            }
            else -> {
                val scope = p1 as ConstrainScope
                val source = q_2(null, "spread")
                scope.i.b(scope, ConstrainScope.j[1], source)
                // Links scope.d to scope.c.c with a 26f margin.
                f_2.b(scope.d, scope.c.c, 26f, 4)
                val pr = target as e_2
                f_2.b(scope.f, pr.c, 0.0f, 6)
                f_2.a(scope.e, scope.c.d, 0.0f, 6)
                // flag picks whether scope.g links to field f of the target reference or of
                // scope.c.
                if (flag) f_2.a(scope.g, pr.f, 0.0f, 6) else f_2.a(scope.g, scope.c.f, 0.0f, 6)
            }
        }
        return Unit
    }
}
