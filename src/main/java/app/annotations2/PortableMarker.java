/*
 * Declares a marker annotation with no members, itself tagged PortableType.
 */
package app.annotations2;

@PortableType
public @interface PortableMarker {
}
