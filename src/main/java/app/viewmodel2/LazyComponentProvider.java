/*
 * Supplies the application's SingletonComponent on demand, building it on the first
 * generatedComponent call from the context held by the given ApplicationContextModule.
 */
package app.viewmodel2;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core3.SingletonComponent;

public final class LazyComponentProvider implements GeneratedComponentManager {
    public final Object lock;
    public final ApplicationContextModule module;
    /**
     * volatile lets the unlocked first null check see a fully built component once another thread
     * has stored it.
     */
    public volatile SingletonComponent instance;


    public LazyComponentProvider(final ApplicationContextModule applicationModule) {
        // A private lock object keeps outside code from synchronizing on the same monitor.
        lock = new Object();
        module = applicationModule;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked lazy creation of the component
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The stored module is used only for its context; the component gets a new
                    // ApplicationContextModule that wraps that context.
                    ApplicationContextModule applicationModule = module;
                    // Built at most once under lock; later calls return the same SingletonComponent.
                    instance = new SingletonComponent(new ApplicationContextModule(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule)));
                }
            }
        }
        return instance;
    }
}
