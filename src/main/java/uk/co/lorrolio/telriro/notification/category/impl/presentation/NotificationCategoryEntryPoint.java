/*
 * Empty marker type; injectMembers casts the generated component to it before reading the fields
 * it needs.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation;

public interface NotificationCategoryEntryPoint {
}
