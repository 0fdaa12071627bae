/*
 * Holds account-type string constants: one literal account type, and an array of three types that
 * the string helper produces once when the class loads.
 */
package app.selmeria;

import annotation.NonNull;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import keep.KeepAnnotation;

@KeepAnnotation
public final class AccountConstants {

    @NonNull
    @KeepAnnotation
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    @NonNull
    public static final String[] accountTypes = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fst"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqtx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{")};

}
