/*
 * Holds two constant URIs built once when the class loads: a parsed base URI, and a child URI made
 * by appending two path segments to that base.
 */
package app.selmeria;

import android.net.Uri;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ProviderUris {

  public static final Uri baseUri;

  public static final Uri pathUri;

  static {
    String segment = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{}");
    baseUri = Uri.parse(segment);
    segment = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{|");
    String nextSegment = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{s");
    pathUri = baseUri.buildUpon().appendPath(segment).appendPath(nextSegment).build();
  }
}
