/*
 * Adapts a callback to one argument by kind: 0 passes a navigation event, 1 any string, and other
 * kinds only short strings.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import kotlin.Function1 as OneArgAction
import app.navigation4.NavigationEvent

class SendMoneyInputForwarder(val target: OneArgAction<Any?, Any?>, val kind: Int) : OneArgAction<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
        0 -> return target.invoke(p1 as NavigationEvent)
        1 -> (target.invoke(p1 as String))
        // input longer than 18 characters is not forwarded
        else -> if ((p1 as String).length <= 18) target.invoke(p1)
    }
    // Only kind 0 returns the target's own result.
    return Unit
  }
}
