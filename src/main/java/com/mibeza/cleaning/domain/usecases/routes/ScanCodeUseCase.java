package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sends a scanned code through JobsRepository. The field is named scanRepository but holds that
 * same type.
 */
public class ScanCodeUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String code;
    private JobsRepository scanRepository;

    @Inject
    public ScanCodeUseCase(JobsRepository scanRepository) {
        this.scanRepository = scanRepository;
    }

    public ScanCodeUseCase with(String code) {
        this.code = code;
        return this;
    }

    @Override
    protected Single buildTask() {
        // The code is passed exactly as with() set it. Nothing here checks it for null.
        return scanRepository.scanCode(code);
    }


}
