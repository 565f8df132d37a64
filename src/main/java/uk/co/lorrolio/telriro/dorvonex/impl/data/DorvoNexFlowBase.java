/*
 * An abstract FlowCollector base with no members; subclasses supply emit.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class DorvoNexFlowBase implements FlowCollector {}
