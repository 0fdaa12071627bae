package widgets;

/** The type of KitIntervalActivity's two panel fields, which the screen declares and never sets. */
public class PopupPanel {
}
