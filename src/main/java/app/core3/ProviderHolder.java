/*
 * View-model component whose public Provider fields are read when Hilt asks for the view-model
 * map. getHiltViewModelMap puts fourteen fully qualified class names with their providers into a
 * name-keyed map and wraps it with LazyClassKeyMap, so callers look entries up by Class. The
 * assisted map is always empty.
 */
package app.core3;

import androidx.lifecycle.ViewModel;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;

public final class ProviderHolder extends ViewModelComponentBase {
   /**
    * None of these fields is assigned in this class. The builder that creates the holder must set
    * them before getHiltViewModelMap runs, or the map receives null providers.
    */
   public Provider primaryViewModelProvider;
   public Provider calendarViewModelProvider;
   public Provider completeRegistrationViewModelProvider;
   public Provider diaryViewModelProvider;
   public Provider editDiaryViewModelProvider;
   public Provider secondaryViewModelProvider;
   public Provider tertiaryViewModelProvider;
   public Provider generatorViewModelProvider;
   public Provider homeChatViewModelProvider;
   public Provider homeVaultNavBarViewModelProvider;
   public Provider homeVaultViewModelProvider;
   public Provider loginViewModelProvider;
   public Provider moodTagManagementViewModelProvider;
   public Provider registrationViewModelProvider;
   public Provider settingsViewModelProvider;
   public Provider quaternaryViewModelProvider;
   public Provider unlockViewModelProvider;
   public Provider welcomeViewModelProvider;

   /**
    * The view-model providers by class name, as HiltViewModelFactory looks them up.
    */
   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The capacity of 14 matches the fourteen puts. Each key must match a class name listed in
      // ViewModelFactoryModule.getViewModelKeys, since a view model keyed there but missing here
      // has no provider in this map.
      MapBuilder builder = MapBuilder.newMapBuilder(14);
      builder.put("com.quaremex.mood.ui.screens.home.diary.CalendarViewModel", calendarViewModelProvider);
      builder.put("com.quaremex.mood.components.register.CompleteRegistrationViewModel", completeRegistrationViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.diary.DiaryViewModel", diaryViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.edit.EditDiaryViewModel", editDiaryViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.generator.GeneratorViewModel", generatorViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel", homeChatViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.navbar.HomeVaultNavBarViewModel", homeVaultNavBarViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.HomeVaultViewModel", homeVaultViewModelProvider);
      builder.put("com.quaremex.mood.components.login.LoginViewModel", loginViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementViewModel", moodTagManagementViewModelProvider);
      builder.put("com.quaremex.mood.components.register.RegistrationViewModel", registrationViewModelProvider);
      builder.put("com.quaremex.mood.ui.screens.home.settings.SettingsViewModel", settingsViewModelProvider);
      builder.put("com.quaremex.mood.components.unlock.UnlockViewModel", unlockViewModelProvider);
      builder.put("com.quaremex.mood.components.welcome.WelcomeViewModel", welcomeViewModelProvider);
      return LazyClassKeyMap.of(builder.build());
   }

   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty assisted map means Hilt finds no assisted factories through this component; every
      // view model here is served through getHiltViewModelMap.
      return Collections.emptyMap();
   }
}
