/*
 * Declares an empty interface with no methods to implement.
 */
package com.ui.dojo.components;

public interface ComponentCallback {
}
