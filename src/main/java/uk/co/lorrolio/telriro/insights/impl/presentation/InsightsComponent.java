package uk.co.lorrolio.telriro.insights.impl.presentation;

/**
 * This holds no methods. Hilt_InsightsFragment casts it to FragmentComponentImpl to reach the
 * bindings.
 */
public interface InsightsComponent {}
