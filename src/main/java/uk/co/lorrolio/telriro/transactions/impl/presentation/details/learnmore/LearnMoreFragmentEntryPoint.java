package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore;

/**
 * Has no methods. inject casts the component to this type and then to TelriroComponentImpl.
 */
public interface LearnMoreFragmentEntryPoint {
}
