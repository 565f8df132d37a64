/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package uk.co.lorrolio.telriro.homepage.data.products;

public final class ProductsEmptyHolder {
}
