/*
 * Supplies a new RetainedLifecycleImpl on each get; ActivityRetainedComponent memoizes it so there
 * is one per component.
 */
package app.core3;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class InstanceProvider implements Provider {
   @Override
   public final Object get() {
      return new RetainedLifecycleImpl();
   }
}
