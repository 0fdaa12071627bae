package app.description;

/** A page of a Document (the element type of DocumentOrBuilder's pages); PageKind is a section's kind. */
public class Page {
    public enum PageKind {
    }
}
