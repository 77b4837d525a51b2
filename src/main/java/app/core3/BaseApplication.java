/*
 * Application base that, on creation, first obtains its component from componentManager and then
 * runs process setup: the platform onCreate, a static application reference, MMKV storage,
 * disabled logging, an activity lifecycle logger and the night-mode choice. It also acts as its
 * own ViewModelStoreOwner through one ViewModelStore held as a field. It exposes the same
 * component to Hilt through generatedComponent.
 */
package app.core3;

import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lifecycle.ActivityLifecycleLogger;
import app.viewmodel2.LazyComponentProvider;
import com.quaremex.mood.app.App;
import com.zaldefen.core.net.interception.logging.util.LogUtils;
import com.tencent.mmkv.MMKV;
import context.AppContextHolder;
import androidx.appcompat.app.AppCompatDelegate;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import crypto.kdf.LogConfig;
import crypto.kdf.PrefsStore;

public abstract class BaseApplication extends Application
   implements GeneratedComponentManager, ViewModelStoreOwner {
   public final ViewModelStore viewModelStore = new ViewModelStore();
   public boolean injected = false;
   public final LazyComponentProvider componentManager = new LazyComponentProvider(new ApplicationContextModule(this));

   /**
    * The injected flag makes repeat calls do nothing, so the component is fetched at most once per
    * application instance.
    */
   private void injectIfNecessary() {
      if(!this.injected) {
         this.injected = true;
         // The component must implement AppInjector, as SingletonComponent does, or this cast
         // throws ClassCastException; the next line likewise requires the running subclass to be
         // App.
         AppInjector injector = (AppInjector)this.componentManager.generatedComponent();
         App app = (App)this;
         // throws if no component was created
         injector.getClass();
      }

   }

   public final void setUpApplication() {
      // super.onCreate runs here rather than directly in onCreate, so Application's own onCreate
      // always comes after injectIfNecessary.
      super.onCreate();
      AppContextHolder.application = this;
      String rootDir = MMKV.initialize(this);
      Log.d("MMKVUtil", "MMKV root dir: " + rootDir);
      LogConfig.enabled = false;
      LogUtils.Companion.setLog(false);
      this.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
      boolean darkMode;
      // The system night-mode flag only supplies the default; a stored dark_mode_enabled value takes
      // precedence.
      if((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
         darkMode = true;
      } else {
         darkMode = false;
      }

      // Writing the resolved value back stores it on the first launch, so later changes of the
      // system night mode no longer matter. For example, a first launch at night stores true, and
      // a later daytime launch still reads true.
      darkMode = PrefsStore.INSTANCE.getBoolean("dark_mode_enabled", darkMode);
      PrefsStore.INSTANCE.putBoolean("dark_mode_enabled", darkMode);
      AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelStore getViewModelStore() {
      return this.viewModelStore;
   }

   @Override
   public void onCreate() {
      this.injectIfNecessary();
      this.setUpApplication();
   }
}
