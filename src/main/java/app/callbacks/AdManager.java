package app.callbacks;

/** Collects the entries XmlConfigParser reads and builds the split configuration from them. */
public interface AdManager {
    void register(String module, String key, String split);

    ResultMapper build();
}
