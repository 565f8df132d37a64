/*
 * Marks captured-type handles as Kotlin reflection simple type markers.
 */
package typesystem;

public interface CapturedTypeHandle extends kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker {}
