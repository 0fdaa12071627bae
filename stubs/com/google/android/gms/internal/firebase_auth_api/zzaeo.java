// Stand-in for zzaeo of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// a second-factor enrollment response of the TOTP kind (secret key, hashing, digits, period, deadline, session).
package com.google.android.gms.internal.firebase_auth_api;

public class zzaeo extends zzaei {
    private final String secretKey;
    private final String hashingAlgorithm;
    private final int codeLength;
    private final int codeIntervalSeconds;
    private final long enrollmentCompletionDeadline;
    private final String sessionInfo;

    public zzaeo(String secretKey, String hashingAlgorithm, int codeLength, int codeIntervalSeconds,
                 long enrollmentCompletionDeadline, String sessionInfo) {
        this.secretKey = secretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
        this.sessionInfo = sessionInfo;
    }

    public String zzc() {
        return sessionInfo;
    }

    public int zzd() {
        return codeIntervalSeconds;
    }

    public int zze() {
        return codeLength;
    }

    public long zzf() {
        return enrollmentCompletionDeadline;
    }

    public String zzh() {
        return hashingAlgorithm;
    }

    public String zzi() {
        return secretKey;
    }
}
