package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.NavigationEvent

/** The adapter over a screen's navigation callback: selectors 0–3 hand it the [NavigationEvent]s. */
@Suppress("UNCHECKED_CAST")
fun StatementCallbackAdapter(onNavigation: (NavigationEvent) -> Unit, selector: Int): StatementCallbackAdapter =
    StatementCallbackAdapter(onNavigation as (Any) -> Unit, selector)
