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
        ResponseDispatcher responseDispatcher = this.dispatcher;
        responseDispatcher.listener.onErrorResponse(responseDispatcher.tag, this.exception.getMessage());
    }
}
