/*
 * Keeps one value object that takes many roles: each constructor sets an integer kind and builds a
 * matching target object, from a thread-local or fling decay function to spline segments, springs,
 * a long list or an offset provider. Every interface method reads target back through a cast to
 * the type it expects, so a method may only be called on an instance built for that role;
 * otherwise the cast throws ClassCastException. The Solver-backed kinds delegate frame maths to
 * their Solver, the DecayFn kind computes fling motion, and the ViewModel factory path builds Hilt
 * components. The logging helpers ignore kind and target and fan out to AppLogger.loggers.
 */
package app.core

import app.text.Density
import app.text.LayoutDirection
import app.text.PackedOffset
import app.text.PixelRect
import app.shared.Animation
import app.shared.Curve
import app.shared.Keyframes
import app.shared.Sampler
import app.shared.Segment
import app.shared.Spring
import app.animation.Updatable
import app.viewmodel2.ScopedViewModel
import app.viewmodel2.Entry
import app.core3.ActivityRetainedComponent
import app.core3.SingletonComponent
import app.core3.ProviderHolder
import app.core3.DependencyProvider
import app.activity.HostActivity
import app.arrays.ArrayUtils
import app.camera.ActionListener
import app.camera.CaptureListener
import app.camera.view.AnimatorEndListener
import app.collection.LongList
import app.component.ComponentHolder
import app.emoji.EmojiSupport
import app.fling.DecayFn
import app.fling.Easing
import app.fling.FlingConstants
import app.fling.FlingDefaults
import app.fontload.ConstantState
import app.fontload.ResultCallback
import app.functions.Func0
import app.functions.Func1
import app.functions.Func2
import app.hilt.Closer
import app.hilt.EntryKey
import app.hilt.ViewModelEntryPoint
import app.inject.InstanceProvider
import app.lifecycle.CreationArgs
import app.popup.PositionProvider
import app.profile.InstallDiagnostics
import app.registry.AssistedRegistry
import app.runtime.RuntimeHelpers
import app.state.StateFactory
import app.state.ValueState
import app.support.MapBuilder
import app.support.Solver
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Y_2
import androidx.lifecycle.f0_2
import androidx.profileinstaller.ProfileInstallReceiver
import com.luck.picture.lib.PictureCustomCameraActivity
import com.luck.picture.lib.camera.view.CaptureLayout
import java.io.Closeable
import java.io.Serializable
import java.util.Arrays

class MultiTypeHolder : InstallDiagnostics, Animation, Sampler, Updatable, ActionListener, f0_2, PositionProvider, CaptureListener {
    val kind: Int
    var target: Any? = null

    constructor(type: Int) {
        kind = type
    }

    constructor(type: Int, obj: Any?) {
        this.kind = type
        this.target = obj
    }

    constructor() {
        this.kind = 0
        this.target = ThreadLocal<Any?>()
    }

    constructor(density: Density) {
        this.kind = 5
        this.target = DecayFn(FlingDefaults.friction, density)
    }

    /**
     * Builds one Segment array per interval between consecutive times, so times needs at least two
     * entries, values one more entry than intervals, and modes one entry per interval.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        this.kind = 8
        val numSegments = times.size - 1
        val data = arrayOfNulls<Array<Segment?>>(numSegments)
        var i = 0
        var last = 1
        var mode = 1
        // A modes value outside 0 to 5 leaves mode as it was for the previous interval; values 0,
        // 4 and 5 leave last untouched, so a later 3 still flips relative to the last 1 or 2.
        while (i < numSegments) {
            // Mode 3 flips the start direction of the previous segment.
            when (modes[i]) {
                0 -> { mode = 3 }
                1 -> { last = 1; mode = last }
                2 -> { last = 2; mode = last }
                3 -> { last = if (last != 1) 1 else 2; mode = last }
                4 -> { mode = 4 }
                5 -> { mode = 5 }
            }
            val pts0 = values[i]
            val pts1 = values[i + 1]
            val data0 = times[i]
            val data1 = times[i + 1]
            // Values are read as coordinate pairs; for a four-element point array n is 2, giving
            // segments built from indices (0,1) and (2,3) at both ends of the interval.
            val n = (pts0.size / 2) + (pts0.size % 2)
            val segments = arrayOfNulls<Segment>(n)
            for (j in 0 until n) {
                val k = j * 2
                segments[j] = Segment(mode, data0, data1, pts0[k], pts0[k + 1], pts1[k], pts1[k + 1])
            }
            data[i] = segments
            i++
        }
        this.target = data
    }

    constructor(offsetProvider: Func0, callback: Func2) {
        this.kind = 20
        this.target = offsetProvider
    }

    /**
     * Copies the argument first so later writes to the caller's array do not reach the list; a
     * null argument yields an empty list with room for 16 values.
     */
    constructor(capacity: LongArray?) {
        this.kind = 14
        val longList: LongList
        if (capacity != null) {
            val capacity2 = Arrays.copyOf(capacity, capacity.size)
            longList = LongList(capacity2.size)
            // The insertion index is the list's current size, so the copied values are appended.
            val i = longList.size
            if (i < 0) {
                RuntimeHelpers.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (capacity2.size != 0) {
                val newCapacity = capacity2.size + i
                val content = longList.content
                // Storage grows to the larger of the exact need and one and a half times the old
                // length: growing from 4 to a need of 5 gives 6, a need of 8 gives 8.
                if (content.size < newCapacity) {
                    longList.content = Arrays.copyOf(content, kotlin.math.max(newCapacity, (content.size * 3) / 2))
                }
                val storage = longList.content
                val size = longList.size
                if (i != size) {
                    ArrayUtils.copyRange(storage, storage, capacity2.size + i, i, size)
                }
                ArrayUtils.copyRange(capacity2, storage, i, 0, capacity2.size)
                longList.size += capacity2.size
            }
        } else {
            longList = LongList(16)
        }
        this.target = longList
    }

    /**
     * With keyframes the Solver wraps one spring per keyframe entry (kind 9); without them it
     * wraps a single spring (kind 10).
     */
    constructor(size: Float, velocity: Float, keyframes: Keyframes?) {
        this.kind = 12
        val target = if (keyframes != null) {
            MultiTypeHolder(keyframes, size, velocity)
        } else {
            MultiTypeHolder(size, velocity)
        }
        this.target = Solver(target)
    }

    /**
     * Each Spring is built from the shared velocity and position plus the keyframe's value at the
     * same index, so getItem(i) on this kind returns the spring for entry i.
     */
    constructor(type: Keyframes, velocity: Float, position: Float) {
        this.kind = 9
        val length = type.size()
        val target = arrayOfNulls<Spring>(length)
        for (i in 0 until length) {
            target[i] = Spring(velocity, position, type.get(i))
        }
        this.target = target
    }

    constructor(velocity: Float, position: Float) {
        this.kind = 10
        this.target = Spring(velocity, position, 0.01f)
    }

    /**
     * Every logger in AppLogger.loggers receives its own copy of the argument array, so one logger
     * changing it cannot affect the next.
     */
    fun logError(throwable: Throwable?, message: String?, vararg args: Any?) {
        for (logger in AppLogger.loggers) {
            logger.logError(throwable, message, *Arrays.copyOf(args, args.size))
        }
    }

    fun logDebug(vararg args: Any?) {
        for (logger in AppLogger.loggers) {
            logger.logDebug(*Arrays.copyOf(args, args.size))
        }
    }

    /**
     * Kind 9 indexes the spring array, kind 10 returns its single spring whatever the index, and
     * any other kind must hold a Curve as target.
     */
    fun getItem(index: Int): Curve {
        return when (kind) {
            9 -> {
                (target as Array<Spring>)[index]
            }
            10 -> {
                target as Spring
            }
            else -> {
                target as Curve
            }
        }
    }

    /**
     * When the load state equals 1 a fixed true state is returned; otherwise a mutable state
     * starting at false is handed to a ResultCallback together with this holder, which may change
     * it later.
     */
    fun `obtainResult`(): ValueState<Boolean> {
        val session = EmojiSupport.getInstance()
        val result: ValueState<Boolean>
        if (session.getLoadState() == 1) {
            result = ConstantState(true)
        } else {
            val state = StateFactory.mutableStateOf(false)
            session.registerInitCallback(ResultCallback(state, this))
            result = state
        }
        return result
    }

    fun notifyVisibilityChanged(root: View?, crop: Int, bottomMargin: Boolean) {
        // AutofillManager.notifyViewVisibilityChanged with a virtual id only exists from API 27,
        // so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(root, crop, bottomMargin)
        }
    }

    override fun isAnimating(): Boolean {
        return false
    }

    override fun computeTime(start: Keyframes, end: Keyframes, at: Keyframes): Long {
        return (target as Solver).computeTime(start, end, at)
    }

    override fun onInstallResult(resultCode: Int, data: Serializable?) {
        // Codes not listed, including 9, produce an empty message string.
        val resultCode2 = when (resultCode) {
            1 -> { "RESULT_INSTALL_SUCCESS" }
            2 -> { "RESULT_ALREADY_INSTALLED" }
            3 -> { "RESULT_UNSUPPORTED_ART_VERSION" }
            4 -> { "RESULT_NOT_WRITABLE" }
            5 -> { "RESULT_DESIRED_FORMAT_UNSUPPORTED" }
            6 -> { "RESULT_BASELINE_PROFILE_NOT_FOUND" }
            7 -> { "RESULT_IO_EXCEPTION" }
            8 -> { "RESULT_PARSE_EXCEPTION" }
            10 -> { "RESULT_INSTALL_SKIP_FILE_SUCCESS" }
            11 -> { "RESULT_DELETE_SKIP_FILE_SUCCESS" }
            else -> ""
        }
        // Failure codes 6 to 8 are logged as errors with data as the attached Throwable; the
        // result code is then passed to the receiver in every case.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultCode2, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultCode2)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun computeValue(start: Keyframes, end: Keyframes, at: Keyframes): Keyframes {
        return (target as Solver).computeValue(start, end, at)
    }

    /**
     * Forwards to the layout's listener when set, then hides m, j and n and shows l and k with
     * clicks disabled until the animation ends.
     */
    override fun onRecordStart(startTime: Long) {
        val layout = target as CaptureLayout
        val listener = layout.e
        listener?.onRecordStart(startTime)
        layout.m.setVisibility(View.GONE)
        layout.j.setVisibility(View.GONE)
        layout.l.setVisibility(View.VISIBLE)
        layout.k.setVisibility(View.VISIBLE)
        layout.l.setClickable(false)
        layout.k.setClickable(false)
        layout.n.setVisibility(View.GONE)
        // l starts a quarter of q to the right and k a quarter to the left, both sliding to 0
        // together over 500 ms; q / 4 is integer division before conversion to float.
        val translationX = ObjectAnimator.ofFloat(layout.l, "translationX", *floatArrayOf((layout.q / 4).toFloat(), 0.0f))
        val translationX2 = ObjectAnimator.ofFloat(layout.k, "translationX", *floatArrayOf((-layout.q / 4).toFloat(), 0.0f))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationX, translationX2)
        animatorSet.addListener(AnimatorEndListener(layout, 0))
        animatorSet.setDuration(500L).start()
    }

    /**
     * INVISIBLE, unlike GONE, keeps p's space in the layout.
     */
    override fun onRecordStop() {
        val layout = target as CaptureLayout
        val listener = layout.e
        listener?.onRecordStop()
        layout.p.setVisibility(View.INVISIBLE)
    }

    override fun computeFrame(start: Long, startFrame: Keyframes, middleFrame: Keyframes, endFrame: Keyframes): Keyframes {
        return (target as Solver).computeFrame(start, startFrame, middleFrame, endFrame)
    }

    override fun onZoom(zoom: Float) {
        (target as CaptureLayout).e?.onZoom(zoom)
    }

    override fun onCapture() {
        (target as CaptureLayout).e?.onCapture()
    }

    /**
     * The exponential gives a duration in milliseconds; it is truncated to whole milliseconds
     * before scaling to nanoseconds, so the result is always a multiple of 1,000,000.
     */
    override fun toNanos(velocity: Float): Long {
        val exp = Math.exp((target as DecayFn).deceleration(velocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0
        return exp.toLong() * 1_000_000L
    }

    override fun getPivot(): Float {
        return 0.0f
    }

    /**
     * Distance grows exponentially with the decay function's deceleration value and is scaled by
     * friction times the physical coefficient; a zero velocity makes signum 0, so the initial
     * displacement is returned unchanged.
     */
    override fun computeOffset(initialDisplacement: Float, initialVelocity: Float): Float {
        val decay = target as DecayFn
        val deceleration = decay.deceleration(initialVelocity)
        val rate = FlingConstants.decelerationRate
        val coefficient = (decay.friction * decay.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialDisplacement
    }

    /**
     * Kind 16 builds a Hilt ViewModel from a component held in target; any other kind treats
     * target as a HostActivity and builds a ScopedViewModel from its Application.
     */
    override fun o(vmClass: Class<*>, extras: CreationArgs): ViewModel {
        when (this.kind) {
            16 -> {
                // This Closer is registered below as a Closeable on the created ViewModel, so its
                // dispatchOnCleared runs when the ViewModel is cleared.
                val viewModelCleanupRegistry = Closer()
                Y_2.c(extras)
                val manager = this.target as ComponentHolder
                val providerHolder = ProviderHolder()
                val singletonComponent = manager.component as SingletonComponent
                // Each provider gets its own index from 0 to 17 on the same singleton component;
                // the index order must match the key order used when filling the map.
                providerHolder.primaryViewModelProvider = DependencyProvider(singletonComponent, 0, 1)
                providerHolder.calendarViewModelProvider = DependencyProvider(singletonComponent, 1, 1)
                providerHolder.completeRegistrationViewModelProvider = DependencyProvider(singletonComponent, 2, 1)
                providerHolder.diaryViewModelProvider = DependencyProvider(singletonComponent, 3, 1)
                providerHolder.editDiaryViewModelProvider = DependencyProvider(singletonComponent, 4, 1)
                providerHolder.secondaryViewModelProvider = DependencyProvider(singletonComponent, 5, 1)
                providerHolder.tertiaryViewModelProvider = DependencyProvider(singletonComponent, 6, 1)
                providerHolder.generatorViewModelProvider = DependencyProvider(singletonComponent, 7, 1)
                providerHolder.homeChatViewModelProvider = DependencyProvider(singletonComponent, 8, 1)
                providerHolder.homeVaultNavBarViewModelProvider = DependencyProvider(singletonComponent, 9, 1)
                providerHolder.homeVaultViewModelProvider = DependencyProvider(singletonComponent, 10, 1)
                providerHolder.loginViewModelProvider = DependencyProvider(singletonComponent, 11, 1)
                providerHolder.moodTagManagementViewModelProvider = DependencyProvider(singletonComponent, 12, 1)
                providerHolder.registrationViewModelProvider = DependencyProvider(singletonComponent, 13, 1)
                providerHolder.settingsViewModelProvider = DependencyProvider(singletonComponent, 14, 1)
                providerHolder.quaternaryViewModelProvider = DependencyProvider(singletonComponent, 15, 1)
                providerHolder.unlockViewModelProvider = DependencyProvider(singletonComponent, 16, 1)
                providerHolder.welcomeViewModelProvider = DependencyProvider(singletonComponent, 17, 1)
                val entryPoint = com.bumptech.glide.d_2.q(ViewModelEntryPoint::class.java, providerHolder) as ProviderHolder
                val mapBuilder = MapBuilder(0)
                // Thirty-six slots hold the eighteen class-name and provider pairs.
                mapBuilder.entries = arrayOfNulls<Any>(36)
                mapBuilder.count = 0
                mapBuilder.put("M3.a", entryPoint.primaryViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.diary.CalendarViewModel", entryPoint.calendarViewModelProvider)
                mapBuilder.put("com.quaremex.mood.components.register.CompleteRegistrationViewModel", entryPoint.completeRegistrationViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.diary.DiaryViewModel", entryPoint.diaryViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.edit.EditDiaryViewModel", entryPoint.editDiaryViewModelProvider)
                mapBuilder.put("Q3.b", entryPoint.secondaryViewModelProvider)
                mapBuilder.put("M3.b", entryPoint.tertiaryViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.generator.GeneratorViewModel", entryPoint.generatorViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.chat.HomeChatViewModel", entryPoint.homeChatViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.navbar.HomeVaultNavBarViewModel", entryPoint.homeVaultNavBarViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.HomeVaultViewModel", entryPoint.homeVaultViewModelProvider)
                mapBuilder.put("com.quaremex.mood.components.login.LoginViewModel", entryPoint.loginViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.moodtag.MoodTagManagementViewModel", entryPoint.moodTagManagementViewModelProvider)
                mapBuilder.put("com.quaremex.mood.components.register.RegistrationViewModel", entryPoint.registrationViewModelProvider)
                mapBuilder.put("com.quaremex.mood.ui.screens.home.settings.SettingsViewModel", entryPoint.settingsViewModelProvider)
                mapBuilder.put("M3.c", entryPoint.quaternaryViewModelProvider)
                mapBuilder.put("com.quaremex.mood.components.unlock.UnlockViewModel", entryPoint.unlockViewModelProvider)
                mapBuilder.put("com.quaremex.mood.components.welcome.WelcomeViewModel", entryPoint.welcomeViewModelProvider)
                // Lookup is by the fully qualified class name, so a ViewModel whose name is not
                // among the keys yields null here.
                val viewModel = mapBuilder.build()[vmClass.name] as InstanceProvider?
                val key = EntryKey.creationCallbackKey
                val factory2 = extras.map[key] as Func1?
                com.bumptech.glide.d_2.q(ViewModelEntryPoint::class.java, providerHolder)
                val assistedFactory = AssistedRegistry.factories[vmClass]
                val viewModel2: ViewModel
                // Exactly one source must exist: a map provider with no creation callback, or an
                // assisted factory with a callback; the other three combinations throw.
                if (assistedFactory == null) {
                    if (factory2 != null) {
                        throw IllegalStateException("Found creation callback but class ${vmClass.name} does not have an assisted factory specified in @HiltViewModel.")
                    }
                    if (viewModel == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class ${vmClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    viewModel2 = viewModel.get() as ViewModel
                } else {
                    if (viewModel != null) {
                        throw AssertionError("Found the @HiltViewModel-annotated class ${vmClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    if (factory2 == null) {
                        throw IllegalStateException("Found @HiltViewModel-annotated class ${vmClass.name} using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The creation callback receives the assisted factory and is expected to
                    // return the ViewModel.
                    viewModel2 = factory2.invoke(assistedFactory) as ViewModel
                }
                viewModel2.addCloseable(Closeable { viewModelCleanupRegistry.dispatchOnCleared() })
                return viewModel2
            }
            else -> {
                // A kind-19 holder wraps the creation extras and is passed to the ScopedViewModel.
                val savedStateHandle = MultiTypeHolder(19)
                savedStateHandle.target = extras
                val applicationContext = (this.target as HostActivity).applicationContext
                val application: Application
                if (applicationContext is Application) {
                    application = applicationContext
                } else {
                    // Unwrap context wrappers until the Application is reached.
                    var context: Context? = applicationContext
                    // Walks base contexts: if the application context is a wrapper whose base is
                    // the Application, one pass is enough; reaching a context that is no wrapper
                    // before any Application throws.
                    do {
                        if (context !is ContextWrapper) {
                            throw IllegalStateException(
                                "Could not find an Application in the given context: $applicationContext"
                            )
                        }
                        context = context.baseContext
                    } while (context !is Application)
                    application = context as Application
                }
                val singletonComponent = (com.bumptech.glide.d_2.q(
                    Entry::class.java,
                    application
                ) as SingletonComponent).singletonComponent
                val retainedComponent = ActivityRetainedComponent(singletonComponent)
                return ScopedViewModel(retainedComponent, savedStateHandle)
            }
        }
    }

    override fun onProgress(progress: Long) {
        (target as CaptureLayout).e?.onProgress(progress)
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Mirrors onRecordStop: the listener is told first, then p is hidden.
     */
    override fun onRecordComplete() {
        val layout = target as CaptureLayout
        val listener = layout.e
        listener?.onRecordComplete()
        layout.p.setVisibility(View.INVISIBLE)
    }

    override fun computeAt(start: Long, startFrame: Keyframes, middleFrame: Keyframes, endFrame: Keyframes): Keyframes {
        return (target as Solver).computeAt(start, startFrame, middleFrame, endFrame)
    }

    override fun onBack() {
        (target as PictureCustomCameraActivity).onBackPressed()
    }

    /**
     * For example an offset packed from x 10 and y 20 is (10 shl 32) or 20; the high half yields
     * 10 and the low half 20.
     */
    override fun computeLayoutPosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: LayoutDirection, contentSize: Long): Long {
        // Sizes and offsets are packed as two ints (x in the high half, y in the low half).
        val offset = ((target as Func0).invoke() as PackedOffset).packedValue
        // Only the horizontal call passes whether the direction is left-to-right; the vertical
        // call always passes true.
        val x = android.support.v4.media.session.a_2.h(anchorBounds.left + (offset shr 32).toInt(), (contentSize shr 32).toInt(), (windowSize shr 32).toInt(), layoutDirection == LayoutDirection.Ltr).toLong()
        val y = android.support.v4.media.session.a_2.h(anchorBounds.top + (offset and 4294967295L).toInt(), (contentSize and 4294967295L).toInt(), (windowSize and 4294967295L).toInt(), true).toLong()
        // Masking y keeps a negative y from setting the high bits that hold x.
        return (x shl 32) or (y and 4294967295L)
    }

    override fun computeVelocity(velocity: Float, at: Long): Float {
        // The time is divided by 1,000,000 to milliseconds; 250,000,000 becomes 250, and against a
        // 1000 ms duration the fraction is 0.25.
        val at_ = at / 1_000_000L
        val end = (target as DecayFn).flingInfo(velocity)
        val endTime = end.duration
        // A zero duration makes the fraction 1, the end of the fling, instead of dividing by zero.
        val fraction = if (endTime > 0L) at_.toFloat() / endTime else 1.0f
        val a = Easing.sample(fraction)
        // Distance over the duration in milliseconds, times 1000, gives units per second, scaled
        // by the eased velocity coefficient and signed by the fling's initial velocity.
        return Math.signum(end.initialVelocity) * a.velocityCoefficient * end.distance / endTime * 1000.0f
    }

    /**
     * Uses the same time conversion and fraction as computeVelocity, but scales the full fling
     * distance by the eased distance coefficient and adds the starting displacement.
     */
    override fun computeDisplacement(float: Float, initialVelocity: Float, timeMillis: Long): Float {
        val at = timeMillis / 1_000_000L
        val end = (target as DecayFn).flingInfo(initialVelocity)
        val endTime = end.duration
        val fraction = if (endTime > 0L) at.toFloat() / endTime else 1.0f
        val a = Easing.sample(fraction)
        return Math.signum(end.initialVelocity) * end.distance * a.distanceCoefficient + float
    }

    /**
     * Like logError, each logger gets its own copy of the arguments along with the message.
     */
    fun logInfo(message: String?, vararg args: Any?) {
        for (logger in AppLogger.loggers) {
            logger.logInfo(message, *Arrays.copyOf(args, args.size))
        }
    }
}
