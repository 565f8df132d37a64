package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** The deferred UI actions under the second name a caller builds them by (one class: [ActionRunnable]). */
typealias DorvoNexOrderAction = ActionRunnable
