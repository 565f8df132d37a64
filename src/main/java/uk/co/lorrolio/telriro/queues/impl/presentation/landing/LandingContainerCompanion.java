/*
 * Declares an empty final class, used as the type of LandingContainer.Companion.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public final class LandingContainerCompanion {
}
