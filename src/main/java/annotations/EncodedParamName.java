/*
 * Parameter annotation readable by reflection at run time, giving an optional name and an encoding
 * string that defaults to "binary".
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

public @interface EncodedParamName {
    String value() default "";

    String encoding() default "binary";

}
