package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultCompletableObserver;

import io.reactivex.Completable;

import javax.inject.Inject;

public class ChangeMibezaModeUseCase extends AsyncUseCase<DefaultCompletableObserver, Completable> {

    private String locationId;
    private boolean isSimpleMode;
    private MibezaRepository mibezaRepository;

    @Inject
    public ChangeMibezaModeUseCase(MibezaRepository mibezaRepository) {
        this.mibezaRepository = mibezaRepository;
    }

    /**
     * Sets what the next buildTask sends. If this never runs, locationId stays null and
     * isSimpleMode stays false, so setMibezaMode would receive null and false.
     */
    public ChangeMibezaModeUseCase with(String locationId, boolean isSimpleMode) {
        this.locationId = locationId;
        this.isSimpleMode = isSimpleMode;
        return this;
    }

    @Override
    protected Completable buildTask() {
        return mibezaRepository.setMibezaMode(locationId, isSimpleMode);
    }
}
