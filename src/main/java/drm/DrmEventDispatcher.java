package drm;

public class DrmEventDispatcher {
}
