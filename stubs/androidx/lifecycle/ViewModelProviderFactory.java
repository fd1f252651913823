// Stands in for androidx.lifecycle's ViewModelProvider.Factory.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface ViewModelProviderFactory {
    ViewModel create(Class modelClass, ViewModelExtras extras);

    ViewModel create(Class modelClass);
}
