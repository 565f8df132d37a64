package uk.co.lorrolio.telriro.core.common;

public interface PermissionHolder {

    /**
     * Exposes the single RequiredPermissions instance, so every implementer sees the same
     * permissions.
     */
    public static final RequiredPermissions Companion = RequiredPermissions.instance;

    /** The permissions the main activity registers a request launcher for. */
    public static final java.util.Set<String> requiredPermissions = RequiredPermissions.requiredPermissions;
}
