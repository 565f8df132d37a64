/*
 * Marks a Model subtype as a document and adds no methods.
 */
package app.model;

public interface Document extends Model {
}
