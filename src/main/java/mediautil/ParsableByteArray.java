package mediautil;

// Bytes read from position up to limit.
public class ParsableByteArray extends common.ParsableByteArray {
}
