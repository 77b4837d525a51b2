package com.quaremex.mood.ui.activity;

import app.compose.ActivityInjector;
import app.compose.MainActivityContent;
import app.core.MultiTypeHolder;
import managers.ComponentManager;

import composable.ComposableBlock;

import components.ComponentProvider;

import ui.compose.ComposeContentSetter;

import imaging.ImageSize;

import base.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.f0_2;

public final class MainActivity extends BaseActivity implements ComponentProvider {


    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager, not a
     * half-published one.
     */
    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public MultiTypeHolder componentHolder;

    @Override
    public final boolean isInjectionEnabled() {
        return false;
    }

    public MainActivity() {
        super();
        addContextInjector(new ActivityInjector(this,0));
    }


    /**
     * Creates at most one ComponentManager per activity. The second null check inside the lock
     * stops two racing threads from each building one.
     */
    public final ComponentManager componentManager() {
        // Fast path
        if (componentManagerCache == null) {
            synchronized (componentLock){
                // Double check lock
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * This calls super.onCreate itself, so onCreate must not call super again or the base setup
     * would run twice.
     */
    public final void setupInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A holder is made only when the application is a ComponentProvider. Otherwise
        // componentHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof ComponentProvider) {
            componentHolder = componentManager().createHolder();
            // Extras are filled only once, so a holder that already has extras keeps them.
            if (componentHolder.extras == null) {
                componentHolder.extras = createExtras();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that setup is done before the Compose content is built.
        setupInjection(savedInstanceState);
        ComposeContentSetter.setComposeContent(this, new ComposableBlock(-593606157, new MainActivityContent(this, 1), true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MultiTypeHolder holder = componentHolder;
        if (holder != null) {
            // Drops the extras reference when the activity is destroyed. The holder itself is
            // kept.
            holder.extras = null;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final f0_2 provideViewModelFactory() {
        return ImageSize.wrapFactory(this, super.provideViewModelFactory());
    }
}
