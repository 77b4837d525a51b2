/*
 * Coroutine body that sets the given MutableState to true when it runs. Its body has no suspension
 * point, so invoke creates a fresh copy bound to the same state, runs that body directly and
 * returns Unit.
 */
package app.compose;

import androidx.compose.runtime.MutableState;

import com.bumptech.glide.d_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetValueTrueSuspend extends SuspendLambda implements Function2 {

    public final MutableState state;

    public SetValueTrueSuspend(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call copies only the state reference, and the first argument is ignored.
        return new SetValueTrueSuspend(state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetValueTrueSuspend lambda = (SetValueTrueSuspend) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.F(result);
        // Writing TRUE notifies the Compose readers of this state, which then recompose.
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
