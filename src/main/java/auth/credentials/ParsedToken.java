/*
 * Holds a token string and its claims map and reads typed values from that map. Three getters read
 * top-level integer claims as longs, and two read string entries from inside one nested map claim.
 * The constructor keeps the given map without copying it, and getClaims returns that same map, so
 * changes made through it show up in later reads.
 */
package auth.credentials;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import annotation.NonNull;
import annotation.Nullable;
import keep.KeepAnnotation;

import java.util.Map;

// Holds a token string together with its claims.
public class ParsedToken {

  @Nullable
  public String token;

  /**
   * Expected to be non-null, since every getter dereferences it without a check.
   */
  public Map<String, Object> claims;

  // Reads an integer claim as a long; 0 when the claim is absent.
  public final long getLongClaim(String key) {
    // The cast requires an Integer, so a Long stored under the key throws ClassCastException. For
    // example, a claim value of 1700 returns 1700L.
    Integer i = (Integer) claims.get(key);
    return i == null ? 0 : i.longValue();
  }

  
  public long getFirstNumericClaim() {
    return getLongClaim(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s~}"));
  }

  
  public long getSecondNumericClaim() {
    return getLongClaim(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvxx"));
  }

  
  public long getThirdNumericClaim() {
    return getLongClaim(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvxy"));
  }

  
  @KeepAnnotation
  public ParsedToken(@Nullable String token, @NonNull Map<String, Object> claims) {
    this.token = token;
    this.claims = claims;
  }

  @Nullable
  public String getFirstNestedClaim() {
    // The outer claim must be a Map. If the outer key is absent, the method returns null instead
    // of throwing.
    Map<String, Object> firebaseInfo =
        (Map<String, Object>) claims.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpzy"));
    if (firebaseInfo != null) {
      // A missing inner key also returns null; a non-String value throws ClassCastException.
      return (String) firebaseInfo.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s~|"));
    }

    return null;
  }

  @KeepAnnotation
  @Nullable
  public String getSecondNestedClaim() {
    // Uses the same outer lookup as getFirstNestedClaim but reads a different inner key.
    Map<String, Object> firebaseInfo =
        (Map<String, Object>) claims.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpzy"));
    if (firebaseInfo != null) {
      return (String) firebaseInfo.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s~s"));
    }

    return null;
  }


  @NonNull
  public Map<String, Object> getClaims() {
    return this.claims;
  }

    
  @Nullable
  public String getToken() {
    return this.token;
  }


}
