/*
 * Final class with no fields and an empty public no-argument constructor.
 */
package uk.co.lorrolio.telriro.appconfig.impl.data.repository;

public final class AppConfigRepositoryImpl {
    public AppConfigRepositoryImpl() {
    }
}
