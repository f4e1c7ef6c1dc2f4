/*
 * Base for use cases whose buildTask returns an RxJava Single, Observable or Completable. execute
 * builds the task, subscribes the caller's observer to it, and returns that same observer so the
 * caller can dispose it later. Any other task type throws a RuntimeException.
 */
package com.mibeza.cleaning.domain.base;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public abstract class UseCase<T, O> {

    public UseCase() {
    }

    @SuppressWarnings("unchecked")
    public T execute(T observableTaskSubscriber) {
        O task = this.buildTask();
        if (task instanceof Single) {
            // The subscriber must match the task type, for example a DisposableSingleObserver for
            // a Single; otherwise the cast throws ClassCastException.
            return (T) ((Single) task).subscribeWith((DisposableSingleObserver) observableTaskSubscriber);
        } else if (task instanceof Observable) {
            return (T) ((Observable) task).subscribeWith((DisposableObserver) observableTaskSubscriber);
        } else if (task instanceof Completable) {
            return (T) ((Completable) task).subscribeWith((CompletableObserver) observableTaskSubscriber);
        } else {
            throw new RuntimeException("Not allowed task type");
        }
    }

    protected abstract O buildTask();

}
