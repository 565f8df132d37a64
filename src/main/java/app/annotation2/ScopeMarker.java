/*
 * Member-less annotation; with default class retention, reflection cannot see it at runtime.
 */
package app.annotation2;

public @interface ScopeMarker {
}
