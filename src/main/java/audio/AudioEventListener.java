package audio;

public interface AudioEventListener {
}
