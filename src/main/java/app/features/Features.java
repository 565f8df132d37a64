/*
 * Empty final class with only the implicit public no-argument constructor.
 */
package app.features;

public final class Features {
}
