/*
 * Holds a tuner's display flags and values. Part of this state is mirrored in the app preferences,
 * and part of it only travels through a Parcel. The two booleans and the target-lock flag are
 * stored as one of two fixed strings, and they are read back by comparing against the string the
 * setters write for true. The saved index and saved float are stored as their decimal text. The
 * Parcel constructor and writeToParcel must keep the same field order. Preferences are only read
 * by the no-argument constructor and the getters that query them directly.
 */
package com.welvatix.drumtunepro.ui.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import app.help.AppPreferences;

import com.welvatix.drumtunepro.App;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class TunerState implements Parcelable {
    public static boolean sPendingReset;
    public static final String KEY_IS_RESO_OR_BATTER = "state_isResoOrBatter";
    public static final String KEY_IS_EDGE_OR_CENTER = "state_isEdgeOrCenter";
    public static final String KEY_DID_LOCK_TARGET = "did_lock_target";
    public boolean resoOrBatter;
    public boolean edgeOrCenter;
    public int selectedIndex;
    public int tuneFlags;
    public float tensionFine = 0.0f;
    public float tensionCoarse = 0.0f;
    public float pitchOffset = 0.0f;
    public float baseFrequency;
    public boolean enabled = true;
    public static boolean debug;

    // Flags are persisted in the app preferences as string values.
    public TunerState() {
        // A flag is true only when the stored string equals the value written for true. Any other
        // stored value reads as false.
        this.resoOrBatter = App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzty"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
        this.edgeOrCenter = App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rztx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
    }

    /**
     * Writes the false value to the reso/batter, edge/center and target-lock keys, which are the
     * same keys the setters use. Fields of TunerState objects that already exist are not updated,
     * so only instances built afterwards see the reset.
     */
    public static void resetState() {
        AppPreferences prefs = App.instance.prefs;
        prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzty"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
        prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rztx"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
        prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
    }

    /**
     * Parses the stored text with Integer.parseInt, so a value that is not an integer throws
     * NumberFormatException. setSavedIndex writes String.valueOf, so the pair round-trips.
     */
    public int getSavedIndex() {
        return Integer.parseInt(App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~")));
    }

    public boolean isEdgeOrCenter() {
        return this.edgeOrCenter;
    }

    /**
     * The lock is not cached in a field. Each call reads it from the preferences, so a resetState
     * call is seen at once.
     */
    public boolean isTargetLocked() {
        return App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isResoOrBatter() {
        return this.resoOrBatter;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public float getSavedFloat() {
        // Float.parseFloat throws on text that is not a number. setSavedFloat writes
        // String.valueOf(f), which parses back to the same float.
        return Float.parseFloat(App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zus")));
    }

    public void setSavedIndex(int number) {
        App.instance.prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u~s"), String.valueOf(number));
    }

    public void setEdgeOrCenter(boolean edgeOrCenter) {
        // The field is updated before the write, so this instance and any later new TunerState()
        // agree.
        this.edgeOrCenter = edgeOrCenter;
        App.instance.prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rztx"), edgeOrCenter ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
    }

    public void setSavedFloat(float f) {
        App.instance.prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt~"), String.valueOf(f));
    }

    public void setTargetLocked(boolean lock) {
        App.instance.prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt\u007f"), lock ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
    }

    public void setResoOrBatter(boolean resoOrBatter) {
        this.resoOrBatter = resoOrBatter;
        App.instance.prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzty"), resoOrBatter ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx"));
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Booleans arrive as one byte
     * each, and any nonzero byte means true.
     */
    public TunerState(Parcel in) {
        this.resoOrBatter = in.readByte() != 0;
        this.edgeOrCenter = in.readByte() != 0;
        this.selectedIndex = in.readInt();
        this.tuneFlags = in.readInt();
        this.tensionFine = in.readFloat();
        this.tensionCoarse = in.readFloat();
        this.pitchOffset = in.readFloat();
        this.baseFrequency = in.readFloat();
        this.enabled = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR so that a Parcel can rebuild instances through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<TunerState> CREATOR = new Parcelable.Creator<TunerState>() {
        @Override
        public TunerState createFromParcel(Parcel source) {
            return new TunerState(source);
        }

        @Override
        public TunerState[] newArray(int size) {
            return new TunerState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (resoOrBatter ? 1 : 0));
        dest.writeByte((byte) (edgeOrCenter ? 1 : 0));
        dest.writeInt(selectedIndex);
        dest.writeInt(tuneFlags);
        dest.writeFloat(tensionFine);
        dest.writeFloat(tensionCoarse);
        dest.writeFloat(pitchOffset);
        dest.writeFloat(baseFrequency);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
