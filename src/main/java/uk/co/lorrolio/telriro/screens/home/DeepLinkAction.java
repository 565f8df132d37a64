/*
 * Defers a deep-link step: invoke() hands the stored DeepLinkHandler to
 * BottomNavViewModel$handleDeepLink$1.apply and returns its result.
 */
package uk.co.lorrolio.telriro.screens.home;

public final class DeepLinkAction implements W6.a {
    public final DeepLinkHandler handler;

    public DeepLinkAction(DeepLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return BottomNavViewModel$handleDeepLink$1.apply(handler);
    }
}
