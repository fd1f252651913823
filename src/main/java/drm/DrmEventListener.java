package drm;

public interface DrmEventListener {
}
