/*
 * Abstract base that gathers Hilt's ActivityRetainedComponent with the entry points for building
 * activity components and reading the retained lifecycle; ActivityRetainedComponent supplies both
 * methods.
 */
package app.core3;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
   implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
