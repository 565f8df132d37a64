/*
 * Runtime-retained annotation that names a serializer class; it defaults to KSerializer itself.
 */
package serialization.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default KSerializer.class;
}
