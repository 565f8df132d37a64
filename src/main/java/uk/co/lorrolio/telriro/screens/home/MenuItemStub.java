/*
 * Stands in for a MenuItem where only the id matters: getItemId returns the value given to the
 * constructor and getOrder always returns 0. Every other MenuItem call, getter or setter, throws
 * an IllegalAccessException raised through sneakyThrow. A caller can pass one of these to code
 * that reads only the id and order, but code that also reads titles, icons, state or listeners
 * fails at the first such call.
 */
package uk.co.lorrolio.telriro.screens.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** Menu item that only carries an id and an order; every other member throws. */
public final class MenuItemStub implements MenuItem {
    /**
     * The only stored state. It is set once in the constructor and never changed, so getItemId
     * always returns the same number.
     */
    public final int itemId;

    @Override
    public final MenuItem setActionView(View view) {
        // Throws instead of returning this, so a chain of setter calls stops at its first call.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        // No title is stored, so setting one has nowhere to go and the call throws, as getTitle
        // does.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setActionView(int resId) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setIcon(int iconRes) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setTitle(int title) {
        throw sneakyThrow(new IllegalAccessException());
    }

    /**
     * No range check is made: any int, including 0 or a negative value, is accepted as the id.
     */
    public MenuItemStub(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean collapseActionView() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean expandActionView() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final ActionProvider getActionProvider() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final View getActionView() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final char getAlphabeticShortcut() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final int getGroupId() {
        // The group id is not stored and this call throws, so code that groups items by getGroupId
        // cannot use this stub.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final Drawable getIcon() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final Intent getIntent() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final int getItemId() {
        // Returns the constructor value unchanged; for example, new MenuItemStub(7).getItemId() is
        // 7.
        return itemId;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final char getNumericShortcut() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final int getOrder() {
        // Returns a fixed 0 for every instance, so sorting several stubs by order leaves them all
        // tied.
        return 0;
    }

    @Override
    public final SubMenu getSubMenu() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final CharSequence getTitle() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final CharSequence getTitleCondensed() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean hasSubMenu() {
        // Even this yes-or-no query throws, so a caller cannot check for a submenu before calling
        // getSubMenu.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean isActionViewExpanded() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean isCheckable() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean isChecked() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean isEnabled() {
        // State queries such as enabled, visible and checked also throw, because the stub has no
        // state to report.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final boolean isVisible() {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setNumericShortcut(char numericChar) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        // No listener field exists, so registering a listener throws and nothing is kept.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setShortcut(char numericChar, char alphaChar) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final void setShowAsAction(int actionEnum) {
        // This method returns void but still uses the throw sneakyThrow(...) form. The exception
        // actually comes from inside sneakyThrow, and the outer throw only ends the method for the
        // compiler.
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence title) {
        throw sneakyThrow(new IllegalAccessException());
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        throw sneakyThrow(new IllegalAccessException());
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at run time.
        // The original IllegalAccessException is therefore thrown unchanged and no
        // ClassCastException occurs. The RuntimeException return type exists only so callers can
        // write throw before the call.
        throw (T) thrown;
    }
}
