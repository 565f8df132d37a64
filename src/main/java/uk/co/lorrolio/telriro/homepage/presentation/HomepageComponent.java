package uk.co.lorrolio.telriro.homepage.presentation;

/**
 * Empty. injectFragment casts the generated component to this type and also to
 * TelriroComponentImpl.
 */
public interface HomepageComponent {
}
