/*
 * Final class with no fields or methods, so its instances carry no state.
 */
package uk.co.lorrolio.telriro.teams.impl.data.factory;

public final class TeamsFactory {
}
