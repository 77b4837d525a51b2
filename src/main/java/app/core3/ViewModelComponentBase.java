/*
 * Abstract view-model component type that adds Hilt's ViewModelFactoriesEntryPoint; ProviderHolder
 * implements its two map methods.
 */
package app.core3;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase
   implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
}
