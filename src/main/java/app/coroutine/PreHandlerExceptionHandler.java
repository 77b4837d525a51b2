/*
 * Coroutine exception handler that passes each exception to the current thread's uncaught
 * exception pre-handler, which it reaches through a reflective static getter on Thread. On API 28
 * and later it does nothing. If the getter is missing or not public static, or if it returns no
 * handler, the exception is dropped without being reported.
 */
package app.coroutine;

import I7.t_2;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

import coroutine.context.a_2;
import coroutine.context.i_2;

public final class PreHandlerExceptionHandler extends a_2 implements CoroutineExceptionHandler {
    /**
     * Holds this as a marker meaning not looked up yet, and later the found Method or null;
     * volatile makes the stored result visible to other threads, and first calls that overlap may
     * each run the lookup.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(t_2.e);
    }

    @Override
    public final void w(i_2 coroutineContext, Throwable th) {
        Object obj;
        // Below API 28, hand the exception to the thread's uncaught exception pre-handler;
        // the lookup of its getter is done once and cached in _preHandler
        if (Build.VERSION.SDK_INT < 28) {
            Object preHandler = _preHandler;
            Method method = null;
            // A cached null means an earlier lookup failed, so the cast gives null and the lookup
            // is not retried.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static getter is accepted, because it is invoked with a null
                    // receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    }
                } catch (Throwable unused) {
                }
                _preHandler = method;
            }
            if (method != null) {
                try {
                    obj = method.invoke((Object) null, new Object[0]);
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
            } else {
                obj = null;
            }
            // A null result, or any object that is not an UncaughtExceptionHandler, leaves the
            // exception unhandled here.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = obj instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) obj : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
