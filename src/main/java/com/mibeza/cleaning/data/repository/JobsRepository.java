/*
 * Declares the jobs and units operations, each returning an RxJava Single or Completable. Jobs can
 * be listed for one location or several, created, edited, fetched by id and removed. Units can be
 * listed per location, created with a type, secondary id and image, edited, given a code, attached
 * to a job or detached from one, and a scanned code can be resolved to a ScanResponse.
 */
package com.mibeza.cleaning.data.repository;

import com.mibeza.cleaning.data.models.scan.ScanResponse;
import com.mibeza.cleaning.data.network.models.request.file_request.FileRequest;
import com.mibeza.cleaning.data.network.models.response.routes.CreateJobResponse;
import com.mibeza.cleaning.data.network.models.response.routes.GetUnitsResponse;
import com.mibeza.cleaning.data.network.models.response.routes.JobItem;
import com.mibeza.cleaning.data.network.models.response.routes.JobsList;
import com.mibeza.cleaning.data.network.models.response.routes.UnitItem;
import com.mibeza.cleaning.data.network.models.response.routes.UnitTypesResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface JobsRepository {

    //JOBS
    Single<JobsList> getJobs(String name, String locationId);

    Single<JobsList> getJobsByLocationIds(String[] locationIds);

    /**
     * startUnitId is sent with the edit alongside the new name and location.
     */
    Single<JobItem> editJob(String jobId, String name, String locationId, String startUnitId);

    Single<JobItem> createNewJob(String name, String locationId);

    Completable removeRoute(String jobId);


    Single<JobItem> getJobById(String jobId);


    //UNITS
    Single<UnitItem> addCodeToUnit(String locationId, String unitId, String code);

    Single<UnitItem> newUnitItem(String locationId, String name,
                                 String unitTypeId, String secondaryId, FileRequest imageFile);

    Single<GetUnitsResponse> getUnitsList(String locationId);

    Single<JobItem> removeUnitFromRoute(String locationId, String unitId);

    Single<UnitItem> editUnitItem(UnitItem item);

    Single<UnitTypesResponse> getUnitTypes();

    Single<CreateJobResponse> addUnitItemToJob(String jobId, String unitId);

    /**
     * The scanned code string is the only input; the result comes back as a ScanResponse.
     */
    Single<ScanResponse> scanCode(String code);
}
