/*
 * Immutable value holder implementing Result with an optional Integer code, a required value and a
 * required Origin. The constructor checks its arguments, and equals and hashCode combine all three
 * fields so instances can serve as map keys.
 */
package result;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

public final class AutoValue_Result<T> extends Result<T> {
  
  public final Integer code;
  
  public final T value;
  
  public final Origin origin;
  
  public AutoValue_Result(
      @Nullable Integer code,
      T value,
      Origin origin) {
    this.code = code;
    // A null value or origin throws here, so getters, equals and hashCode can dereference both
    // without checks; only code may be null.
    if (value == null)
      throw new NullPointerException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w{{"));
    this.value = value;
    if (origin == null)
      throw new NullPointerException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}ryy"));
    this.origin = origin;
  }

  
  @Override
  @Nullable
  public Integer getCode() {
    return code;
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public Origin getOrigin() {
    return origin;
  }

  @Override
  public String toString() {
    return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w{z") + code
        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w{y") + value
        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w{x") + origin
        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{s");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any Result subclass and compares through its getters, so code is matched
    // null-safely while value and origin use equals.
    if (o instanceof Result) {
      Result<?> that = (Result<?>) o;
      return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
           && (this.value.equals(that.getValue()))
           && (this.origin.equals(that.getOrigin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ = h$ * 1000003;
    // Multiply-then-xor mixing with int wrap-around on overflow; for a null code h$ is 1000003
    // after this step.
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= origin.hashCode();
    return h$;
  }

}
