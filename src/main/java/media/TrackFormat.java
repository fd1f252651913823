package media;

public class TrackFormat {
    public String sampleMimeType;
}
