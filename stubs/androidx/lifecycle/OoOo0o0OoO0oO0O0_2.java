// Stands in for androidx.lifecycle's renamed ViewModelProvider.Factory.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface OoOo0o0OoO0oO0O0_2 {
    ViewModel oOoOo0o0OoO0Oo0o(Class modelClass, ViewModelExtras extras);

    ViewModel oOoOoOo0O0O0oO0o(Class modelClass);
}
