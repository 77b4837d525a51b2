/*
 * Serves as the context-available callback for several activities, and the integer kind given at
 * construction decides what it does. For kinds 0 through 3 it casts the owner to a specific
 * activity. On the first callback only, it sets that activity's flag and fills its privacyManager
 * from the provider on the activity's generated component. Any other kind does AppCompat setup
 * instead: it installs the delegate's view factory, then passes the state restored under the
 * appcompat key to the delegate's onCreate.
 */
package app.compose;

import com.quaremex.mood.ui.activity.MainActivity;
import com.quaremex.mood.ui.activity.SplashActivity;
import com.quaremex.mood.vault.RegisterActivity;
import com.quaremex.mood.vault.UnlockActivity;

import app.auth.PrivacyManager;
import app.core3.ViewModelFactoryModule;
import app.mood.actions.RegisterComponent;
import app.mood.actions.UnlockComponent;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable: 0 main, 1 splash, 2 register, 3 unlock, and any
     * other value takes the AppCompat setup path.
     */
    public final int kind;
    /**
     * For kinds 0 to 3 this must be an instance of the matching activity class, or the cast in
     * onContextAvailable throws ClassCastException.
     */
    public final AppCompatActivity owner;

    public ActivityInjector(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                // Members are injected only once per activity
                if (!activity.injected) {
                    activity.injected = true;
                    MainComponent component = (MainComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singleton.privacyManagerProvider.get();
                }
                break;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) owner;
                // Splash keeps its guard in a field named initialized rather than injected, but it
                // works the same way: a second callback leaves the manager as the first one set
                // it.
                if (!activity.initialized) {
                    activity.initialized = true;
                    SplashComponent component = (SplashComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singleton.privacyManagerProvider.get();
                }
                break;
            }
            case 2: {
                RegisterActivity activity = (RegisterActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    RegisterComponent component = (RegisterComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singleton.privacyManagerProvider.get();
                }
                break;
            }
            case 3: {
                UnlockActivity activity = (UnlockActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    UnlockComponent component = (UnlockComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singleton.privacyManagerProvider.get();
                }
                break;
            }
            default: {
                AppCompatActivity activity = owner;
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                // Returns null when nothing was saved under this key, as on a first launch, and
                // consuming removes the entry, so a later consume for the same key also gets null.
                Bundle state = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // The delegate calls run in a fixed order: installViewFactory, then the keyed lookup, then onCreate.
                delegate.onCreate(state);
                break;
            }
        }
    }
}
