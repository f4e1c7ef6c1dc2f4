/*
 * Runs the task a subclass builds on the RxJava io scheduler and delivers its results on the
 * Android main thread. execute accepts Single, Observable and Completable tasks, each subscribed
 * with the matching observer type. The observer passed in is also the return value, so the caller
 * can keep it to dispose the subscription.
 */
package com.mibeza.cleaning.domain.base;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * A {@link UseCase} whose task runs on the io scheduler and reports to the observer on the main
 * thread.
 */
public abstract class AsyncUseCase<T, O> extends UseCase<T, O> {

    public AsyncUseCase() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public T execute(T observableTaskSubscriber) {
        // buildTask runs on every execute, so each call subscribes a new task.
        O task = this.buildTask();
        if (task instanceof Single) {
            // The subscriber's type must fit the task's type, e.g. a DisposableSingleObserver for
            // a Single; any other observer fails here with a ClassCastException.
            return (T) ((Single) task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith((DisposableSingleObserver) observableTaskSubscriber);
        } else if (task instanceof Observable) {
            return (T) ((Observable) task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith((DisposableObserver) observableTaskSubscriber);
        } else if (task instanceof Completable) {
            return (T) ((Completable) task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith((CompletableObserver) observableTaskSubscriber);
        } else {
            throw new RuntimeException("Not allowed task type");
        }
    }
}
