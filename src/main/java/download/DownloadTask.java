/*
 * Copies an HTTP response body into a file in 8192-byte chunks; on an IOException the streams are
 * closed, the error is kept in error and the partial file is deleted.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public class DownloadTask {
    public final File file;
    /**
     * Stays null after a successful copy.
     */
    public Exception error;

    public DownloadTask(File file) {
        this.file = file;
    }

    public void onResponse(Response response) {
        try (InputStream is = response.body().byteStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
        } catch (IOException e) {
            onError(e);
        }
    }

    public void onError(Exception e) {
        error = e;
        file.delete();
    }
}
