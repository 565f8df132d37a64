/*
 * Back press on the next-steps screen emits BackNavigationEvent through singleEvent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BackNavigationEvent

public fun NextStepsViewModel.onBackClick() {
    singleEvent.value = BackNavigationEvent
}
