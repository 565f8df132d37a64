/*
 * Empty final class that declares no fields and no methods.
 */
package uk.co.lorrolio.telriro.domain;

public final class DomainHelper {
}
