/*
 * Run-time parameter annotation whose value, a name, must always be supplied, plus an encoded flag
 * defaulting to false.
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

public @interface EncodedRequiredParam {

    String value();

    boolean encoded() default false;

}
