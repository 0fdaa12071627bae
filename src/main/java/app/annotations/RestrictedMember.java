/*
 * Element-free annotation for parameters, methods and fields, with default CLASS retention.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.QualifierMarker;

@QualifierMarker
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface RestrictedMember {
}
