/*
 * Keeps one shared instance and a fixed set of two Android permission names, both built once when
 * the class loads.
 */
package uk.co.lorrolio.telriro.core.common;

import android.Manifest;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class RequiredPermissions {

    public static final RequiredPermissions instance = new RequiredPermissions();

    public static final Set<String> requiredPermissions = ArraysKt.toSet(new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
    });
}
