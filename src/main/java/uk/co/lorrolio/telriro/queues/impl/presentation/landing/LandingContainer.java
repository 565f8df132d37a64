/*
 * Declares an abstract type whose only member is a shared LandingContainerCompanion instance.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public abstract class LandingContainer {
    public static final LandingContainerCompanion Companion = new LandingContainerCompanion();
}
