/*
 * When run, passes a failed request's IOException message, which may be null, to the dispatcher's
 * listener together with the dispatcher's tag.
 */
package com.obdalia.tv.player;

import java.io.IOException;

public final class ErrorResponseRunnable implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final IOException exception;

    public ErrorResponseRunnable(ResponseDispatcher responseDispatcher, IOException iOException) {
        this.dispatcher = responseDispatcher;
        this.exception = iOException;
    }

    @Override
    public final void run() {
        dispatcher.listener.onErrorResponse(dispatcher.tag, this.exception.getMessage());
    }
}
