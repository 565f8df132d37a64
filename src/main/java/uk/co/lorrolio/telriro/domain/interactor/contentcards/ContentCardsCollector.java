/*
 * Abstract FlowCollector with no added members; subclasses must supply emit.
 */
package uk.co.lorrolio.telriro.domain.interactor.contentcards;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class ContentCardsCollector implements FlowCollector {
}
