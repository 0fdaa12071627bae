/*
 * A documented MapKey annotation for methods whose single value is a long; RUNTIME retention keeps
 * it readable by reflection.
 */
package app.annotations3;

import app.inject.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MapKey
public @interface LongValue {
    long value();
}
