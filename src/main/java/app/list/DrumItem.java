/*
 * Holds one drum row of the list and converts it into a DranoRaModel: toModel copies each id and
 * attribute across field by field and turns the two pitch texts into numbers. frequencySuffix,
 * selected and active are not copied, so they live only in the list.
 */
package app.list;

import com.welvatix.drumtunepro.pojo.DranoRaModel;

/** A drum row. Pitches are kept as text, as the list shows them. */
public class DrumItem extends ListItem {
    public Integer drumId;
    public Integer drumType;
    public Integer kitId;
    public String name;
    public Integer diameter;
    public Integer lugs;
    public String brand;
    public String series;
    public Integer battarId;
    public Integer resoId;
    public Integer scId;
    public Integer sustainState;
    public String scientificName;
    public String image;
    public Integer sortPosition;
    public Integer isUp;
    public Integer scRId;
    public Integer isCustomPitch;
    public String batterPitch;
    public String resoPitch;
    public String frequency;
    public String frequencySuffix = "";
    public String recordingPath;
    public boolean selected;
    /**
     * New rows start active, and only an active row lets a drag begin.
     */
    public boolean active = true;

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean isMovable() {
        return active;
    }

    public DranoRaModel toModel() {
        DranoRaModel model = new DranoRaModel();
        // The model has two spellings of the id field and both get the same value; the kit id is
        // handled the same way.
        model.drumID = drumId;
        model.drumId = drumId;
        model.drumType = drumType;
        model.kitID = kitId;
        model.kitId = kitId;
        model.name = name;
        model.diameter = diameter;
        model.lugs = lugs;
        model.brand = brand;
        model.series = series;
        model.battarID = battarId;
        model.resoID = resoId;
        model.scID = scId;
        model.sustainState = sustainState;
        model.scientificName = scientificName;
        model.image = image;
        model.sortPosition = sortPosition;
        model.isUp = isUp;
        model.scRID = scRId;
        model.isCustomPitch = isCustomPitch;
        // Pitches go through parsePitch, so a blank or unreadable text becomes null on the model
        // instead of throwing.
        model.batterPitch = parsePitch(batterPitch);
        model.resoPitch = parsePitch(resoPitch);
        model.frequency = frequency;
        model.RecordingPath = recordingPath;
        return model;
    }

    private static Double parsePitch(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // A decimal comma is accepted: " 98,5 " trims to "98,5", becomes "98.5" and parses to
            // 98.5; text such as "abc" falls to the catch and yields null.
            return Double.valueOf(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
