/*
 * Holds one mutable static ThreadUtils reference shared across the process.
 */
package app.measurement;

public final class ServiceHolder {
  public static ThreadUtils service;
}
