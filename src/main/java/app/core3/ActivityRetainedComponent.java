package app.core3;

import providers.Provider;
import providers.ProviderFactory;

public final class ActivityRetainedComponent extends ActivityComponentBase {
   public final ActivityRetainedComponent self = this;
   public final SingletonComponent singleton;
   public final Provider lifecycleProvider;

   public ActivityRetainedComponent(SingletonComponent singleton) {
      this.singleton = singleton;
      // The memoized wrapper, not InstanceProvider, decides whether one RetainedLifecycle is
      // shared within this component.
      this.lifecycleProvider = ProviderFactory.memoized(new InstanceProvider());
   }
}
