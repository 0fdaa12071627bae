package app.help;

/** The type of DranoRaFragment's presenter field, which the screen declares and never sets. */
public abstract class ListAdapterBase {
}
