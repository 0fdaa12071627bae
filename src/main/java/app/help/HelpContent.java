/*
 * Holds the help screen content as one shared object: FAQ and troubleshooting lists of
 * question/answer pairs, plus a list of sections. Each section is a single-entry map from a key
 * produced by jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8 to a JSON array of
 * one-property objects, each mapping a title string to its body text. Callers obtain the instance
 * through getInstance and then call loadFaqsAndTroubleShooting, which fills both lists and
 * finishes by calling buildSections. buildSections creates a fresh sections list and runs every
 * add method in a fixed order, so list index follows call order. The add methods append to
 * sections without creating it, so on a fresh instance they throw a NullPointerException unless
 * buildSections has run first.
 */
package app.help;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.Faq;
import com.welvatix.drumtunepro.pojo.TroubleShooting;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpContent 
{
	public static String greeting = "Hello";
	/**
	 * Backing field for getInstance; it is null until the first call, and because it is public and
	 * not final, any code that assigns it changes which object later getInstance calls return.
	 */
	public static HelpContent _instance;
	/**
	 * Null until buildSections assigns it. Each element is a map with exactly one entry whose
	 * value is a JsonArray of title-to-text objects. The list is replaced, not cleared, on every
	 * rebuild, so a caller still holding the old list keeps the old content.
	 */
	public ArrayList<HashMap<String, JsonElement>> sections;

	/**
	 * Retrieve singleton instance
	 * @return the shared HelpContent instance
	 */
	public static HelpContent getInstance()
	{
		// The first call constructs an empty instance with all three collections null; content
		// only appears after loadFaqsAndTroubleShooting runs on it.
		if( _instance == null )
			_instance = new HelpContent();
		
		// Later calls return the same object, so content loaded once is seen by every caller.
		return _instance;
	}

	// Constructor
	public HelpContent()
	{
	}

	// FAQ and troubleshooting lists
	public List<Faq> faqs;
	/**
	 * Both lists stay null until loadFaqsAndTroubleShooting runs, and each call to that method
	 * replaces them with new lists rather than adding to the old ones.
	 */
	public List<TroubleShooting> troubleShootingItems;

    // Each title/text pair is its own object in the section's array
    public void addSectionB1(){
        // JsonArray keeps insertion order, so title 1 lands at index 0 and title 4 at index 3.
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        // The title string becomes the property name and the body text its value. Titles are
        // resolved through AppStrings.get, while bodies are read from the resources of
        // App.getInstance(), so App must be initialized before any section is built.
        item.addProperty(AppStrings.get(R.string.B1_title_1), App.getInstance().getResources().getString(R.string.B1_text_1));
        arr.add(item);
        // A new object is needed for each pair. arr holds a reference to the object just added, so
        // calling addProperty on it again would change that element. A repeated title would then
        // overwrite the earlier body instead of adding a second entry.
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B1_title_2), App.getInstance().getResources().getString(R.string.B1_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B1_title_3), App.getInstance().getResources().getString(R.string.B1_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B1_title_4), App.getInstance().getResources().getString(R.string.B1_text_4));
        arr.add(item);
        // Each section is a one-entry map; the key, not the title, is what tells sections apart.
        HashMap<String, JsonElement> section = new HashMap<>();
        // The literal is passed unchanged to
        // jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8, and its return value is used as
        // the map key.
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{|"), arr);
        // Appends rather than inserts, so the section's position depends on where this call sits
        // in buildSections; sections must already be non-null here.
        sections.add(section);
    }

    /**
     * Same pattern as the previous section, with five title/text pairs at indices 0 through 4.
     */
    public void addSectionB2(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B2_title_1), App.getInstance().getResources().getString(R.string.B2_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B2_title_2), App.getInstance().getResources().getString(R.string.B2_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B2_title_3), App.getInstance().getResources().getString(R.string.B2_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B2_title_4), App.getInstance().getResources().getString(R.string.B2_text_4));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B2_title_5), App.getInstance().getResources().getString(R.string.B2_text_5));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{s"), arr);
        sections.add(section);
    }

    /**
     * Seven pairs, at indices 0 through 6, in resource-number order.
     */
    public void addSectionR3(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_1), App.getInstance().getResources().getString(R.string.R3_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_2), App.getInstance().getResources().getString(R.string.R3_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_3), App.getInstance().getResources().getString(R.string.R3_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_4), App.getInstance().getResources().getString(R.string.R3_text_4));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_5), App.getInstance().getResources().getString(R.string.R3_text_5));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_6), App.getInstance().getResources().getString(R.string.R3_text_6));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R3_title_7), App.getInstance().getResources().getString(R.string.R3_text_7));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s~s"), arr);
        sections.add(section);
    }

    /**
     * Nine pairs, the largest count apart from the twelve-entry section built further down.
     */
    public void addSectionB4(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_1), App.getInstance().getResources().getString(R.string.B4_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_2), App.getInstance().getResources().getString(R.string.B4_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_3), App.getInstance().getResources().getString(R.string.B4_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_4), App.getInstance().getResources().getString(R.string.B4_text_4));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_5), App.getInstance().getResources().getString(R.string.B4_text_5));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_6), App.getInstance().getResources().getString(R.string.B4_text_6));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_7), App.getInstance().getResources().getString(R.string.B4_text_7));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_8), App.getInstance().getResources().getString(R.string.B4_text_8));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B4_title_9), App.getInstance().getResources().getString(R.string.B4_text_9));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{r"), arr);
        sections.add(section);
    }

    /**
     * Five pairs, built the same way as the sections above.
     */
    public void addSectionR5(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R5_title_1), App.getInstance().getResources().getString(R.string.R5_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R5_title_2), App.getInstance().getResources().getString(R.string.R5_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R5_title_3), App.getInstance().getResources().getString(R.string.R5_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R5_title_4), App.getInstance().getResources().getString(R.string.R5_text_4));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R5_title_5), App.getInstance().getResources().getString(R.string.R5_text_5));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zutx"), arr);
        sections.add(section);
    }

    /**
     * A section holding a single pair. The array still wraps it, so readers see the same shape as
     * for multi-entry sections.
     */
    public void addSectionR6(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R6_title_1), App.getInstance().getResources().getString(R.string.R6_text_1));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~q\u007f"), arr);
        sections.add(section);
    }

    /**
     * Four pairs.
     */
    public void addSectionB7(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B7_title_1), App.getInstance().getResources().getString(R.string.B7_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B7_title_2), App.getInstance().getResources().getString(R.string.B7_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B7_title_3), App.getInstance().getResources().getString(R.string.B7_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B7_title_4), App.getInstance().getResources().getString(R.string.B7_text_4));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut{"), arr);
        sections.add(section);
    }

    /**
     * Two pairs.
     */
    public void addSectionB8(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B8_title_1), App.getInstance().getResources().getString(R.string.B8_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.B8_title_2), App.getInstance().getResources().getString(R.string.B8_text_2));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~qy"), arr);
        sections.add(section);
    }

    /**
     * Two pairs.
     */
    public void addSectionR9(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R9_title_1), App.getInstance().getResources().getString(R.string.R9_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R9_title_2), App.getInstance().getResources().getString(R.string.R9_text_2));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut\u007f"), arr);
        sections.add(section);
    }

    /**
     * A single pair; like the other one-pair sections, it still goes through a JsonArray.
     */
    public void addSectionR10(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R10_title_1), App.getInstance().getResources().getString(R.string.R10_text_1));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zutz"), arr);
        sections.add(section);
    }

    /**
     * A single pair. buildSections calls this before addSectionR11, so this section sits at index
     * 10 and the R11 section at index 11.
     */
    public void addSectionS11(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.S11_title_1), App.getInstance().getResources().getString(R.string.S11_text_1));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut~"), arr);
        sections.add(section);
    }

    /**
     * A single pair, appended right after the S11 section.
     */
    public void addSectionR11(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.R11_title_1), App.getInstance().getResources().getString(R.string.R11_text_1));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuty"), arr);
        sections.add(section);
    }

    /**
     * Twelve pairs, the most of any section. Indices run 0 through 11, so T12_title_10 sits at
     * index 9.
     */
    public void addSectionT12(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_1), App.getInstance().getResources().getString(R.string.T12_text_1));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_2), App.getInstance().getResources().getString(R.string.T12_text_2));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_3), App.getInstance().getResources().getString(R.string.T12_text_3));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_4), App.getInstance().getResources().getString(R.string.T12_text_4));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_5), App.getInstance().getResources().getString(R.string.T12_text_5));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_6), App.getInstance().getResources().getString(R.string.T12_text_6));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_7), App.getInstance().getResources().getString(R.string.T12_text_7));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_8), App.getInstance().getResources().getString(R.string.T12_text_8));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_9), App.getInstance().getResources().getString(R.string.T12_text_9));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_10), App.getInstance().getResources().getString(R.string.T12_text_10));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_11), App.getInstance().getResources().getString(R.string.T12_text_11));
        arr.add(item);
        item = new JsonObject();
        item.addProperty(AppStrings.get(R.string.T12_title_12), App.getInstance().getResources().getString(R.string.T12_text_12));
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zut}"), arr);
        sections.add(section);
    }

    /**
     * Unlike the other sections, the title comes from the helper call instead of AppStrings.get,
     * and the body is a fixed English literal rather than a resource. That body stays the same
     * whatever resources are loaded.
     */
    public void addCalibrationSection(){
        JsonArray arr = new JsonArray();
        JsonObject item = new JsonObject();
        // In Java source the doubled backslash yields a backslash followed by n in the string, not
        // a newline character, so how those breaks appear depends on the code that renders this
        // value.
        item.addProperty(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{~"), "Change the slider position to define which frequency is considered as the pitch corresponding to the note A4.\\nThe app will recalibrate the position of all notes relative to the selected pitch of A4.\\nNOTE: It’s a common standard to calibrate the note A4 at a pitch with a frequency of 440 Hz.");
        arr.add(item);
        HashMap<String, JsonElement> section = new HashMap<>();
        // The key comes from the same helper with a different literal, so this section is told
        // apart by key like the others.
        section.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{}"), arr);
        sections.add(section);
    }

    /**
     * Rebuilds the whole section list; calling it again does not duplicate sections because it
     * starts from an empty list.
     */
    public void buildSections(){
        // Assigning a new list first is what lets the add methods append, and it also discards any
        // sections from an earlier build.
        sections = new ArrayList<>();

        //add sections
        addSectionB1();
        addSectionB2();
        addSectionR3();
        addSectionB4();
        addSectionR5();
        addSectionR6();
        addSectionB7();
        addSectionB8();
        addSectionR9();
        addSectionR10();
        addSectionS11();
        addSectionR11();
        addSectionT12();
        // Fourteen sections in all. Tracing the calls gives B1 at index 0, R6 at index 5, R10 at
        // index 9, S11 at index 10, R11 at index 11, T12 at index 12, and this calibration section
        // last at index 13.
        addCalibrationSection();
    }

	public void loadFaqsAndTroubleShooting()
	{
		// Each call starts a new list, so loading twice gives 28 entries, not 56. Questions and
		// answers are paired by matching resource numbers 1 through 28.
		faqs = new ArrayList<>();
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_1), AppStrings.get(R.string.faq_a_1)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_2), AppStrings.get(R.string.faq_a_2)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_3), AppStrings.get(R.string.faq_a_3)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_4), AppStrings.get(R.string.faq_a_4)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_5), AppStrings.get(R.string.faq_a_5)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_6), AppStrings.get(R.string.faq_a_6)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_7), AppStrings.get(R.string.faq_a_7)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_8), AppStrings.get(R.string.faq_a_8)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_9), AppStrings.get(R.string.faq_a_9)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_10), AppStrings.get(R.string.faq_a_10)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_11), AppStrings.get(R.string.faq_a_11)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_12), AppStrings.get(R.string.faq_a_12)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_13), AppStrings.get(R.string.faq_a_13)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_14), AppStrings.get(R.string.faq_a_14)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_15), AppStrings.get(R.string.faq_a_15)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_16), AppStrings.get(R.string.faq_a_16)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_17), AppStrings.get(R.string.faq_a_17)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_18), AppStrings.get(R.string.faq_a_18)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_19), AppStrings.get(R.string.faq_a_19)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_20), AppStrings.get(R.string.faq_a_20)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_21), AppStrings.get(R.string.faq_a_21)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_22), AppStrings.get(R.string.faq_a_22)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_23), AppStrings.get(R.string.faq_a_23)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_24), AppStrings.get(R.string.faq_a_24)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_25), AppStrings.get(R.string.faq_a_25)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_26), AppStrings.get(R.string.faq_a_26)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_27), AppStrings.get(R.string.faq_a_27)));
		faqs.add(new Faq(AppStrings.get(R.string.faq_q_28), AppStrings.get(R.string.faq_a_28)));

		// Four troubleshooting pairs, built the same way with ts_q_n as the question and ts_a_n as
		// the answer.
		troubleShootingItems = new ArrayList<>();
		troubleShootingItems.add(new TroubleShooting(AppStrings.get(R.string.ts_q_1), AppStrings.get(R.string.ts_a_1)));
		troubleShootingItems.add(new TroubleShooting(AppStrings.get(R.string.ts_q_2), AppStrings.get(R.string.ts_a_2)));
		troubleShootingItems.add(new TroubleShooting(AppStrings.get(R.string.ts_q_3), AppStrings.get(R.string.ts_a_3)));
		troubleShootingItems.add(new TroubleShooting(AppStrings.get(R.string.ts_q_4), AppStrings.get(R.string.ts_a_4)));

        // Called last, so once this method returns, faqs, troubleShootingItems and sections are
        // all non-null. Calling only buildSections leaves the two lists as they were.
        buildSections();
	}
}
