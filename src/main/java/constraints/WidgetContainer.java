package constraints;

public class WidgetContainer extends ConstraintWidget {

    // Brings the size back within the minimums.
    public void layout() {
        setWidth(getWidth());
        setHeight(getHeight());
    }
}
