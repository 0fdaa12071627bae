/*
 * Holds helpers for the measurement pipeline. They pack and read bit sets as lists of 64-bit
 * words, and they find, replace and type parameter values on the zz builders. They convert Bundles
 * to maps and back, unmarshal Parcels, gzip byte arrays and hash strings to a long. They also
 * render batches and filters as indented text for logs. The text dumps share one StringBuilder:
 * appendIndent, appendField and the nested append* helpers each add indented lines and close every
 * block with the same terminator string. The static helpers need no instance. The instance methods
 * read the inherited context for flags, clock, logging and the name sanitizers used in the dumps.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import annotation.Experimental;
import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzek;
import com.google.android.gms.internal.measurement.zzem;
import com.google.android.gms.internal.measurement.zzer;
import com.google.android.gms.internal.measurement.zzet;
import com.google.android.gms.internal.measurement.zzey;
import com.google.android.gms.internal.measurement.zzfp;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfw;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzgb;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.internal.measurement.zzgi;
import com.google.android.gms.internal.measurement.zzgk;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.internal.measurement.zzkn;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.measurement.zzmh;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * Extends StartableComponent, and the instance methods use the context field they reach through
 * it; this class declares no fields of its own.
 */
public final class MeasurementUtils2 extends StartableComponent {

    public MeasurementUtils2(AppEventDispatcher appEventDispatcher) {
        super(appEventDispatcher);
    }

    /**
     * Uses the two-argument zzaz with the registry when zzkn.zza returns one, and otherwise the
     * one-argument zzay with the bytes alone. In both cases a zzll thrown by the builder is passed
     * on to the caller.
     */
    public static zzmh parseWithRegistry(zzmh messageBuilder, byte[] bytes) throws zzll {
        zzkn registryOrNull = zzkn.zza();
        return registryOrNull != null ? messageBuilder.zzaz(bytes, registryOrNull) : messageBuilder.zzay(bytes);
    }

    // Packs the bits into 64-bit words, lowest bit first.
    public static List bitSetToLongs(BitSet bitSet) {
        // Rounds up to whole words. A BitSet whose highest set bit is 69 has length 70, so (70 +
        // 63) / 64 = 2 words. An empty BitSet has length 0 and gives an empty list.
        int length = (bitSet.length() + 63) / 64;
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            long word = 0;
            for (int i2 = 0; i2 < 64; i2++) {
                // Stops at bitSet.length(), because every bit past it is clear; the unused high
                // bits of the last word therefore stay 0.
                if (((i * 64) + i2) >= bitSet.length()) {
                    break;
                }
                if (bitSet.get((i * 64) + i2)) {
                    // The shift uses 1L so that positions up to 63 stay inside the long; an int 1
                    // would wrap after 31. For example, bit 69 lands in word 1 at position 5.
                    word |= 1L << i2;
                }
            }
            // Each word is added even when it is zero, so the list length always equals the word
            // count worked out above.
            arrayList.add(Long.valueOf(word));
        }
        return arrayList;
    }

    public static boolean isBitSet(List list, int i) {
        // Any index past the words the list holds reads as clear, so a list that clearBits has
        // trimmed still answers for any index. With two words, indices 0 to 127 are covered and
        // 128 returns false.
        if (i >= list.size() * 64) {
            return false;
        }
        // Reads word i / 64 at bit i % 64, the same layout bitSetToLongs writes. For example,
        // index 69 tests bit 5 of word 1.
        return (((Long) list.get(i / 64)).longValue() & (1L << (i % 64))) != 0;
    }

    public static boolean isValidName(String str) {
        // String.matches must match the whole string, not a part of it. The name must also be
        // non-null and at most 310 characters, and all three tests must pass.
        return str != null && str.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp}")) && str.length() <= 310;
    }

    /**
     * Replaces the first parameter whose name equals str, or appends a new one when none does.
     * Only a Long value is set on the new entry; any other obj leaves it holding just its name.
     */
    public static final void putParam(zzfs eventBuilder, String str, Object obj) {
        List params = eventBuilder.zzp();
        int index = -1;
        for (int i = 0; i < params.size(); i++) {
            if (str.equals(((zzfx) params.get(i)).zzg())) {
                index = i;
                break;
            }
        }
        zzfw paramBuilder = zzfx.zze();
        paramBuilder.zzj(str);
        if (obj instanceof Long) {
            paramBuilder.zzi((Long) obj);
        }
        // Replacing at the found index keeps the parameter's position, so calling this twice for
        // one name does not add a second entry.
        if (index >= 0) {
            eventBuilder.zzj(index, paramBuilder);
            return;
        }
        eventBuilder.zze(paramBuilder);
    }

    @Experimental
    public static final boolean hasIdentity(zzau event, zzq appInfo) {
        Preconditions2.checkNotNull(event);
        Preconditions2.checkNotNull(appInfo);
        // Returns true when either appInfo.b or appInfo.S is non-empty. The event is only
        // null-checked and plays no other part in the result.
        return !TextUtils.isEmpty(appInfo.b) || !TextUtils.isEmpty(appInfo.S);
    }

    /**
     * Does a linear scan and returns the first parameter whose zzg equals str, or null when none
     * does.
     */
    public static final zzfx findParam(zzft event, String str) {
        for (zzfx param : event.zzi()) {
            if (param.zzg().equals(str)) {
                return param;
            }
        }
        return null;
    }

    /**
     * Tests zzy, then zzw, then zzu, and returns the first value present: a String, a Long or a
     * Double, by the getters the nested loop below pairs with them. If none is present but zzc is
     * positive, it builds a Bundle array from the nested entries. A missing name, or a parameter
     * with nothing set and no nested entries, gives null.
     */
    public static final Object getParamValue(zzft event, String str) {
        zzfx param = findParam(event, str);
        if (param == null) {
            return null;
        }
        if (param.zzy()) {
            return param.zzh();
        }
        if (param.zzw()) {
            return Long.valueOf(param.zzd());
        }
        if (param.zzu()) {
            return param.zza();
        }
        if (param.zzc() <= 0) {
            return null;
        }
        // Each nested entry becomes one Bundle. Null entries, and entries whose Bundle stays
        // empty, are left out, so the array can be shorter than zzc reports.
        List<zzfx> nestedParams = param.zzi();
        ArrayList arrayList = new ArrayList();
        for (zzfx nested : nestedParams) {
            if (nested != null) {
                Bundle bundle = new Bundle();
                for (zzfx entry : nested.zzi()) {
                    // Uses the same zzy, zzw, zzu order to pick one typed value per field; a field
                    // with none of the three is skipped.
                    if (entry.zzy()) {
                        bundle.putString(entry.zzg(), entry.zzh());
                    } else if (entry.zzw()) {
                        bundle.putLong(entry.zzg(), entry.zzd());
                    } else if (entry.zzu()) {
                        bundle.putDouble(entry.zzg(), entry.zza());
                    }
                }
                if (!bundle.isEmpty()) {
                    arrayList.add(bundle);
                }
            }
        }
        // The list is copied into a correctly sized Bundle array, so callers get a Bundle[] rather
        // than a List, and an empty array when every nested entry was dropped.
        return (Bundle[]) arrayList.toArray(new Bundle[arrayList.size()]);
    }

    public static final void appendIndent(StringBuilder sb, int i) {
        // Appends the indent string i times; zero or a negative count appends nothing.
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x~"));
        }
    }

    /**
     * Joins one fixed string for each true flag, in argument order. If all three flags are false
     * it returns the empty string, and callers test for that to leave the flags line out.
     */
    public static final String flagsToString(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        StringBuilder sb = new StringBuilder();
        if (firstFlag) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp~"));
        }
        if (secondFlag) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp\u007f"));
        }
        if (thirdFlag) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpx"));
        }
        return sb.toString();
    }

    /**
     * Writes a block with up to four lists from data, each only when its count is non-zero, and
     * then the closing line. Its indents come from the fixed counts 3 and 4 in the body. A null
     * data writes nothing, so callers may pass an unset value straight in.
     */
    public static final void appendSequenceData(StringBuilder sb, int i, String str, zzgi data) {
        if (data == null) {
            return;
        }
        appendIndent(sb, 3);
        sb.append(str);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpy"));
        if (data.zzb() != 0) {
            appendIndent(sb, 4);
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpz"));
            int i2 = 0;
            for (Long l : data.zzi()) {
                int i3 = i2 + 1;
                // The separator goes before every item except the first, so three values print as
                // v1 sep v2 sep v3. The later loops follow the same pattern, each with its own
                // counter.
                if (i2 != 0) {
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
                }
                sb.append(l);
                i2 = i3;
            }
            sb.append('\n');
        }
        if (data.zzd() != 0) {
            appendIndent(sb, 4);
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp{"));
            int i4 = 0;
            for (Long l2 : data.zzk()) {
                int i5 = i4 + 1;
                if (i4 != 0) {
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
                }
                sb.append(l2);
                i4 = i5;
            }
            sb.append('\n');
        }
        if (data.zza() != 0) {
            appendIndent(sb, 4);
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpt"));
            int i6 = 0;
            for (zzfr filterTimestamp : data.zzh()) {
                int i7 = i6 + 1;
                if (i6 != 0) {
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
                }
                // Each pair prints its number, or the text null when the has-check fails, because
                // StringBuilder.append(Object) writes a null as the word null.
                sb.append(filterTimestamp.zzh() ? Integer.valueOf(filterTimestamp.zza()) : null);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xx{"));
                sb.append(filterTimestamp.zzg() ? Long.valueOf(filterTimestamp.zzb()) : null);
                i6 = i7;
            }
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
        }
        if (data.zzc() != 0) {
            appendIndent(sb, 4);
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpu"));
            int i8 = 0;
            for (zzgk sequenceTimestamp : data.zzj()) {
                int i9 = i8 + 1;
                if (i8 != 0) {
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
                }
                sb.append(sequenceTimestamp.zzi() ? Integer.valueOf(sequenceTimestamp.zzb()) : null);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq|"));
                int i10 = 0;
                // The inner counter starts again at 0 for each sequence entry, so the separator
                // placement restarts inside each entry's list of longs.
                for (Long l3 : sequenceTimestamp.zzf()) {
                    long longValue = l3.longValue();
                    int i11 = i10 + 1;
                    if (i10 != 0) {
                        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz"));
                    }
                    sb.append(longValue);
                    i10 = i11;
                }
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~r"));
                i8 = i9;
            }
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
        }
        appendIndent(sb, 3);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
    }

    /**
     * Writes one line at indent i + 1: the label, a fixed separator, the value's toString and a
     * newline. A null value writes nothing, and this is how callers drop optional fields: they
     * pass null when a has-check fails.
     */
    public static final void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj == null) {
            return;
        }
        appendIndent(sb, i + 1);
        sb.append(str);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p"));
        sb.append(obj);
        sb.append('\n');
    }

    /**
     * Opens a block at indent i and writes each part that is set at indent i + 1 through
     * appendField, then closes the block at indent i. A null filter writes nothing.
     */
    public static final void appendMatchFilter(StringBuilder sb, int i, String str, zzer filter) {
        if (filter == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append(str);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zpy"));
        if (filter.zzg()) {
            int type = filter.zzm();
            // Type codes 1 to 4 each map to their own fixed label, and any other value, including
            // 0, takes the fifth label.
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zqz"), type != 1 ? type != 2 ? type != 3 ? type != 4 ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq}") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq~") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq\u007f") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zqx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zqy"));
        }
        if (filter.zzi()) {
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq{"), filter.zzf());
        }
        if (filter.zzh()) {
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zqt"), filter.zzc());
        }
        if (filter.zzk()) {
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zqu"), filter.zze());
        }
        if (filter.zzj()) {
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv|"), filter.zzd());
        }
        appendIndent(sb, i);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
    }

    /**
     * Returns the index of the first of the builder's zzb elements whose zzf equals str, or -1
     * when none matches. Since equals is called on str, str must be non-null.
     */
    public static int indexOfName(zzgc builder, String str) {
        for (int i = 0; i < builder.zzb(); i++) {
            if (str.equals(builder.zzap(i).zzf())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Dumps each non-null zzgd in the batch as a block at indent 1 with its fields at indent 2.
     * Its properties, memberships and events follow as nested blocks at indent 2. A null batch
     * returns a fixed short string instead of a dump.
     */
    public final String eventToString(zzgb batch) {
        if (batch == null) {
            return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        }
        StringBuilder sb = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv}"));
        for (zzgd bundleData : batch.zzd()) {
            if (bundleData != null) {
                appendIndent(sb, 1);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv~"));
                // Fields behind a has-check print only when they are set. The others go straight
                // to appendField, which leaves them out only when the getter returns null.
                if (bundleData.zzbl()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv\u007f"), bundleData.zzd());
                }
                zzqu.zzc();
                // This field needs two things: the flag, read with bundleData.zzy() as the per-app
                // key, must be on, and the field's own has-check must pass.
                if (context.getFlagHelper().getBooleanFlag(bundleData.zzy(), FlagRegistry.perAppFieldFlag) && bundleData.zzbo()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvx"), bundleData.zzL());
                }
                // Has no has-check, so the line appears whenever zzJ returns a non-null value.
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trw"), bundleData.zzJ());
                if (bundleData.zzbh()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tru"), bundleData.zzm());
                }
                if (bundleData.zzbt()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvy"), bundleData.zzs());
                }
                if (bundleData.zzbf()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{r"), bundleData.zzj());
                }
                if (bundleData.zzbc()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvz"), bundleData.zzh());
                }
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv{"), bundleData.zzG());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvt"), bundleData.zzx());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), bundleData.zzy());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("trz"), bundleData.zzB());
                if (bundleData.zzba()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw|"), bundleData.zza());
                }
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw}"), bundleData.zzF());
                if (bundleData.zzbe()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw~"), bundleData.zzi());
                }
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f"), bundleData.zzA());
                if (bundleData.zzbs()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwx"), bundleData.zzr());
                }
                if (bundleData.zzbp()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwy"), bundleData.zzp());
                }
                if (bundleData.zzbg()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwz"), bundleData.zzk());
                }
                if (bundleData.zzbk()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw{"), bundleData.zzo());
                }
                if (bundleData.zzbj()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwt"), bundleData.zzn());
                }
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwu"), bundleData.zzz());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt|"), bundleData.zzK());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt}"), bundleData.zzE());
                if (bundleData.zzbi()) {
                    // Booleans and ints are boxed only after their has-check passes. An unchecked
                    // primitive would print its default value, such as false or 0, even when the
                    // field was never set.
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt~"), Boolean.valueOf(bundleData.zzaY()));
                }
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt\u007f"), bundleData.zzI());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztx"), bundleData.zzD());
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zty"), bundleData.zzM());
                if (bundleData.zzbr()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztz"), Integer.valueOf(bundleData.zzf()));
                }
                if (bundleData.zzbb()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt{"), Integer.valueOf(bundleData.zzb()));
                }
                if (bundleData.zzbn()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztt"), Boolean.valueOf(bundleData.zzaZ()));
                }
                appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztu"), bundleData.zzH());
                if (bundleData.zzbm()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu|"), Integer.valueOf(bundleData.zze()));
                }
                if (bundleData.zzbd()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu}"), bundleData.zzC());
                }
                zzpz.zzc();
                // Unlike the flag above, this one is read with a null key, so a single global
                // value decides the field for every bundle in the batch.
                if (context.getFlagHelper().getBooleanFlag(null, FlagRegistry.globalFieldFlag) && bundleData.zzbq()) {
                    appendField(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu~"), bundleData.zzq());
                }
                // Each list may be null and may hold null items, and both are skipped, so a
                // missing or empty list adds no block at all.
                List<zzgm> properties = bundleData.zzP();
                if (properties != null) {
                    for (zzgm property : properties) {
                        if (property != null) {
                            appendIndent(sb, 2);
                            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu\u007f"));
                            // Optional numbers are passed as null when unset so that appendField
                            // leaves out their lines. Property names go through
                            // sanitizeUserProperty before they are printed.
                            appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zux"), property.zzs() ? Long.valueOf(property.zzc()) : null);
                            appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), context.getUploadHelper().sanitizeUserProperty(property.zzf()));
                            appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zuy"), property.zzg());
                            appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zuz"), property.zzr() ? Long.valueOf(property.zzb()) : null);
                            appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu{"), property.zzq() ? Double.valueOf(property.zza()) : null);
                            appendIndent(sb, 2);
                            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
                        }
                    }
                }
                List<zzfp> memberships = bundleData.zzN();
                if (memberships != null) {
                    for (zzfp membership : memberships) {
                        if (membership != null) {
                            appendIndent(sb, 2);
                            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zut"));
                            if (membership.zzk()) {
                                appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zuu"), Integer.valueOf(membership.zza()));
                            }
                            if (membership.zzm()) {
                                appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zz|"), Boolean.valueOf(membership.zzj()));
                            }
                            // The first sequence block is always attempted, because
                            // appendSequenceData skips null itself. The second is tried only when
                            // zzn reports it set.
                            appendSequenceData(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zz}"), membership.zzd());
                            if (membership.zzn()) {
                                appendSequenceData(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zz~"), membership.zze());
                            }
                            appendIndent(sb, 2);
                            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
                        }
                    }
                }
                List<zzft> events = bundleData.zzO();
                if (events != null) {
                    for (zzft event : events) {
                        if (event != null) {
                            appendIndent(sb, 2);
                            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zz\u007f"));
                            // Event names go through sanitizeEventName, so the dump shows the
                            // sanitizer's form of each name rather than the raw one.
                            appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), context.getUploadHelper().sanitizeEventName(event.zzh()));
                            if (event.zzu()) {
                                appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzx"), event.zzd());
                            }
                            if (event.zzt()) {
                                appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzy"), event.zzc());
                            }
                            if (event.zzs()) {
                                appendField(sb, 2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzz"), Integer.valueOf(event.zza()));
                            }
                            // Parameters print only when the event has at least one, through
                            // appendParams one level deeper than the event block.
                            if (event.zzb() != 0) {
                                appendParams(sb, 2, event.zzi());
                            }
                            appendIndent(sb, 2);
                            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
                        }
                    }
                }
                appendIndent(sb, 1);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
            }
        }
        // Closes the whole dump after the last bundle. An empty batch yields just the opening
        // string followed by this terminator.
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
        return sb.toString();
    }

    /**
     * Dumps one event filter: its id when set, the sanitized event name, the flags line, an
     * optional match filter at indent 1, and then its parameter filters. A null filter returns a
     * fixed placeholder.
     */
    public final String filterToString(zzek filter) {
        if (filter == null) {
            return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|");
        }
        StringBuilder sb = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zz{"));
        if (filter.zzp()) {
            appendField(sb, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzt"), Integer.valueOf(filter.zzb()));
        }
        appendField(sb, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzu"), context.getUploadHelper().sanitizeEventName(filter.zzg()));
        // The three flags share one line, and that line is left out entirely when none of them is
        // set.
        String flags = flagsToString(filter.zzk(), filter.zzm(), filter.zzn());
        if (!flags.isEmpty()) {
            appendField(sb, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{|"), flags);
        }
        if (filter.zzo()) {
            appendMatchFilter(sb, 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{}"), filter.zzf());
        }
        if (filter.zza() > 0) {
            // This header is appended with no indent. The parameter filters under it start at
            // indent 2, and it is written only when zza counts at least one filter.
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{~"));
            for (zzem paramFilter : filter.zzh()) {
                appendEventFilter(sb, 2, paramFilter);
            }
        }
        appendIndent(sb, 1);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{\u007f"));
        return sb.toString();
    }

    /**
     * Follows the same shape as filterToString for a property filter: the id when set, the
     * sanitized property name and the flags line. Its single filter then goes at indent 1. A null
     * filter returns the same placeholder as filterToString.
     */
    public final String propertyFilterToString(zzet filter) {
        if (filter == null) {
            return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|");
        }
        StringBuilder sb = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{x"));
        if (filter.zzj()) {
            appendField(sb, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zzt"), Integer.valueOf(filter.zza()));
        }
        appendField(sb, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{y"), context.getUploadHelper().sanitizeUserProperty(filter.zze()));
        String flags = flagsToString(filter.zzg(), filter.zzh(), filter.zzi());
        if (!flags.isEmpty()) {
            appendField(sb, 0, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{|"), flags);
        }
        // Passed straight through, because appendEventFilter itself writes nothing for a null
        // filter.
        appendEventFilter(sb, 1, filter.zzb());
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
        return sb.toString();
    }

    /**
     * Clears each listed bit index in a copy, so the input list is never changed. Negative
     * indices, and indices whose word lies past the list, are logged as warnings and skipped.
     * Every index is checked, and one bad entry does not stop the rest.
     */
    public final List clearBits(List list, List list2) {
        ArrayList arrayList = new ArrayList(list);
        for (Integer num : (List<Integer>) list2) {
            if (num.intValue() < 0) {
                context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{z"), num);
            } else {
                int intValue = num.intValue() / 64;
                if (intValue >= arrayList.size()) {
                    LogWriter logWriter = context.getLogger().getWarnLogger();
                    Integer valueOf = Integer.valueOf(arrayList.size());
                    logWriter.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{{"), num, valueOf);
                } else {
                    // For example, index 70 clears bit 6 of word 1, because 70 / 64 = 1 and 70 %
                    // 64 = 6. The mask ~(1L << 6) keeps every other bit of that word.
                    arrayList.set(intValue, Long.valueOf(((Long) arrayList.get(intValue)).longValue() & ~(1L << (num.intValue() % 64))));
                }
            }
        }
        // Drop trailing zero words.
        int size = arrayList.size() - 1;
        // For example, words [5, 0, 0] come back as [5], and an all-zero list comes back empty.
        // The result is a subList view over the copy, not over the caller's list.
        while (size >= 0 && ((Long) arrayList.get(size)).longValue() == 0) {
            size--;
        }
        return arrayList.subList(0, size + 1);
    }

    /**
     * Copies every scalar value except null, where a scalar is anything other than a Parcelable[],
     * an ArrayList or a Bundle. Nested containers are kept only when includeNested is true, and
     * each becomes a list of maps.
     */
    public final Map bundleToMap(Bundle bundle, boolean includeNested) {
        HashMap hashMap = new HashMap();
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            if (!(obj instanceof Parcelable[]) && !(obj instanceof ArrayList) && !(obj instanceof Bundle)) {
                if (obj != null) {
                    hashMap.put(str, obj);
                }
            } else if (includeNested) {
                ArrayList arrayList = new ArrayList();
                if (obj instanceof Parcelable[]) {
                    for (Parcelable parcelable : (Parcelable[]) obj) {
                        if (parcelable instanceof Bundle) {
                            // Nested maps are built with includeNested false, so one level of
                            // nesting survives and any container inside a nested Bundle is
                            // dropped.
                            arrayList.add(bundleToMap((Bundle) parcelable, false));
                        }
                    }
                } else if (obj instanceof ArrayList) {
                    ArrayList arrayList2 = (ArrayList) obj;
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        Object obj2 = arrayList2.get(i);
                        if (obj2 instanceof Bundle) {
                            arrayList.add(bundleToMap((Bundle) obj2, false));
                        }
                    }
                } else if (obj instanceof Bundle) {
                    arrayList.add(bundleToMap((Bundle) obj, false));
                }
                // Only Bundle elements of the array or list are turned into maps, and other
                // elements are skipped. The key is stored even if this leaves the list empty.
                hashMap.put(str, arrayList);
            }
        }
        return hashMap;
    }

    public final void putValueInto(zzfw paramBuilder, Object obj) {
        Preconditions2.checkNotNull(obj);
        // These four builder calls run before any value is written. After them, a String, Long,
        // Double or Bundle[] each uses its own setter. Any other type is logged as an error, and
        // the builder keeps only what those four calls left. obj must be non-null.
        paramBuilder.zzg();
        paramBuilder.zze();
        paramBuilder.zzd();
        paramBuilder.zzf();
        if (obj instanceof String) {
            paramBuilder.zzk((String) obj);
        } else if (obj instanceof Long) {
            paramBuilder.zzi((Long) obj);
        } else if (obj instanceof Double) {
            paramBuilder.zzh((Double) obj);
        } else if (obj instanceof Bundle[]) {
            Bundle[] bundleArr = (Bundle[]) obj;
            ArrayList arrayList = new ArrayList();
            // Each non-null Bundle becomes one nested entry holding its Long, String and Double
            // values, and other value types are skipped by continue. A Bundle with none of these
            // values is dropped, so [{a: 1L}, {b: true}] gives a single nested entry.
            for (Bundle bundle : bundleArr) {
                if (bundle != null) {
                    zzfw nestedBuilder = zzfx.zze();
                    for (String str : bundle.keySet()) {
                        zzfw entryBuilder = zzfx.zze();
                        entryBuilder.zzj(str);
                        Object obj2 = bundle.get(str);
                        if (obj2 instanceof Long) {
                            entryBuilder.zzi((Long) obj2);
                        } else if (obj2 instanceof String) {
                            entryBuilder.zzk((String) obj2);
                        } else if (obj2 instanceof Double) {
                            entryBuilder.zzh(((Double) obj2).doubleValue());
                        } else {
                            continue;
                        }
                        nestedBuilder.zzc(entryBuilder);
                    }
                    if (nestedBuilder.zza() > 0) {
                        arrayList.add((zzfx) nestedBuilder.zzaD());
                    }
                }
            }
            // The nested list is set even when it is empty, for example when every Bundle was null
            // or held no usable values.
            paramBuilder.zzb(arrayList);
        } else {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{t"), obj);
        }
    }

    public final void putRawValue(zzgl propertyBuilder, Object obj) {
        Preconditions2.checkNotNull(obj);
        // Uses the same pattern as putValueInto, with three calls first and only String, Long and
        // Double accepted. A Bundle[] or any other type is logged as an error instead of being
        // stored.
        propertyBuilder.zzc();
        propertyBuilder.zzb();
        propertyBuilder.zza();
        if (obj instanceof String) {
            propertyBuilder.zzh((String) obj);
        } else if (obj instanceof Long) {
            propertyBuilder.zze((Long) obj);
        } else if (obj instanceof Double) {
            propertyBuilder.zzd((Double) obj);
        } else {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}z{u"), obj);
        }
    }

    public final boolean isOutOfWindow(long timestamp, long window) {
        // Returns true when the timestamp is 0, when the window is zero or negative, or when the
        // gap from now is larger than the window. For example, now 10,000, timestamp 4,000 and
        // window 5,000 give a gap of 6,000 and true. Math.abs makes a future timestamp count the
        // same as a past one.
        return timestamp == 0 || window <= 0 || Math.abs(context.getClock().currentTimeMillis() - timestamp) > window;
    }

    public final byte[] gzip(byte[] bytes) throws IOException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bytes);
            // Closing the GZIPOutputStream before toByteArray finishes the compressed stream;
            // bytes read before close would be incomplete. An IOException is logged first and then
            // rethrown to the caller.
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yr|"), e);
            throw e;
        }
    }

    /**
     * Works recursively. Each non-null parameter opens a block at i + 1 and prints its name only
     * when set, passed through sanitizeParamName. It then prints its string, long and double
     * values, and recurses one level deeper when zzc reports nested entries. A null list writes
     * nothing.
     */
    public final void appendParams(StringBuilder sb, int i, List list) {
        if (list == null) {
            return;
        }
        int i2 = i + 1;
        for (zzfx param : (List<zzfx>) list) {
            if (param != null) {
                appendIndent(sb, i2);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yr}"));
                appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), param.zzx() ? context.getUploadHelper().sanitizeParamName(param.zzg()) : null);
                appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zuy"), param.zzy() ? param.zzh() : null);
                appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zuz"), param.zzw() ? Long.valueOf(param.zzd()) : null);
                appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zu{"), param.zzu() ? Double.valueOf(param.zza()) : null);
                if (param.zzc() > 0) {
                    appendParams(sb, i2, param.zzi());
                }
                appendIndent(sb, i2);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
            }
        }
    }

    /**
     * Opens a block at indent i for one parameter filter. Its fields go at i + 1, and the string
     * filter and match filter are nested one level below them. A null filter writes nothing.
     */
    public final void appendEventFilter(StringBuilder sb, int i, zzem filter) {
        if (filter == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yr~"));
        if (filter.zzh()) {
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yr\u007f"), Boolean.valueOf(filter.zzg()));
        }
        if (filter.zzj()) {
            appendField(sb, i, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yrx"), context.getUploadHelper().sanitizeParamName(filter.zze()));
        }
        if (filter.zzk()) {
            int i2 = i + 1;
            zzey stringFilter = filter.zzd();
            if (stringFilter != null) {
                appendIndent(sb, i2);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yry"));
                if (stringFilter.zzi()) {
                    String matchType;
                    // Codes 1 to 6 each map to their own label, and every other code, including 0,
                    // falls to the default label.
                    switch (stringFilter.zzj()) {
                        case 1:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ys~");
                            break;
                        case 2:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ys}");
                            break;
                        case 3:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ys|");
                            break;
                        case 4:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yru");
                            break;
                        case 5:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yrt");
                            break;
                        case 6:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yr{");
                            break;
                        default:
                            matchType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yrz");
                            break;
                    }
                    appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ys\u007f"), matchType);
                }
                if (stringFilter.zzh()) {
                    appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ysx"), stringFilter.zzd());
                }
                if (stringFilter.zzg()) {
                    appendField(sb, i2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ysy"), Boolean.valueOf(stringFilter.zzf()));
                }
                // The header goes at i2 + 1 and each string at i2 + 2, each followed by a fixed
                // suffix, and the list is closed with the usual terminator.
                if (stringFilter.zza() > 0) {
                    appendIndent(sb, i2 + 1);
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ysz"));
                    for (String str : stringFilter.zze()) {
                        appendIndent(sb, i2 + 2);
                        sb.append(str);
                        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yr"));
                    }
                    sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
                }
                appendIndent(sb, i2);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
            }
        }
        if (filter.zzi()) {
            appendMatchFilter(sb, i + 1, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ys{"), filter.zzc());
        }
        appendIndent(sb, i);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("txr"));
    }

    public final long hashToLong(String str) {
        // TextUtils.isEmpty is true for both null and an empty string, and both return 0 without
        // any hashing. Any other string is encoded in the named charset and passed to hashBytes.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return hashBytes(str.getBytes(Charset.forName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fu"))));
    }

    @Experimental
    public final long hashBytes(byte[] bytes) {
        Preconditions2.checkNotNull(bytes);
        // The caller must be on the thread that assertOnForegroundThread accepts. With no
        // MessageDigest available it logs and returns 0, the same value an empty string gets in
        // hashToLong.
        context.getServiceManager().assertOnForegroundThread();
        MessageDigest messageDigest = MeasurementUtils.getMessageDigest();
        if (messageDigest == null) {
            LogHelper.log(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yst"));
            return 0;
        }
        // MeasurementUtils.bytesToLong turns the full digest into the long that is returned.
        return MeasurementUtils.bytesToLong(messageDigest.digest(bytes));
    }

    /**
     * Works the other way from bundleToMap. A null value becomes a null String entry, and Long and
     * Double keep their types. An ArrayList becomes a Parcelable array of Bundles when
     * includeNested is true and is dropped otherwise; each of its elements must be a Map, or the
     * cast throws. Any other value is stored as its toString, so Integer 5 comes back as the
     * String "5".
     */
    public final Bundle mapToBundle(Map map, boolean includeNested) {
        Bundle bundle = new Bundle();
        for (String str : (Set<String>) map.keySet()) {
            Object obj = map.get(str);
            if (obj == null) {
                bundle.putString(str, (String) null);
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Long) obj).longValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Double) obj).doubleValue());
            } else if (obj instanceof ArrayList) {
                if (includeNested) {
                    ArrayList arrayList = (ArrayList) obj;
                    ArrayList arrayList2 = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        // Nested maps are converted with includeNested false, matching the single
                        // level that bundleToMap keeps.
                        arrayList2.add(mapToBundle((Map) arrayList.get(i), false));
                    }
                    bundle.putParcelableArray(str, (Parcelable[]) arrayList2.toArray(new Parcelable[0]));
                }
            } else {
                bundle.putString(str, obj.toString());
            }
        }
        return bundle;
    }

    /**
     * Null bytes return null. Any other bytes are read into a Parcel obtained from the pool.
     */
    public final Parcelable unmarshall(byte[] bytes, Parcelable.Creator creator) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds to 0 after unmarshall so createFromParcel reads from the first byte; without
            // this it would start at the end of the data.
            parcel.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcel);
        } catch (SafeParcelReader.ParseException e) {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ysu"));
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public final zzau toEvent(zzaa source) {
        String str;
        // Keeps nesting when building the Bundle, so list-valued entries of zze arrive as Bundle
        // arrays.
        Bundle bundleInterior = mapToBundle(source.zze(), true);
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp|");
        Object obj;
        // The event origin is the Bundle's value under a fixed key as a string, or a fixed
        // fallback when the key is absent or maps to null. The key itself stays in the parameters.
        if (bundleInterior.containsKey(key) && (obj = bundleInterior.get(key)) != null) {
            str = obj.toString();
        } else {
            str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|");
        }
        // Uses the name that AlphabetMapper.decode returns, or the raw zzd() when decode returns
        // null. The timestamp comes from source.zza().
        String name = AlphabetMapper.decode(source.zzd());
        if (name == null) {
            name = source.zzd();
        }
        return new zzau(name, new zzas(bundleInterior), str, source.zza());
    }

    /**
     * Sets zzl from expiryMillis, then adds one parameter for each key of eventParams.params, in
     * the order BundleKeyIterator yields. Each value is typed by putValueInto.
     */
    public final zzft buildParams(EventParams2 eventParams) {
        zzfs eventBuilder = zzft.zze();
        eventBuilder.zzl(eventParams.expiryMillis);
        BundleKeyIterator it = new BundleKeyIterator(eventParams.params);
        while (it.hasNext()) {
            String next = it.next();
            zzfw paramBuilder = zzfx.zze();
            paramBuilder.zzj(next);
            Object value = eventParams.params.o3(next);
            // A key whose value is null stops the build at this check, before any parameter is
            // added for that key.
            Preconditions2.checkNotNull(value);
            putValueInto(paramBuilder, value);
            eventBuilder.zze(paramBuilder);
        }
        return (zzft) eventBuilder.zzaD();
    }

    /**
     * Reports false to StartableComponent; this class has no start-up work of its own.
     */
    @Override
    public final boolean doStart() {
        return false;
    }
}
