/*
 * Holds one drum's record as mapped from JSON through Gson annotations, and carries it between
 * Android components as a Parcelable or through Java serialization. Most fields are public
 * nullable wrappers with plain setters. Several getters turn Integer fields into strings by
 * appending a decoded suffix, and getFrequency rewrites its stored value when read. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, because a parcel
 * holds no field names. Each nullable number is preceded by a presence byte.
 */
package com.welvatix.drumtunepro.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.Serializable;

public class DranoRaModel implements Parcelable, Serializable {

    /**
     * Bound to the key DrumID. It is separate from drumId, which binds to drum_id, so the two can
     * hold different values on the same object.
     */
    @SerializedName("DrumID")
    @Expose
    public Integer drumID;
    @SerializedName("BattarID")
    @Expose
    public Integer battarID;
    @SerializedName("ResoID")
    @Expose
    public Integer resoID;
    /**
     * Bound to kit_id, while kitID binds to KitID. The two fields are parceled independently.
     */
    @SerializedName("kit_id")
    @Expose
    public Integer kitId;

    @SerializedName("drum_id")
    @Expose
    public Integer drumId;

    @SerializedName("DrumType")
    @Expose
    public Integer drumType;
    @SerializedName("KitID")
    @Expose
    public Integer kitID;
    @SerializedName("Name")
    @Expose
    public String name;


    public void setBatterPitch(Double batterPitch) {
        this.batterPitch = batterPitch;
    }

    public void setResoPitch(Double resoPitch) {
        this.resoPitch = resoPitch;
    }

    /**
     * A Double, unlike the Integer fields, so it is parceled with writeDouble and readDouble
     * behind its presence byte.
     */
    @SerializedName("BatterPitch")
    @Expose
    public Double batterPitch;
    @SerializedName("ResoPitch")
    @Expose
    public Double resoPitch;

    @SerializedName("Diameter")
    @Expose
    public Integer diameter;
    @SerializedName("Lugs")
    @Expose
    public Integer lugs;
    @SerializedName("Brand")
    @Expose
    public String brand;
    @SerializedName("Series")
    @Expose
    public String series;
    @SerializedName("ScID")
    @Expose
    public Integer scID;
    @SerializedName("SustainState")
    @Expose
    public Integer sustainState;
    @SerializedName("ScientificName")
    @Expose
    public String scientificName;
    @SerializedName("Image")
    @Expose
    public String image;
    @SerializedName("SortPosition")
    @Expose
    public Integer sortPosition;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("isCustomPitch")
    @Expose
    public Integer isCustomPitch;


    @SerializedName("isUp")
    @Expose
    public Integer isUp;

    @SerializedName("ScRID")
    @Expose
    public Integer scRID;
    @SerializedName("app_user_id")
    @Expose
    public Integer appUserId;

    public String getRecordingPath() {
        return RecordingPath;
    }

    public void setRecordingPath(String recordingPath) {
        RecordingPath = recordingPath;
    }

    /**
     * The field name is capitalized. setRecordingPath and setRecPath both assign it.
     */
    @SerializedName("RecordingPath")
    @Expose
    public String RecordingPath;

    /**
     * Filled only by Gson or by direct assignment. It is not written to the parcel, so a copy
     * rebuilt from a Parcel has it null. Java serialization does carry it.
     */
    @SerializedName("RecordingAmplitudes")
    @Expose
    public String RecordingAmplitudes;
    public String frequency;

    /**
     * String.replace swaps every occurrence of one decoded token for another, and the result is
     * stored back into the field, so the field itself changes, not just the returned value. A null
     * frequency makes contains throw NullPointerException, so it must be set before this is
     * called.
     */
    public String getFrequency() {
        if (frequency.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"))) {
            frequency = frequency.replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|w"));
        }

        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Has the same effect as setRecordingPath: both write RecordingPath.
     */
    public void setRecPath(String recordingPath) {
        this.RecordingPath = recordingPath;
    }

    public DranoRaModel() {
    }

    public String getScientificName() {
        return scientificName;
    }


    public String getImage() {
        return image;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getSeries() {
        return series;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns a String although the field and setter use Integer, because the number is
     * concatenated with a decoded suffix. drumType 3 gives "3" followed by that suffix. A null
     * drumType gives "null" plus the suffix rather than throwing.
     */
    public String getDrumType() {
        return drumType + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    public void setDrumType(Integer drumType) {
        this.drumType = drumType;
    }

    /**
     * Uses the same concatenation as getDrumType, so lugs 8 yields text starting with "8".
     */
    public String getLugs() {
        return lugs + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    public void setLugs(Integer lugs) {
        this.lugs = lugs;
    }

    /**
     * Uses the same concatenation as getDrumType, so diameter 14 yields text starting with "14".
     */
    public String getDiameter() {
        return diameter + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    public void setDiameter(Integer diameter) {
        this.diameter = diameter;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setDrumID(Integer drumID) {
        this.drumID = drumID;
    }

    public Integer getDrumID() {
        return drumID;
    }

    public Integer getDrumId() {
        return drumId;
    }

    /**
     * Reads resoID despite the different capitalization, and returns it as text with the same
     * suffix.
     */
    public String getResoId() {
        return resoID + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    public void setResoID(Integer resoID) {
        this.resoID = resoID;
    }

    /**
     * Reads battarID, spelled differently from this getter, and returns it as text with the same
     * suffix.
     */
    public String getBatterId() {
        return battarID + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    }

    public void setBattarID(Integer battarID) {
        this.battarID = battarID;
    }

    public void setScientificName(String scientificName) {
        this.scientificName = scientificName;
    }


    public void setIsUp(Integer isUp) {
        this.isUp = isUp;
    }

    public void setSortPosition(Integer sortPosition) {
        this.sortPosition = sortPosition;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDrumId(Integer drumId) {
        this.drumId = drumId;
    }

    public void setKitId(Integer kitId) {
        this.kitId = kitId;
    }

    public void setIsCustomPitch(Integer isCustomPitch) {
        this.isCustomPitch = isCustomPitch;
    }

    public void setScID(Integer scID) {
        this.scID = scID;
    }

    public void setSustainState(Integer sustainState) {
        this.sustainState = sustainState;
    }

    public void setKitID(Integer kitID) {
        this.kitID = kitID;
    }

    public void setScRID(Integer scRID) {
        this.scRID = scRID;
    }

    /**
     * Android uses this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<DranoRaModel> CREATOR = new Creator<DranoRaModel>() {
        @Override
        public DranoRaModel createFromParcel(Parcel in) {
            return new DranoRaModel(in);
        }

        @Override
        public DranoRaModel[] newArray(int size) {
            return new DranoRaModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument i is ignored, and Strings are written directly. Each nullable Integer or
     * Double is written as a byte, 0 for null and 1 for present, followed by the value only when
     * present. For example, drumID 5 writes 1 and then 5, while a null drumID writes only 0.
     * Adding or reordering a field here requires the same change in DranoRaModel(Parcel).
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(frequency);
        if (drumID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(drumID);
        }
        if (drumType == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(drumType);
        }

        if (kitID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(kitID);
        }

        parcel.writeString(name);

        if (diameter == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(diameter);
        }
        if (lugs == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(lugs);
        }

        parcel.writeString(brand);
        parcel.writeString(series);



        if (battarID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(battarID);
        }
        if (resoID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(resoID);
        }
        if (scID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(scID);
        }
        if (sustainState == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sustainState);
        }
        parcel.writeString(scientificName);
        parcel.writeString(image);
        if (sortPosition == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sortPosition);
        }
        if (isUp == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isUp);
        }
        if (scRID == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(scRID);
        }
        if (appUserId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(appUserId);
        }
        parcel.writeString(createdAt);
        if (kitId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(kitId);
        }
        if (drumId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(drumId);
        }
        if (isCustomPitch == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isCustomPitch);
        }

        // Pitches use writeDouble. Reading them back with readInt would shift every later field
        // out of place.
        if (batterPitch == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(batterPitch);
        }
        if (resoPitch == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(resoPitch);
        }



        // RecordingPath is the last value in the parcel, and RecordingAmplitudes is not included.
        parcel.writeString(RecordingPath);


    }

    /**
     * Reads in exactly the order writeToParcel wrote. Each ternary consumes the presence byte
     * first and reads the number only when that byte is nonzero.
     */
    public DranoRaModel(Parcel in) {

        frequency = in.readString();
        drumID = in.readByte() == 0 ? null : in.readInt();
        drumType = in.readByte() == 0 ? null : in.readInt();
        kitID = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        diameter = in.readByte() == 0 ? null : in.readInt();
        lugs = in.readByte() == 0 ? null : in.readInt();
        brand = in.readString();
        series = in.readString();
        battarID = in.readByte() == 0 ? null : in.readInt();
        resoID = in.readByte() == 0 ? null : in.readInt();
        scID = in.readByte() == 0 ? null : in.readInt();
        sustainState = in.readByte() == 0 ? null : in.readInt();
        scientificName = in.readString();
        image = in.readString();
        sortPosition = in.readByte() == 0 ? null : in.readInt();
        isUp = in.readByte() == 0 ? null : in.readInt();
        scRID = in.readByte() == 0 ? null : in.readInt();

        appUserId = in.readByte() == 0 ? null : in.readInt();
        createdAt = in.readString();
        kitId = in.readByte() == 0 ? null : in.readInt();
        drumId = in.readByte() == 0 ? null : in.readInt();
        isCustomPitch = in.readByte() == 0 ? null : in.readInt();

        // Read with readDouble to match the writeDouble calls for the pitches.
        batterPitch = in.readByte() == 0 ? null : in.readDouble();
        resoPitch = in.readByte() == 0 ? null : in.readDouble();

        RecordingPath = in.readString();
    }

}
