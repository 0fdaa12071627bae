/*
 * Declares an empty final class with no members or behaviour.
 */
package app.measurement;

public final class Constants {
}
