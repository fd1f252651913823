package player;

// The selected position and duration entries that the player menus scroll to.
public final class MediaHelper {

    public static int position;
    public static int duration;

    public static int getPosition() {
        return position;
    }

    public static int getDuration() {
        return duration;
    }
}
