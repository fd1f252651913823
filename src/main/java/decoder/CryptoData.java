/*
 * Holds a platform MediaCodec.CryptoInfo, created along with each instance.
 */
package decoder;

import android.media.MediaCodec;

public class CryptoData {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
