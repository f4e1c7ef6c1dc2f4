/*
 * Implements jobs and units operations by delegating each call to JobsService. Most methods call
 * one endpoint and unwrap the response wrapper's data field with map, so callers receive the job,
 * unit, job list or scan result itself. The four methods getUnitTypes, getUnitsList,
 * addUnitItemToJob and removeRoute return the service's stream unchanged. The only state is the
 * service reference, so the calls are independent of one another.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.data.models.scan.ScanDataResponse;
import com.mibeza.cleaning.data.models.scan.ScanResponse;
import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;
import com.mibeza.cleaning.data.network.models.request.routes.JobsRequest;
import com.mibeza.cleaning.data.network.models.request.routes.NewUnitRequest;
import com.mibeza.cleaning.data.network.models.request.routes.PatchUnitItemRequest;
import com.mibeza.cleaning.data.network.models.request.routes.UnitRemoveFromJobRequest;
import com.mibeza.cleaning.data.network.models.response.routes.CreateItemResponse;
import com.mibeza.cleaning.data.network.models.response.routes.CreateJobResponse;
import com.mibeza.cleaning.data.network.models.response.routes.GetUnitsResponse;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.JobListResponse;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitTypesResponse;
import com.mibeza.cleaning.data.network.services.JobsService;
import com.mibeza.cleaning.data.repository.JobsRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class JobsRepositoryImpl implements JobsRepository
{

    private JobsService jobsService;

    @Inject
    public JobsRepositoryImpl(JobsService jobsService)
    {
        this.jobsService = jobsService;
    }

    @Override
    public Single<ScanResponse> scanCode(String code)
    {
        // The code string goes to the service as is, and the scan result is taken from the
        // response's data field.
        return jobsService.scanCode(code)
                .map(ScanDataResponse::getData);
    }

    @Override
    public Single<JobsList> getJobs(String name, String locationId)
    {
        JobsRequest jobRequest = new JobsRequest();
        jobRequest.setName(name);
        jobRequest.setLocationId(locationId);
        // A GET carries no body: the location goes in the query the endpoint filters by, and the
        // endpoint has no name filter.
        return jobsService.getData(new String[]{locationId}).map(JobListResponse::getData);
    }

    @Override
    public Single<JobsList> getJobsByLocationIds(String[] locationIds)
    {
        // The whole array goes to the endpoint that getJobs uses; getJobs wraps its single
        // location id in a one-element array.
        return jobsService.getData(locationIds).map(JobListResponse::getData);
    }

    @Override
    public Single<JobItem> editJob(String jobId, String jobName, String locationId,
                                   String startUnitId)
    {
        // Name, location and start unit go in the request object, and the job id is passed to the
        // service separately.
        JobsRequest jobRequest = new JobsRequest();
        jobRequest.setName(jobName);
        jobRequest.setLocationId(locationId);
        jobRequest.setStartUnitId(startUnitId);
        return jobsService.editJob(jobId, jobRequest).map(CreateJobResponse::getData);
    }

    @Override
    public Single<JobItem> createNewJob(String newName, String locationId)
    {
        JobsRequest jobRequest = new JobsRequest();
        jobRequest.setName(newName);
        jobRequest.setLocationId(locationId);
        // The location id is sent twice: once as its own service argument and once inside the
        // request object.
        return jobsService.createNewJob(locationId, jobRequest).map(CreateJobResponse::getData);
    }

    @Override
    public Completable removeRoute(String jobId)
    {
        // Completes without a value, and any error from the service passes straight through.
        return jobsService.removeRoute(jobId);
    }

    /**
     * The first argument is where the unit is created and the second is its name.
     */
    @Override
    public Single<UnitItem> newUnitItem(String locationId, String name, String unitTypeId, String secondaryId, FileRequest image)
    {
        // The location id is not put in the request object; it goes to the service as its own
        // argument.
        NewUnitRequest unitRequest = new NewUnitRequest();
        unitRequest.setName(name);
        unitRequest.setUnitTypeId(unitTypeId);
        unitRequest.setSecondaryId(secondaryId);
        unitRequest.setImage(image);

        return jobsService.createNewUnit(locationId, unitRequest).map(CreateItemResponse::getData);
    }

    @Override
    public Single<UnitItem> addCodeToUnit(String locationId, String unitId, String code)
    {
        // The code is sent as a one-entry map under the key code.
        Map<String, String> codeMap = new HashMap<>();
        codeMap.put("code", code);
        return jobsService.addCodeToUnit(locationId, unitId, codeMap).map(CreateItemResponse::getData);
    }

    @Override
    public Single<JobItem> removeUnitFromRoute(String jobSyncGuid, String unitItemId)
    {

        UnitRemoveFromJobRequest unitRemoveFromJobRequest = new UnitRemoveFromJobRequest();

        unitRemoveFromJobRequest.setUnitId(unitItemId);

        // Both ids go straight to the service call, and the response is unwrapped to the updated
        // JobItem.
        return jobsService.removeUnitFromRoute(jobSyncGuid, unitItemId).map(CreateJobResponse::getData);
    }

    @Override
    public Single<UnitItem> editUnitItem(UnitItem item)
    {
        // The whole UnitItem is set as the patch values, and its own location id and id choose
        // which unit is patched, so the item must carry both.
        PatchUnitItemRequest patchUnitItemRequest = new PatchUnitItemRequest();
        patchUnitItemRequest.setValues(item);
        return jobsService.editUnitItem(item.getLocationId(), item.getId(), patchUnitItemRequest).map(CreateItemResponse::getData);
    }

    @Override
    public Single<UnitTypesResponse> getUnitTypes()
    {
        // Returns the service's response wrapper as is, with no unwrapping.
        return jobsService.getUnitTypes();
    }

    /**
     * unitId is forwarded as a plain string, and the response comes back unwrapped.
     */
    @Override
    public Single<CreateJobResponse> addUnitItemToJob(String jobId, String unitId)
    {
        return jobsService.patchUnitItems(jobId, unitId);
    }

    @Override
    public Single<GetUnitsResponse> getUnitsList(String locationId)
    {
        // Passed through without unwrapping, so callers read the units out of the GetUnitsResponse
        // themselves.
        return jobsService.getUnitsForLocation(locationId);
    }

    @Override
    public Single<JobItem> getJobById(String jobId)
    {
        // Unwraps CreateJobResponse, the same wrapper that editJob and createNewJob use, to the
        // JobItem.
        return jobsService.getJobById(jobId).map(CreateJobResponse::getData);
    }


}
