package com.mibeza.cleaning.domain.usecases.mibeza;

import com.mibeza.cleaning.data.repository.MibezaRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetMibezaSettingsUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String locationId;
    private MibezaRepository mibezaRepository;

    @Inject
    public GetMibezaSettingsUseCase(MibezaRepository mibezaRepository) {
        this.mibezaRepository = mibezaRepository;
    }

    public GetMibezaSettingsUseCase with(String locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Reads locationId when called, so the last with() before this decides which settings are
     * requested. If with() never ran, null is passed.
     */
    @Override
    protected Single buildTask() {
        return mibezaRepository.getMibezaSettings(locationId);
    }
}
