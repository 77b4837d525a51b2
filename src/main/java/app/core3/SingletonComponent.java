package app.core3;

import com.quaremex.mood.components.appbar.action.ProviderCreator;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * Application-wide component. Each providerN field is built by ProviderCreator from this component
 * and the integer N.
 */
public final class SingletonComponent implements AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
   public final SingletonComponent self = this;
   public final ApplicationContextModule contextModule;
   public final Provider provider3;
   public final Provider provider2;
   public final Provider provider4;
   public final Provider provider6;
   public final Provider provider5;
   public final Provider provider1;
   public final Provider provider0;
   public final Provider provider7;
   public final Provider provider8;
   public final Provider provider11;
   public final Provider provider10;
   public final Provider provider12;
   public final Provider provider9;
   public final Provider provider13;
   public final Provider provider14;
   public final Provider provider15;
   public final Provider provider16;
   public final Provider provider19;
   public final Provider provider18;
   public final Provider provider20;
   public final Provider provider17;
   public final Provider provider21;

   public SingletonComponent(ApplicationContextModule contextModule) {
      this.contextModule = contextModule;
      // The id passed always matches the field's numeric suffix, but assignment order differs from
      // numeric order, so match fields by name, not position. `this` escapes before construction
      // ends: a provider resolved inside this constructor would see later fields still null.
      this.provider3 = ProviderCreator.create(this, 3);
      this.provider2 = ProviderCreator.create(this, 2);
      this.provider4 = ProviderCreator.create(this, 4);
      this.provider6 = ProviderCreator.create(this, 6);
      this.provider5 = ProviderCreator.create(this, 5);
      this.provider1 = ProviderCreator.create(this, 1);
      this.provider0 = ProviderCreator.create(this, 0);
      this.provider7 = ProviderCreator.create(this, 7);
      this.provider8 = ProviderCreator.create(this, 8);
      this.provider11 = ProviderCreator.create(this, 11);
      this.provider10 = ProviderCreator.create(this, 10);
      this.provider12 = ProviderCreator.create(this, 12);
      this.provider9 = ProviderCreator.create(this, 9);
      this.provider13 = ProviderCreator.create(this, 13);
      this.provider14 = ProviderCreator.create(this, 14);
      this.provider15 = ProviderCreator.create(this, 15);
      this.provider16 = ProviderCreator.create(this, 16);
      this.provider19 = ProviderCreator.create(this, 19);
      this.provider18 = ProviderCreator.create(this, 18);
      this.provider20 = ProviderCreator.create(this, 20);
      this.provider17 = ProviderCreator.create(this, 17);
      this.provider21 = ProviderCreator.create(this, 21);
   }

   /**
    * Each activity's retained component (Hilt's ActivityRetainedComponentManager asks for it).
    */
   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(this);
   }
}
