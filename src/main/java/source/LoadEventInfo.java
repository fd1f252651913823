package source;

/** Describes one load. */
public class LoadEventInfo extends LoadInfo {
}
