/*
 * Empty companion class; KbaLandingViewModel holds one instance of it in a static field.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

public final class KbaLandingViewModelCompanion {
}
