package app.ads2;

/** A readable description of the mediation adapter behind an ad response. */
public interface AdapterDescription {
    String getDescription();
}
