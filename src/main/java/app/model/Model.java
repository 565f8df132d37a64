package app.model;

/**
 * Base marker of the model types; it declares nothing.
 */
public interface Model {
}
