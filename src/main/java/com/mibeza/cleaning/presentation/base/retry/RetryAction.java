package com.mibeza.cleaning.presentation.base.retry;

import io.reactivex.functions.Action;

/**
 * Wraps the action a view may run again after a failed request.
 */
public class RetryAction {

    private final Action action;

    public RetryAction(Action action) {
        this.action = action;
    }
}
