/*
 * Writes a HashMap's entries into a caller-owned StringBuilder. The output is an opening string,
 * then each key and value wrapped in one quote string with a separator between them, entries
 * joined by a delimiter, and a closing string. Entries follow HashMap iteration order, which is
 * unspecified.
 */
package app.util;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import keep.KeepAnnotation;

import java.util.HashMap;

/**
 * Appends the entries of a map to a {@link StringBuilder}.
 */
@KeepAnnotation
public class MapSerializer {

  @KeepAnnotation
  public static void appendMap(@NonNull StringBuilder strBuilder, @NonNull HashMap<String, String> map) {
    boolean onFirstElement = true;

    strBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    for (String headerName : map.keySet()) {
      // The delimiter goes only before the second and later entries, so an empty map yields just
      // the opening and closing strings.
      if (!onFirstElement) {
        strBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
      }
      final String headerValue = map.get(headerName);
      final String quote = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zz");

      strBuilder.append(quote);
      strBuilder.append(headerName);
      strBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{}"));
      // A null value is written as a fixed string without quotes. Keys and values are otherwise
      // appended verbatim, with no escaping.
      if (headerValue == null) {
        strBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|"));
      } else {
        strBuilder.append(quote);
        strBuilder.append(headerValue);
        strBuilder.append(quote);
      }
      onFirstElement = false;
    }
    strBuilder.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
  }
}
