/*
 * Holds its only instance in INSTANCE; the class declares nothing else.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations;

public final class ViewLocationsSingleton {
    public static final ViewLocationsSingleton INSTANCE = new ViewLocationsSingleton();
}
