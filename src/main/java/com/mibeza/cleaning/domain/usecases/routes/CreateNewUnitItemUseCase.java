/*
 * Creates a unit item by sending an id, name, unit type id, secondary id and a FileRequest image
 * to JobsRepository.newUnitItem, returning its raw Single. with stores all five values and
 * buildTask reads them only when it runs, so with must come first.
 */
package com.mibeza.cleaning.domain.usecases.routes;

import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;
import com.mibeza.cleaning.data.repository.JobsRepository;
import com.mibeza.cleaning.domain.base.AsyncUseCase;
import com.mibeza.cleaning.domain.base.DefaultSingleObserver;

import io.reactivex.Single;

import javax.inject.Inject;

public class CreateNewUnitItemUseCase extends AsyncUseCase<DefaultSingleObserver, Single> {
    private JobsRepository jobsRepository;

    private String id;
    private String name;
    private String unitTypeId;
    private String secondaryId;
    private FileRequest image;


    @Inject
    public CreateNewUnitItemUseCase(JobsRepository jobsRepository) {
        this.jobsRepository = jobsRepository;
    }

    /**
     * Values pass unchanged to newUnitItem in this same order. Four Strings in a row means a
     * misordered call still compiles.
     */
    public CreateNewUnitItemUseCase with(String id, String name, String unitTypeId, String secondaryId, FileRequest image) {
        this.id = id;
        this.name = name;
        this.unitTypeId = unitTypeId;
        this.secondaryId = secondaryId;
        this.image = image;
        return this;
    }

    @Override
    protected Single buildTask() {
        // Fields never set through with are forwarded as null, and no check happens here.
        return jobsRepository.newUnitItem(id, name, unitTypeId, secondaryId, image);
    }
}
