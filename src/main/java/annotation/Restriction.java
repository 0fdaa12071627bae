package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation used by the bundled code: the scope an API is restricted to. */
@Retention(RetentionPolicy.CLASS)
public @interface Restriction {
    Scope[] value() default {};

    enum Scope {
        LIBRARY
    }
}
