/*
 * Cancels a task posted through a HandlerDispatcher: dispose removes pending callbacks of that
 * exact task from the dispatcher's handler, so a post that has not run yet is dropped.
 */
package app.coroutine;

import I7.A0_2;
import I7.I_2;

public final class HandlerRemovalDisposable implements I_2 {
    public final HandlerDispatcher handler;
    public final A0_2 task;

    public HandlerRemovalDisposable(HandlerDispatcher dispatcher, A0_2 task) {
        handler = dispatcher;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.handler.handler.removeCallbacks(task);
    }
}
