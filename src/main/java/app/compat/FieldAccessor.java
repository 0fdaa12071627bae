/*
 * Reads and writes one reflected field on a fixed object. Reads are cast to an expected type, and
 * any reflection or cast failure becomes a ReflectionException that names the field, the owner
 * class and the expected type.
 */
package app.compat;

import com.telnenor.security.StringDecoder;

import java.lang.reflect.Field;

public class FieldAccessor {

  public final Field field;
  public final Object target;
  public final Class type;

  public FieldAccessor(Object source, Field target, Class type) {
    this.target = source;
    this.field = target;
    this.type = type;
  }

  public final Object get() {
    try {
      // type.cast throws ClassCastException for a value of the wrong type, which the catch
      // converts too; a null value passes through unchanged.
      return type.cast(field.get(target));
    } catch (Exception e) {
      String message =
          String.format(
              StringDecoder.decode("zsv"),
              field.getName(),
              target.getClass().getName(),
              type.getName());
      throw new ReflectionException(message, e);
    }
  }

  public final void set(Object value) {
    try {
      field.set(target, value);
    } catch (Exception e) {
      String message =
          String.format(
              StringDecoder.decode("zsw"),
              field.getName(),
              target.getClass().getName(),
              type.getName());
      throw new ReflectionException(message, e);
    }
  }

  public final Field getField() {
    return field;
  }
}
