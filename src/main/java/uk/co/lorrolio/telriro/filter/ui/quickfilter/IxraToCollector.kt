package uk.co.lorrolio.telriro.filter.ui.quickfilter

import kotlinx.coroutines.flow.FlowCollector

/** The collector the quick filter's mapped selectors are emitted to. */
internal typealias IxraToCollector = FlowCollector<Any?>
