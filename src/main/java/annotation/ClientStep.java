package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marker annotation used by the bundled code (source/class documentation only). */
@Retention(RetentionPolicy.CLASS)
public @interface ClientStep {
}
