package app.description;

/** An entry of an Items list (ItemsOrBuilder). */
public class Item2 {
}
