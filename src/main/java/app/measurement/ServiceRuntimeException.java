/*
 * A RuntimeException subtype adding no fields, constructors or behaviour.
 */
package app.measurement;

public final class ServiceRuntimeException extends RuntimeException {}
