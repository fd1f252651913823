/*
 * An ItemClickListener that keeps a reference to one given Toolbar and nothing else.
 */
package actionbar;

import androidx.appcompat.widget.Toolbar;

public class ToolbarItemClickListener implements ItemClickListener {
    public final Toolbar toolbar;

    public ToolbarItemClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
