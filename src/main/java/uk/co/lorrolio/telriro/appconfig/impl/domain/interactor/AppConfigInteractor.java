/*
 * Final class with no fields and an empty public no-argument constructor.
 */
package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor;

public final class AppConfigInteractor {
    public AppConfigInteractor() {
    }
}
