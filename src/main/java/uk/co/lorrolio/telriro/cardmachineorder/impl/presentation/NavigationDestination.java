/*
 * Empty base type for navigation targets such as NavigateOrderDetail.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation;

public abstract class NavigationDestination {
}
