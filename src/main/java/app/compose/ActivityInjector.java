package app.compose;

import com.quaremex.mood.ui.activity.MainActivity;
import com.quaremex.mood.ui.activity.SplashActivity;
import com.quaremex.mood.vault.RegisterActivity;
import com.quaremex.mood.vault.UnlockActivity;

import app.auth.PrivacyManager;
import app.core3.ViewModelFactoryModule;
import app.mood.actions.RegisterComponent;
import app.mood.actions.UnlockComponent;

import h0.I_2;

import j.f_2;
import j.k;

/**
 * kind selects the action and must match owner's actual class, otherwise the cast throws
 * ClassCastException.
 */
public final class ActivityInjector implements e.a_2 {

    public final int kind;
    public final f_2 owner;

    public ActivityInjector(f_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                // Members are injected only once per activity
                if (!activity.injected) {
                    activity.injected = true;
                    // generatedComponent must implement both this component type and
                    // ViewModelFactoryModule, or a cast fails.
                    MainComponent component = (MainComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    // privacyManager comes from the singleton provider, so all four activities
                    // share the same instance.
                    activity.privacyManager = (PrivacyManager) module.singletonComponent.privacyManagerProvider.get();
                }
                break;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) owner;
                // SplashActivity guards with initialized rather than injected, but follows the
                // same once-only rule.
                if (!activity.initialized) {
                    activity.initialized = true;
                    SplashComponent component = (SplashComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singletonComponent.privacyManagerProvider.get();
                }
                break;
            }
            case 2: {
                RegisterActivity activity = (RegisterActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    RegisterComponent component = (RegisterComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singletonComponent.privacyManagerProvider.get();
                }
                break;
            }
            case 3: {
                UnlockActivity activity = (UnlockActivity) owner;
                if (!activity.injected) {
                    activity.injected = true;
                    UnlockComponent component = (UnlockComponent) activity.generatedComponent();
                    ViewModelFactoryModule module = (ViewModelFactoryModule) component;
                    activity.privacyManager = (PrivacyManager) module.singletonComponent.privacyManagerProvider.get();
                }
                break;
            }
            default: {
                // Any kind above 3 lands here and, unlike kinds 0-3, runs on every call with no
                // guard.
                f_2 activity = owner;
                k delegate = activity.l();
                delegate.b();
                ((I_2) activity.i.g).k("androidx:appcompat");
                // The delegate calls run in a fixed order: b, then the keyed lookup, then f.
                delegate.f();
                break;
            }
        }
    }
}
