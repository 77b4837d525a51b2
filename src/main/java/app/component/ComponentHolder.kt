/*
 * Supplies Hilt with the view-model component. build wires one provider per view model into a new
 * ProviderHolder. The third DependencyProvider argument, 1, selects the view-model group, while
 * ProviderCreator uses group 0 for singletons. The builder's other setters return it unchanged, so
 * they can be called in any order before build.
 */
package app.component

import androidx.lifecycle.SavedStateHandle
import app.core3.DependencyProvider
import app.core3.ProviderHolder
import app.core3.SingletonComponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds the view-model component: a ProviderHolder whose providers create each view model from
 * [component] (DependencyProvider group 1). No view model takes the SavedStateHandle or the
 * lifecycle, so they are not kept.
 */
class ComponentHolder(@JvmField val component: SingletonComponent) : ViewModelComponentBuilder {

    /**
     * Returns this without storing the handle.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    /**
     * Likewise ignored; no lifecycle callbacks are registered.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * A new holder per build, so each view-model component gets its own providers; unlike
     * ProviderCreator's, these are not wrapped in DoubleCheck.
     */
    override fun build(): ViewModelComponent {
        val providerHolder = ProviderHolder()
        // The middle argument is the id DependencyProvider switches on within group 1; the ids
        // used here run from 1 to 17, skipping 5, 6 and 15.
        providerHolder.calendarViewModelProvider = DependencyProvider(component, 1, 1)
        providerHolder.completeRegistrationViewModelProvider = DependencyProvider(component, 2, 1)
        providerHolder.diaryViewModelProvider = DependencyProvider(component, 3, 1)
        providerHolder.editDiaryViewModelProvider = DependencyProvider(component, 4, 1)
        providerHolder.generatorViewModelProvider = DependencyProvider(component, 7, 1)
        providerHolder.homeChatViewModelProvider = DependencyProvider(component, 8, 1)
        providerHolder.homeVaultNavBarViewModelProvider = DependencyProvider(component, 9, 1)
        providerHolder.homeVaultViewModelProvider = DependencyProvider(component, 10, 1)
        providerHolder.loginViewModelProvider = DependencyProvider(component, 11, 1)
        providerHolder.moodTagManagementViewModelProvider = DependencyProvider(component, 12, 1)
        providerHolder.registrationViewModelProvider = DependencyProvider(component, 13, 1)
        providerHolder.settingsViewModelProvider = DependencyProvider(component, 14, 1)
        providerHolder.unlockViewModelProvider = DependencyProvider(component, 16, 1)
        providerHolder.welcomeViewModelProvider = DependencyProvider(component, 17, 1)
        return providerHolder
    }
}
