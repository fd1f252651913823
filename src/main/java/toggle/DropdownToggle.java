package toggle;

import android.widget.AutoCompleteTextView;

// Keeps a dropdown's expanded mark in step with its popup.
public final class DropdownToggle {

    public final AutoCompleteTextView textView;
    public boolean showing;

    public DropdownToggle(AutoCompleteTextView textView) {
        this.textView = textView;
    }

    public void setExpanded(boolean expanded) {
        textView.setActivated(expanded);
    }
}
