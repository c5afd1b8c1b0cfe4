/*
 * Declares a marker annotation with no members that can be placed only on formal parameters.
 */
package markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Documented includes it in the Javadoc of any annotated parameter, and RUNTIME retention keeps it
 * readable through reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParameterOption {
}
