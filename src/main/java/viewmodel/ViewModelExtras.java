/*
 * Declares no fields or methods, so instances carry no data.
 */
package viewmodel;

public class ViewModelExtras {
}
