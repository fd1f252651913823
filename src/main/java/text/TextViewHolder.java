/*
 * Keeps one TextView reference, fixed when the holder is made.
 */
package text;

import android.widget.TextView;

public class TextViewHolder {
    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
