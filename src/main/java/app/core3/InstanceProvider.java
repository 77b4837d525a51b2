package app.core3;

import hilt.RetainedLifecycle;
import providers.Provider;

/**
 * Creates a new RetainedLifecycle on every get. Any reuse comes from the wrapper it is placed in.
 */
public final class InstanceProvider implements Provider {
   @Override
   public final Object get() {
      return new RetainedLifecycle();
   }
}
