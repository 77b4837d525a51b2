/*
 * Creates lazily initialised singleton providers for the app-wide dependency graph.
 */
package com.quaremex.mood.components.appbar.action

import app.core3.DependencyProvider
import app.core3.SingletonComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Makes SingletonComponent's providers: provider N is the group-0 DependencyProvider for id N,
 * wrapped in a double-checked provider so the singleton is built once, on first get().
 */
object ProviderCreator {

    /**
     * Each call returns a new DoubleCheck, so one singleton per id needs the returned provider to
     * be kept and reused.
     */
    @JvmStatic
    fun create(component: SingletonComponent, id: Int): Provider<Any> =
        DoubleCheck.provider(DependencyProvider(component, id, 0))
}
