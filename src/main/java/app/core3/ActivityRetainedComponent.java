/*
 * Per-activity retained component that keeps the singleton component, hands out activity component
 * builders bound to both components, and serves one retained lifecycle object.
 */
package app.core3;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent extends ActivityComponentBase {
   public final ActivityRetainedComponent self = this;
   public final SingletonComponent singleton;
   public final Provider lifecycleProvider;

   public ActivityRetainedComponent(SingletonComponent singleton) {
      this.singleton = singleton;
      // DoubleCheck.provider memoizes InstanceProvider, so every getActivityRetainedLifecycle call
      // on this component returns the same RetainedLifecycleImpl.
      this.lifecycleProvider = DoubleCheck.provider(new InstanceProvider());
   }

   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singleton, this);
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
   }
}
