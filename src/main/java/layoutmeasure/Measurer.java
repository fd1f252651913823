/*
 * Measures a constraint widget; because it returns void, it can report back only through its two
 * arguments.
 */
package layoutmeasure;

import constraints.ConstraintWidget;

import measure.Measure;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
