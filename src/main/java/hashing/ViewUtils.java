package hashing;

public interface ViewUtils {
    Object create();
}
