/*
 * Abstract base with no members; ListIdleState extends it.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

public abstract class ListState {}
