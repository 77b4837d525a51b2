/*
 * Supplies WelcomeViewModel instances to Dagger with no dependencies. create returns one shared
 * factory from InstanceHolder, while get and newInstance build a fresh view model on every call.
 */
package com.quaremex.mood.components.welcome;

import dagger.internal.Factory;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {

    public static final class InstanceHolder {
        private static final WelcomeViewModel_Factory INSTANCE = new WelcomeViewModel_Factory();

        private InstanceHolder() {
        }

        public static WelcomeViewModel_Factory instance() {
            return INSTANCE;
        }
    }

    @Override
    public WelcomeViewModel get() {
        return newInstance();
    }

    public static WelcomeViewModel_Factory create() {
        return InstanceHolder.instance();
    }

    public static WelcomeViewModel newInstance() {
        return new WelcomeViewModel();
    }
}
