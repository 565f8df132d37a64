/*
 * Stateless ListState subtype exposed through a shared INSTANCE.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

public final class ListIdleState extends ListState {
    public static final ListIdleState INSTANCE = new ListIdleState();
}
