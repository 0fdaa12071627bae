/*
 * Decides whether an installed package or uid is signed with an accepted certificate. Static
 * helpers compare a PackageInfo's single signing certificate with Builder.signatures, either the
 * whole array or only its first entry. Instance checks go through queryPackageSignature. It either
 * asks ScopeSource for a remote verdict or reads the certificate from PackageManager and checks it
 * locally, and it remembers the last package that passed. getInstance creates one shared instance
 * and initializes ScopeSource with the context on the first call.
 */
package account.picker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import annotation.NonNull;
import app.selmeria.AdCreatorHost;
import app.selmeria.Preconditions2;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import keep.KeepAnnotation;
import lint.LintSuppression;
import markers.DrumDatabase;
import nullness.Nullable;

import java.util.Set;

@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms/common/testing/.*",
  explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
  link = "go/gmscore-restrictedinheritance")
@DrumDatabase
@KeepAnnotation
@AdCreatorHost
public class PackageVerifier {
  /**
   * Stores the application context rather than the context passed in, so an Activity is not kept
   * alive.
   */
  public final Context appContext;
  /**
   * Volatile so a package recorded on one thread is seen by lookups on other threads.
   */
  public volatile String lastCheckedPackage;
  @Nullable public static PackageVerifier instance;
  
  @Nullable public static volatile Set allowedSignatures;
  
  @KeepAnnotation
  @NonNull
  public static PackageVerifier getInstance(@NonNull Context context) {
     Preconditions2.checkNotNull(context);
    // The class lock makes ScopeSource.init and construction run once, even with concurrent first
    // calls; contexts passed on later calls are ignored.
    synchronized (PackageVerifier.class) {
      if (instance == null) {
        ScopeSource.init(context);
        instance = new PackageVerifier(context);
      }
    }
    return instance;
  }

  public PackageVerifier(@NonNull Context context) {
    appContext = context.getApplicationContext();
  }

  /**
   * Returns the first of the given signatures that matches the package's signing certificate.
   * Accepts only {@link PackageInfo} objects that have exactly one signature.
   */
  @Nullable
  public static final SignatureHash findMatchingSignature(PackageInfo packageInfo, SignatureHash... packageSignatures) {
    Signature[] signatures = packageInfo.signatures;
    if (signatures == null) {
      return null;
    }
    // A package with zero or several signatures is logged and treated as no match.
    if (packageInfo.signatures.length != 1) {
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|pu"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q|"));
      return null;
    }
    SignatureBytes signature = new SignatureBytes(packageInfo.signatures[0].toByteArray());
    // Each candidate is compared with the wrapped certificate through its equals method; the first
    // equal candidate is returned, and null means none matched.
    for (int i = 0; i < packageSignatures.length; i++) {
      if (packageSignatures[i].equals(signature)) {
        return packageSignatures[i];
      }
    }
    return null;
  }
  
  public static final boolean isAllowedPackage(@NonNull PackageInfo packageInfo, boolean useDebugSig) {
    if(useDebugSig && packageInfo != null && 
    (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fyr").equals(packageInfo.packageName) || 
    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f").equals(packageInfo.packageName))) {
      // Listed packages get the full signature list only when installed as (updated) system apps.
      ApplicationInfo ai = packageInfo.applicationInfo;
      // Example: flags 0x80 gives 0x80 & 0x81 = 0x80, which is nonzero, so the full list is kept.
      // Flags 0 gives 0, so the check narrows to the first entry only.
      useDebugSig = ai != null && (ai.flags & 0x81) != 0;
    }

    // With useDebugSig the certificate may match any entry of Builder.signatures; without it, only
    // the first entry. A null packageInfo or null signatures gives false.
    return packageInfo != null && packageInfo.signatures != null
        && (useDebugSig ? findMatchingSignature(packageInfo, Builder.signatures) : findMatchingSignature(packageInfo, Builder.signatures[0])) != null;
  }
  
  @KeepAnnotation
	public boolean isTrustedPackage(@NonNull PackageInfo packageInfo) {
	    if(packageInfo == null) {
	      return false;
	    }
	
	    // A match against the first entry passes at once, whatever the debug setting.
	    if(isAllowedPackage(packageInfo, false)) {
	      return true;
	    }
	
	    if(!isAllowedPackage(packageInfo, true)) {
	      return false;
	    }
	
	    // A package that matches only the wider list passes only when this app's context allows
	    // debug certificates; otherwise the refusal is logged.
	    if(PackageUtils.allowsDebugCertificates(this.appContext)) {
	      return true;
	    }
	
	    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|pu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q}"));
	
	    return false;
  }

  @AdCreatorHost
  @KeepAnnotation
	public boolean isPackageTrusted(@NonNull String packageName) {
	    // Both flags are passed as false, and the result is logged before its verdict is returned.
	    SignatureQueryResult queryResult = this.queryPackageSignature(packageName, false, false);
	    queryResult.logResult();
	    return queryResult.allowed;
	}

  @AdCreatorHost
  @KeepAnnotation
	public boolean isUidTrusted(int uid) {
	    // Several packages can share one uid. The first one that passes decides, and the uid fails
	    // only when every package fails.
	    String[] packages = this.appContext.getPackageManager().getPackagesForUid(uid);
	    SignatureQueryResult result = null;
	    if(packages == null || packages.length == 0) {
	      result = SignatureQueryResult.denied(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q~"));
	    }
	    else {
	      for(int i = 0; i < packages.length; ++i) {
	        result = this.queryPackageSignature(packages[i], false, false);
	        if(result.allowed) {
	          result.logResult();
	          return result.allowed;
	        }
	      }
	
	      // After the loop, result holds the last package's denial. It is non-null because the
	      // array had at least one entry.
	      Preconditions2.checkNotNull(result);
	    }
	
	    result.logResult();
	    return result.allowed;
	}

  // The last package that passed is remembered and reported as a success without another lookup.
  @LintSuppression("PackageManagerGetSignatures")
  public final SignatureQueryResult queryPackageSignature(String packageName, boolean allowTesting, boolean allowDebug) {
    // The same message covers a null package name and a null PackageInfo.
    String errorMsg = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q\u007f");
    SignatureQueryResult result;

    if(packageName == null) {
      return SignatureQueryResult.denied(errorMsg);
    }

    // A repeat of the remembered package returns success without any remote or local lookup.
    if(packageName.equals(this.lastCheckedPackage)) {
      return SignatureQueryResult.success();
    }
    else if(ScopeSource.useRemoteLookup()) {
      boolean allowAll = PackageUtils.allowsDebugCertificates(this.appContext);
      // In remote mode the verdict comes from queryRemote, given the debug setting, and
      // PackageManager is not read.
      result = ScopeSource.queryRemote(packageName, allowAll, false, false);
    }
    else {
      PackageInfo info;
      try {
        // 64 is PackageManager.GET_SIGNATURES, which fills info.signatures for the checks below.
        info = this.appContext.getPackageManager().getPackageInfo(packageName, 64);
      }
      catch(PackageManager.NameNotFoundException e) {
        return SignatureQueryResult.denied(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qz") + packageName, e);
      }

      boolean isDebug = PackageUtils.allowsDebugCertificates(this.appContext);
      if(info == null) {
        result = SignatureQueryResult.denied(errorMsg);
      }
      else if(info.signatures == null || info.signatures.length != 1) {
        // Only packages with exactly one signer are checked locally.
        result = SignatureQueryResult.denied(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qy"));
      }
      else {
        SignatureBytes certBytes = new SignatureBytes(info.signatures[0].toByteArray());
        String packageName2 = info.packageName;
        result = ScopeSource.check(packageName2, certBytes, isDebug, false);
        // An allowed app whose flags include 2 (ApplicationInfo.FLAG_DEBUGGABLE) is then denied if
        // its certificate also passes ScopeSource.check with the last argument true.
        if(result.allowed) {
          ApplicationInfo applicationInfo = info.applicationInfo;
          // Debuggable app
          if(applicationInfo != null && (applicationInfo.flags & 2) != 0
              && ScopeSource.check(packageName2, certBytes, false, true).allowed) {
            result = SignatureQueryResult.denied(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|qx"));
          }
        }
      }
    }

    // Only successes are remembered, so a failing package is checked again on every call.
    if(result.allowed) {
      this.lastCheckedPackage = packageName;
    }

    return result;
  }
}
