/*
 * Exposes the help click as a no-argument function. It records the help icon click event at once,
 * then launches the suspend onHelpClickedAction in the view model's scope, so that work is
 * cancelled when the scope ends.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickedHelpIconEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class OnHelpClickedReference(receiver: DorvoNexOrderDetailViewModel) :
  FunctionReferenceImpl(0, receiver, DorvoNexOrderDetailViewModel::class.java, "onHelpClicked", "onHelpClicked()V", 0),
  Function0<Any?> {

  override fun invoke() {
    (receiver as DorvoNexOrderDetailViewModel).also {
      it.analyticsTracker.track(ClickedHelpIconEvent.EVENT)
      it.viewModelScope.launch {
        it.onHelpClickedAction()
      }
    }
  }
}
