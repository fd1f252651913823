/*
 * Receives whether a backup succeeded, with the lists of errored and deleted files.
 */
package callback;

import java.util.ArrayList;

public interface ResultCallback {
    void onBackupFinished(boolean success, ArrayList errored, ArrayList deletedFiles);
}
