package app.viewmodel2;

import K6.a_2;

import L6.b_2;

import app.core3.j_2;

public final class LazyComponentProvider implements b_2 {
    public final Object lock;
    public final a_2 module;
    /**
     * volatile lets the unsynchronized first check see a fully built instance.
     */
    public volatile j_2 instance;


    public LazyComponentProvider(final a_2 applicationModule) {
        lock = new Object();
        module = applicationModule;
    }

    @Override
    public Object c() {
        // Double-checked lazy creation of the component
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    a_2 applicationModule = module;
                    // Built at most once under lock; later calls return the same j_2.
                    instance = new j_2(new a_2(applicationModule.a));
                }
            }
        }
        return instance;
    }
}
