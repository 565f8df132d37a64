/*
 * Singleton navigation target. Any NavigateOrderDetail instance equals any other, and hashCode and
 * toString are constants, so all instances hash and print alike.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation;

public final class NavigateOrderDetail extends NavigationDestination {
    public static final NavigateOrderDetail INSTANCE = new NavigateOrderDetail();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NavigateOrderDetail;
    }

    @Override
    public int hashCode() {
        return 1848277239;
    }

    @Override
    public String toString() {
        return "NavigateOrderDetail";
    }
}
