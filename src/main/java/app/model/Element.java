/*
 * Marks a Model subtype as an element and adds no methods.
 */
package app.model;

public interface Element extends Model {
}
