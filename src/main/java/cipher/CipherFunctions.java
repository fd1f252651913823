/*
 * Holds what is needed to find a signature-deciphering function in a player script: textual name
 * patterns, compiled patterns, operation patterns, a cache and an HTTP client. None of the mutable
 * fields is filled in here, so callers must set them before use.
 */
package cipher;

import net.ExtractorHttpClient;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CipherFunctions {
    // Ways a player script names the function that deciphers a signature; group 1 is the name.
    public static final String[] FUNCTION_NAME_PATTERNS = {
            "([\\w$]+)\\s*=\\s*function\\(\\s*(\\w+)\\s*\\)\\s*\\{\\s*\\2\\s*=\\s*\\2\\.split\\(\"\"\\)",
            "function\\s+([\\w$]+)\\(\\s*(\\w+)\\s*\\)\\s*\\{\\s*\\2\\s*=\\s*\\2\\.split\\(\"\"\\)",
            "([\\w$]+)\\s*=\\s*function\\(\\s*(\\w+)\\s*\\)\\s*\\{\\s*var\\s+\\w+\\s*=\\s*\\2\\.split\\(\"\"\\)",
            "([\\w$]+)\\s*=\\s*function\\(\\s*(\\w+)\\s*\\)\\s*\\{\\s*\\2\\s*=\\s*Array\\.from\\(\\2\\)",
            "\\.set\\(\\s*\"signature\"\\s*,\\s*([\\w$]+)\\(",
            "\\.set\\(\\s*\\w+\\.sp\\s*,\\s*([\\w$]+)\\(",
            "\\.set\\(\\s*\\w+\\s*,\\s*encodeURIComponent\\(\\s*([\\w$]+)\\(",
            "\\.s\\s*&&\\s*\\w+\\.set\\([^)]*,\\s*([\\w$]+)\\(",
            "=\\s*([\\w$]+)\\(\\s*decodeURIComponent\\(",
            "\\bsignature\\s*[=:]\\s*([\\w$]+)\\(",
            "\\bsig\\s*=\\s*([\\w$]+)\\("
    };

    /**
     * Compiled patterns to try when looking for the function name. This field is null until it is
     * assigned.
     */
    public List<Pattern> functionNamePatterns;
    /**
     * Maps a pattern to the cipher operation it recognizes.
     */
    public Map<Pattern, CipherOperation> operationPatterns;
    /**
     * A cache of looked-up functions, keyed by string.
     */
    public Map<String, Object> functionCache;
    /**
     * The HTTP client used to fetch what the patterns run against.
     */
    public ExtractorHttpClient httpClient;
}
