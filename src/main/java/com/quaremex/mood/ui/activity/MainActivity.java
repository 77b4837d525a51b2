/*
 * Hosts the main screen and connects it to Hilt by hand. The constructor registers an
 * ActivityInjector. onCreate runs setupInjection, which calls the base onCreate and prepares the
 * saved-state holder. It then installs the Compose content, unless the activity is already
 * finishing. The component manager is created lazily and shared by generatedComponent and the
 * holder setup, and onDestroy clears the holder that setup stored.
 */
package com.quaremex.mood.ui.activity;

import app.compose.ActivityInjector;
import app.compose.MainActivityContent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {


    /**
     * Volatile, so a thread that sees a non-null value on the unlocked fast path also sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder componentHolder;

    @Override
    public final boolean isInjectionEnabled() {
        // Returns false, telling the base class that injection for this activity is not enabled
        // through its own switch.
        return false;
    }

    public MainActivity() {
        super();
        // Registered in the constructor, before any lifecycle callback runs, so it is in place
        // once the base class starts its own setup.
        addContextInjector(new ActivityInjector(this,0));
    }


    public final ActivityComponentManager componentManager() {
        // Fast path
        if (componentManagerCache == null) {
            synchronized (componentLock){
                // Double check lock
                if (componentManagerCache == null) {
                    // Only the first caller to reach this line under the lock creates the manager,
                    // so every later call returns that same instance.
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    public final void setupInjection(Bundle savedInstanceState) {
        // The base onCreate must run before the holder is read, because the activity is not
        // created until it has.
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application itself exposes a Hilt component, so
        // componentHolder stays null otherwise; onDestroy checks for that null.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = componentManager().getSavedStateHandleHolder();
            // Extras are only attached while the holder reports itself invalid, so a holder that
            // is already valid keeps the extras it has.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(createExtras());
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupInjection(savedInstanceState);
        // The privacy lock has sent a locked app to the unlock screen: the vault can't be shown.
        if (isFinishing()) return;
        // Passes null as the parent composition and wraps MainActivityContent, given this activity
        // and kind 1, as the composable body.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-593606157, true, new MainActivityContent(this, 1)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local once, and cleared only when it is non-null, which is the case when
        // setupInjection ran with a component-providing application.
        SavedStateHandleHolder holder = componentHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory provideViewModelFactory() {
        // Wraps the base class factory so that ViewModels can be created through Hilt, with the
        // base factory passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.provideViewModelFactory());
    }
}
