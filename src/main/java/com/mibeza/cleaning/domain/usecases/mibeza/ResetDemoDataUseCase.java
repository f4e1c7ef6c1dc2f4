/*
 * Wraps the demo data reset as an asynchronous Completable task; with no with() method and no
 * stored input, buildTask() simply returns the repository's resetDemoData result and needs no
 * setup call first.
 */
package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;

import io.reactivex.Completable;

import javax.inject.Inject;

public class ResetDemoDataUseCase extends AsyncUseCase<DefaultCompletableObserver, Completable> {

    private MibezaRepository mibezaRepository;


    @Inject
    public ResetDemoDataUseCase(MibezaRepository mibezaRepository) {
        this.mibezaRepository = mibezaRepository;
    }

    @Override
    protected Completable buildTask() {
        return mibezaRepository.resetDemoData();
    }
}
