/*
 * Abstract result type built only through static factories: each factory fixes the Origin and
 * either boxes an int code or leaves the code null, and all of them create AutoValue_Result
 * instances.
 */
package result;

import com.google.auto.value.AutoValue;

import annotation.Nullable;

@AutoValue
public abstract class Result<T> {


  public static <T> Result<T> ofCodeAndValueOriginA(int errorCode, T value) {
    // The int is autoboxed to Integer; value must be non-null or the constructor throws
    // NullPointerException.
    return new AutoValue_Result<T>(errorCode, value, Origin.A);
  }

  public static <T> Result<T> ofValueOriginA(T value) {
    return new AutoValue_Result<T>(null, value, Origin.A);
  }

  public static <T> Result<T> ofCodeAndValueOriginB(int errorCode, T value) {
    return new AutoValue_Result<T>(errorCode, value, Origin.B);
  }

  public static <T> Result<T> ofValueOriginB(T value) {
    return new AutoValue_Result<T>(null, value, Origin.B);
  }

  public static <T> Result<T> ofCodeAndValueOriginC(int errorCode, T value) {
    return new AutoValue_Result<T>(errorCode, value, Origin.C);
  }

  public static <T> Result<T> ofValueOriginC(T value) {
    return new AutoValue_Result<T>(null, value, Origin.C);
  }

  
  /**
   * Null when the instance came from an ofValue factory, and non-null from every ofCodeAndValue
   * factory.
   */
  @Nullable
  public abstract Integer getCode();

  public abstract T getValue();

  public abstract Origin getOrigin();
}
