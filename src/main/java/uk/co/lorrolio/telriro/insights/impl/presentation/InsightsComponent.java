package uk.co.lorrolio.telriro.insights.impl.presentation;

/**
 * This holds no methods. Hilt_InsightsFragment casts it to TelriroComponentImpl to reach the
 * bindings.
 */
public interface InsightsComponent {}
