/*
 * Runtime field annotation whose two flags, both true by default, tell ExposeExclusionStrategy to
 * drop the field per direction.
 */
package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ExposedField {

    boolean fromSerialization() default true;

    boolean fromDeserialization() default true;
}
