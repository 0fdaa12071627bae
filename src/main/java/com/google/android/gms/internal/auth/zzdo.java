/*
 * Abstract message builder: zzc accepts a message only if it is an instance of the class of
 * zzh()'s result and otherwise throws IllegalArgumentException, then passes the message to the
 * subclass zzb.
 */
package com.google.android.gms.internal.auth;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class zzdo<MessageType extends zzdp<MessageType, BuilderType>, BuilderType extends zzdo<MessageType, BuilderType>> implements zzfv {
    @Override
    public final zzfv zzc(zzfw message) {
        if (!zzh().getClass().isInstance(message)) {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~s"));
        }
        return zzb((zzdp) message);
    }

    @Override
    public abstract zzdo clone();

    public abstract zzdo zzb(zzdp message);
}
