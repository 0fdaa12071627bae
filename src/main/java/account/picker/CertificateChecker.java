/*
 * Checks a package's certificate through ScopeSource and keeps the last success in a static
 * ResultHolder. The holder is keyed by package name plus a suffix chosen by the debug-certificate
 * setting. checkCertificate returns a result object, and checkCertificateOrThrow turns a failure
 * into a SecurityException after one retry. Failures are never cached, so the next call queries
 * again.
 */
package account.picker;

import android.content.Context;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.AdCreatorHost;
import app.selmeria.Preconditions2;
import app.util.ExposedApi;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import keep.KeepAnnotation;
import markers.DrumDatabase;

@RestrictedInheritance(allowedOnPath = ".*javatests.*/com/google/android/gms/common/.*",
    explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
    link = "go/gmscore-restrictedinheritance")
@DrumDatabase
@KeepAnnotation
@AdCreatorHost
public class CertificateChecker {
  /**
   * Shared by all instances; volatile so a holder written by one thread is seen whole by others.
   * Two threads can still both query and then overwrite it.
   */
  @ExposedApi
  @Nullable public static volatile ResultHolder cachedResult;
  @Nullable public static CertificateCache cache;

  /**
   * Creates the shared cache lazily under a lock on the CertificateCache class, so concurrent
   * first calls create only one.
   */
  public static CertificateCache getCache() {
    synchronized (CertificateCache.class) {
      if(CertificateChecker.cache == null) {
        CertificateChecker.cache = new CertificateCache();
      }

      return CertificateChecker.cache;
    }
  }

  @NonNull
  @KeepAnnotation
  @AdCreatorHost
  public CertificateResult checkCertificate(@NonNull Context context, @NonNull String packageName) {
    boolean debugCert = PackageUtils.allowsDebugCertificates(context);
    getCache();
    // Throws SecurityFailure before any lookup when ScopeSource reports it is not ready.
    if(!ScopeSource.isReady()) {
      throw new SecurityFailure();
    }
    
    String debugCertSuffix = debugCert? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wt"): jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w{");
    // The suffix differs between the debug and non-debug settings, so a success cached under one
    // setting is not returned for the other.
    String cacheName = String.valueOf(packageName) + debugCertSuffix;
    CertificateResult certResult;
    // A holder is reused only when its name equals this key; a success for any other package or
    // setting replaces it.
    if(CertificateChecker.cachedResult == null || !ResultHolder.getName(CertificateChecker.cachedResult).equals(cacheName)) {
      getCache();
      SignatureQueryResult result = ScopeSource.query(packageName, debugCert, false, false);
      if(result.allowed) {
        CertificateChecker.cachedResult = new ResultHolder(cacheName, CertificateResult.createSuccess(packageName, result.statusCode));
        certResult = ResultHolder.getValue(CertificateChecker.cachedResult);
      }
      else {
        // A denial must carry a message; the failure result is built fresh on each call and not
        // stored.
        String errorMsg = result.errorMessage;
        Preconditions2.checkNotNull(errorMsg);
        certResult = CertificateResult.createFailure(packageName, result.errorMessage, result.cause);
      }
    }
    else {
      certResult = ResultHolder.getValue(CertificateChecker.cachedResult);
    }
    
    return certResult;
  }

  @NonNull
  @KeepAnnotation
  @AdCreatorHost
  public CertificateResult checkCertificateOrThrow(@NonNull Context context, @NonNull String packageName) {
    CertificateResult certResult;
    try {
       certResult = this.checkCertificate(context, packageName);
       certResult.throwIfNotSuccess();
    } catch(SecurityException e) {
       // Runs when the first check or throwIfNotSuccess raised a SecurityException. The check runs
       // once more; a success on the retry is logged together with the exception and returned, and
       // a second failure rethrows the original exception.
       certResult = this.checkCertificate(context, packageName);
       if(certResult.isSuccess()) {
           Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|wu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|t|"), e);
       }
       else {
           throw e;
       }
    }

    return certResult;
  }
}
