package media;

public class TrackFormat {
    public Object drmInitData;
}
