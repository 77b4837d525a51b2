/*
 * Activity-level component that supplies Hilt's default view-model factory. It keeps the singleton
 * and retained components it was built with. getHiltInternalFactoryFactory combines a freshly
 * built key map from getViewModelKeys with a new ComponentHolder from
 * getViewModelComponentBuilder, so each call creates both again. The fourteen class-name keys here
 * are the same names ProviderHolder maps to providers, so the two lists must stay in step when a
 * view model is added or removed.
 */
package app.core3;

import app.component.ComponentHolder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Map;
import com.quaremex.mood.components.login.LoginViewModel_HiltModules;
import com.quaremex.mood.components.register.CompleteRegistrationViewModel_HiltModules;
import com.quaremex.mood.components.register.RegistrationViewModel_HiltModules;
import com.quaremex.mood.components.unlock.UnlockViewModel_HiltModules;
import com.quaremex.mood.components.welcome.WelcomeViewModel_HiltModules;
import com.quaremex.mood.ui.screens.edit.EditDiaryViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.HomeVaultViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.diary.CalendarViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.diary.DiaryViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.generator.GeneratorViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.navbar.HomeVaultNavBarViewModel_HiltModules;
import com.quaremex.mood.ui.screens.home.settings.SettingsViewModel_HiltModules;

public final class ViewModelFactoryModule extends ApplicationComponentBase {
   /**
    * Passed to ComponentHolder, so every view-model component builder created here gets this same
    * singleton instance.
    */
   public final SingletonComponent singleton;
   public final ActivityRetainedComponent retained;

   public ViewModelFactoryModule(SingletonComponent singleton, ActivityRetainedComponent retained) {
      this.singleton = singleton;
      this.retained = retained;
   }

   @Override
   public final Map<Class<?>, Boolean> getViewModelKeys() {
      // Sized for the 18 puts below.
      MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(18);
      // One Boolean.TRUE value is shared by the four short keys; the class-name keys instead take
      // whatever their KeyModule.provide returns.
      Boolean bool = Boolean.valueOf(true);
      builder.put("M3.a", bool);
      builder.put("com.quaremex.mood.ui.screens.home.diary.CalendarViewModel", CalendarViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.components.register.CompleteRegistrationViewModel", CompleteRegistrationViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.home.diary.DiaryViewModel", DiaryViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.edit.EditDiaryViewModel", EditDiaryViewModel_HiltModules.KeyModule.provide());
      builder.put("Q3.b", bool);
      builder.put("M3.b", bool);
      builder.put("com.quaremex.mood.ui.screens.home.generator.GeneratorViewModel", GeneratorViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel", HomeChatViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.home.navbar.HomeVaultNavBarViewModel", HomeVaultNavBarViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.home.HomeVaultViewModel", HomeVaultViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.components.login.LoginViewModel", LoginViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementViewModel", MoodTagManagementViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.components.register.RegistrationViewModel", RegistrationViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.ui.screens.home.settings.SettingsViewModel", SettingsViewModel_HiltModules.KeyModule.provide());
      builder.put("M3.c", bool);
      builder.put("com.quaremex.mood.components.unlock.UnlockViewModel", UnlockViewModel_HiltModules.KeyModule.provide());
      builder.put("com.quaremex.mood.components.welcome.WelcomeViewModel", WelcomeViewModel_HiltModules.KeyModule.provide());
      // The map is keyed by strings. LazyClassKeyMap.of lets Hilt query it with Class objects, so
      // each string must be the exact fully qualified name of its view model class.
      Map<String, Boolean> factoryMap = builder.build();
      return LazyClassKeyMap.of(factoryMap);
   }

   /**
    * Builds the view-model component (ProviderHolder) of each view model Hilt creates.
    */
   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call creates a new builder and passes it only the singleton component; the retained
      // component is not passed on.
      return new ComponentHolder(singleton);
   }

   /**
    * The activity's default view-model factory (see MainActivity.provideViewModelFactory).
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Both methods above run on every invocation, so the key map and the component builder are
      // rebuilt each time rather than cached.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
   }
}
