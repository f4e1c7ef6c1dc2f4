/*
 * The Single comes from JobsRepository.scanCode, fed with the code stored by with(...).
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sends a scanned code through JobsRepository.
 */
public class ScanCodeUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {

    private String code;
    private JobsRepository jobsRepository;

    @Inject
    public ScanCodeUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * Stores the code for the next buildTask call and returns this for chaining. A null code is
     * passed on as is.
     */
    public ScanCodeUseCase with(String code) {
        this.code = code;
        return this;
    }

    /**
     * Reads the code field at call time, so a later with(...) changes what the next built task
     * sends.
     */
    @Override
    protected Single buildTask() {
        return jobsRepository.scanCode(code);
    }


}
