// Stands in for androidx.lifecycle's ViewModelProvider: its Factory.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public class ViewModelProvider {

    public interface Factory {
        ViewModel create(Class modelClass, ViewModelExtras extras);

        ViewModel create(Class modelClass);
    }
}
