/*
 * Abstract activity-level component type that joins Hilt's ActivityComponent with the app's screen
 * entry-point interfaces and Hilt's view-model factory entry points; ViewModelFactoryModule
 * extends it and supplies the factory methods.
 */
package app.core3;

import app.compose.MainComponent;
import app.compose.SplashComponent;
import app.mood.actions.RegisterComponent;
import app.mood.actions.UnlockComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

public abstract class ApplicationComponentBase implements dagger.hilt.android.components.ActivityComponent, MainComponent, SplashComponent, RegisterComponent, UnlockComponent, ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
