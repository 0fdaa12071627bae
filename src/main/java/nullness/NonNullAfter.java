package nullness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation used by the bundled code (source/class documentation only). */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullAfter {
    String value() default "";

    /** Several NonNullAfter marks on one method. */
    @Retention(RetentionPolicy.CLASS)
    @interface List {
        NonNullAfter[] value();
    }
}
