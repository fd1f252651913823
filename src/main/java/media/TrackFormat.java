package media;

public class TrackFormat {
    public String sampleMimeType, label;
    public int width = -1, height = -1;
    public Object drmInitData;

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
