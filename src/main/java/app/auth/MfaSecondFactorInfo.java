/*
 * Converts a zzaea factor record into a factor type code, two hint strings and an optional
 * CredentialBase, served through AppEventListener. The type string is mapped in two steps: a
 * hashCode switch plus equals check gives an index, and the index gives the factor type. Types 3
 * and 4 never get a credential. Type 4 also makes getHint return null.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaea;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.hints.Nullable;
import auth.credentials.AppEventListener;
import auth.credentials.CredentialBase;

public final class MfaSecondFactorInfo implements AppEventListener {
    public final int factorType;
    public final String primaryHint;
    public final String secondaryHint;

    public final CredentialBase factorInfo;

    public MfaSecondFactorInfo(zzaea factor) {

        // Hints returned by getHint
        primaryHint = factor.zzh() ? factor.zzd() : factor.zzc();
        secondaryHint = factor.zzc();

        // Without a type the factor type stays 3
        if (!factor.zzi()) {
            factorType = 3;
            factorInfo = null;
            return;
        }

        // Maps the type string to the factor type; unknown types get 3
        String type = factor.zze();
        int typeIndex;
        // The hash only picks a candidate, and equals confirms it. A different string with the
        // same hash still gets -1 and ends as type 3.
        switch (type.hashCode()) {
            case -1874510116:
                typeIndex = type.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 5 : -1;
                break;
            case -1452371317:
                typeIndex = type.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 0 : -1;
                break;
            case -1341836234:
                typeIndex = type.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 1 : -1;
                break;
            case -1099157829:
                typeIndex = type.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 3 : -1;
                break;
            case 870738373:
                typeIndex = type.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 2 : -1;
                break;
            case 970484929:
                typeIndex = type.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 4 : -1;
                break;
            default:
                typeIndex = -1;
                break;
        }

        // The mapping is not the identity: indexes 0 and 1 keep their values, while 2, 3, 4 and 5
        // become 4, 5, 2 and 6. For example, index 2 becomes factor type 4, which gets no
        // credential and null hints.
        switch (typeIndex) {
            case 0:
                factorType = 0;
                break;
            case 1:
                factorType = 1;
                break;
            case 2:
                factorType = 4;
                break;
            case 3:
                factorType = 5;
                break;
            case 4:
                factorType = 2;
                break;
            case 5:
                factorType = 6;
                break;
            default:
                factorType = 3;
        }

        // These factor types carry no additional info
        if (factorType == 4 || factorType == 3) {
            factorInfo = null;
            return;
        }

        // The checks run in order zzg, zzh, zzf, and the first true one wins. If none is true,
        // factorInfo is null even for types 0, 1, 2, 5 and 6.
        CredentialBase credential = null;
        // Instantiates the credential matching the data the factor carries
        if (factor.zzg()) {
            // Both zzc and the converted zzb go through the Preconditions2 checks in the
            // MultiFactorEnrollment constructor.
            credential = new MultiFactorEnrollment(factor.zzc(), MultiFactorInfoConverter.toMultiFactorInfo(factor.zzb()));
        } else if (factor.zzh()) {
            credential = new KeyValue(factor.zzd(), factor.zzc());
        } else if (factor.zzf()) {
            credential = new PhoneSecondFactor(factor.zzc());
        }

        factorInfo = credential;
    }

    @Override
    public final int getFactorType() {
        return factorType;
    }

    @Override
    @Nullable
    public final CredentialBase getFactorInfo() {
        return factorInfo;
    }

    @Override
    @Nullable
    public final String getHint(int index) {

        // Returns null for factor type 4
        if (factorType == 4) {
            return null;
        }

        // Index 0 gives the primary hint and 1 the secondary; any other index, negative or larger,
        // gives null.
        switch (index) {
            case 0:
                return primaryHint;
            case 1:
                return secondaryHint;
            default:
                return null;
        }
    }
}
