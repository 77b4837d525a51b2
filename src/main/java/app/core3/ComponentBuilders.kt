/*
 * Supplies Hilt's retained and activity component builders. The retained builder wraps only the
 * singleton component. The activity builder combines the singleton component with a retained one
 * into a ViewModelFactoryModule.
 */
package app.core3

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Builds an activity's retained component. No binding of that component reads the
 * SavedStateHandleHolder, so it is not kept.
 */
class ActivityRetainedCBuilder(private val singleton: SingletonComponent) : ActivityRetainedComponentBuilder {

    /**
     * Returns this so the builder chain continues; the holder is dropped.
     */
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

    /**
     * A new retained component on every build call.
     */
    override fun build(): dagger.hilt.android.components.ActivityRetainedComponent = ActivityRetainedComponent(singleton)
}

/**
 * Builds the activity component (ViewModelFactoryModule) from the singleton and retained components.
 */
class ActivityCBuilder(
    private val singleton: SingletonComponent,
    private val retained: ActivityRetainedComponent
) : ActivityComponentBuilder {

    /**
     * The activity is not kept either, so the built component is the same whichever activity asked
     * for it.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder = this

    /**
     * A new component per build, combining both graphs.
     */
    override fun build(): ActivityComponent = ViewModelFactoryModule(singleton, retained)
}
