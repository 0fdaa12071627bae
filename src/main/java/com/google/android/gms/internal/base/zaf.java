/*
 * Declares one Feature at version 1 and a single-element array holding it.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class zaf {
    public static final Feature zaa = new Feature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~\u007f"), 1);
    public static final Feature[] zab = {zaa};
}
