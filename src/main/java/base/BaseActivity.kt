/*
 * Gives every activity one place for injection and the lock check. onCreate attaches the
 * saved-state holder when injection is on. It then sends a registered user to UnlockActivity while
 * the vault is locked. onDestroy clears the holder. privacyManager must be set before the lock
 * check, and the injectors registered through addContextInjector run during super.onCreate, ahead
 * of it.
 */
package base

import android.content.Intent
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.auth.PrivacyManager
import com.quaremex.mood.vault.UnlockActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's activities. Each activity registers its ActivityInjector, which sets
 * [privacyManager] from the dependency graph when the activity gets its context. While the app is
 * registered and locked, a protected activity shows the unlock screen instead of itself.
 *
 * With [isInjectionEnabled] the activity's component, view-model factory and saved-state holder
 * come from here; MainActivity carries that code itself and turns it off.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * lateinit: reading it before the injector has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyManager: PrivacyManager

    /**
     * Lazy, so the component manager is created only when first asked for.
     */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    /**
     * Stays null when injection is off, so onDestroy then has nothing to clear.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /** True for an activity that stays reachable while the app is locked. */
    open fun skipPrivacyLock(): Boolean = false

    /**
     * Subclasses that build their own component return false; this also skips the holder setup in
     * onCreate.
     */
    open fun isInjectionEnabled(): Boolean = true

    /**
     * Registered listeners run once the activity has a context, during super.onCreate.
     */
    fun addContextInjector(injector: OnContextAvailableListener) = addOnContextAvailableListener(injector)

    fun createExtras(): CreationExtras = defaultViewModelCreationExtras

    open fun provideViewModelFactory(): ViewModelProvider.Factory =
        if (isInjectionEnabled()) {
            // Hilt's factory wraps the default one, so view models that Hilt does not inject are
            // still created by the default factory.
            DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }

    /**
     * Every default view-model lookup goes through provideViewModelFactory, so overriding that one
     * method changes the factory everywhere.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = provideViewModelFactory()

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the Application is not a Hilt component manager, leaving the holder null.
        if (isInjectionEnabled() && application is GeneratedComponentManager<*>) {
            val holder = activityComponentManager.savedStateHandleHolder
            // An invalid holder has no creation extras yet; giving it this activity's extras lets
            // view models get a SavedStateHandle.
            if (holder.isInvalid) {
                holder.setExtras(createExtras())
            }
            savedStateHandleHolder = holder
        }
        // isRegistered comes first, so a fresh install with no account is never sent to the unlock
        // screen; skipPrivacyLock exempts the unlock screen itself.
        if (!skipPrivacyLock() && privacyManager.isRegistered() && !privacyManager.isUnlocked()) {
            startActivity(Intent(this, UnlockActivity::class.java))
            // finish does not end onCreate; a subclass's onCreate still runs after super.onCreate,
            // but the activity is removed, so back does not return to locked content.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe-call: null when injection was off or the Application was not a component manager.
        savedStateHandleHolder?.clear()
    }
}
