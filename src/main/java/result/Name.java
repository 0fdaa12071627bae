/*
 * Wraps a single non-null string as a value object whose equality and hash depend only on that
 * string; of is a static shortcut for the constructor.
 */
package result;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;

import java.util.Objects;

public final class Name {

  public final String name;

  public Name(@NonNull String name) {
    // Rejecting null at construction means equals and hashCode never need a null check on name.
    this.name = Objects.requireNonNull(name, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wzs"));
  }

  public static Name of(@NonNull String name) {
    return new Name(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Name)) {
      return false;
    }
    Name that = (Name) o;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ = h$ * 1000003;
    // For the string "a" (hash 97) the result is 1000003 ^ 97 = 999970.
    h$ ^= name.hashCode();
    return h$;
  }

  @NonNull
  @Override
  public String toString() {
    return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wzr") +
            name +
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xquy");
  }
}
