package app.description;

/** An entry of an ExtendedItems list (ExtendedItemsOrBuilder). */
public class ExtendedItem {
}
