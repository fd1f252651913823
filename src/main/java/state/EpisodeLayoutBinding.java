/*
 * Holds a root view reference, left null until assigned.
 */
package state;

import android.view.View;

public final class EpisodeLayoutBinding {
    public View rootView;
}
