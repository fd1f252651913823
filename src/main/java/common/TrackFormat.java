package common;

// The format under the name the player's events use.
public class TrackFormat extends media.TrackFormat {
}
