/*
 * Declares a MediaHelper subclass that adds nothing of its own.
 */
package app.subtitle;

import media.MediaHelper;

public final class SubtitleViewBase extends MediaHelper {
}
