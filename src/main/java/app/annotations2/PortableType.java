/*
 * Declares an annotation for types and methods with two boolean flags, both false unless set; it
 * is kept in class files but is not visible to reflection at run time.
 */
package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@java.lang.annotation.Target({ElementType.TYPE, ElementType.METHOD})
@PortableType
public @interface PortableType {
	boolean serializable() default false;
	boolean emulated() default false;

}
