/*
 * Parameter annotation, kept at run time for reflection, carrying one boolean encoded flag that
 * defaults to false.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)

public @interface EncodedFlag {

    boolean encoded() default false;

}
