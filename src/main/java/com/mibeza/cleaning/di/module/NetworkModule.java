/*
 * Builds the HTTP stack: two OkHttpClient and Retrofit pairs, told apart by the NO_TOKEN and
 * WITH_TOKEN qualifiers, plus one service per API interface. AuthService runs on the NO_TOKEN
 * pair, and every other service runs on WITH_TOKEN. The WITH_TOKEN client adds the configured
 * interceptors and an authenticator. On a challenge, the authenticator refreshes the token
 * synchronously through AuthService, saves the result to preferences and retries the request with
 * new headers. The only state the module keeps is mRetrofit, which provideRetrofit sets and
 * refreshToken reads.
 */
package com.mibeza.cleaning.di.module;

import android.util.Log;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.deserializers.DateDeserializer;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.data.network.NetworkConfig;
import com.mibeza.cleaning.data.network.models.request.RefreshTokenRequest;
import com.mibeza.cleaning.data.network.services.AuthService;
import com.mibeza.cleaning.data.network.services.MibezaService;
import com.mibeza.cleaning.data.network.services.DashboardService;
import com.mibeza.cleaning.data.network.services.JobsService;
import com.mibeza.cleaning.data.network.services.LocationService;
import com.mibeza.cleaning.data.network.services.LogbookService;
import com.mibeza.cleaning.data.network.services.PeriodicService;
import com.mibeza.cleaning.data.network.services.TasksService;
import com.mibeza.cleaning.data.network.services.UserService;
import com.mibeza.cleaning.data.repository.mapper.AuthMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module public class NetworkModule {

    /**
     * The NO_TOKEN Retrofit, assigned by its provider. refreshToken builds its AuthService from it
     * and builds it first when no caller has asked for it yet.
     */
    private Retrofit mRetrofit;

    /**
     * Read and write timeouts come from NetworkConfig in seconds; the connect timeout stays at
     * OkHttp's default. This client has no authenticator, so a refresh call sent over it cannot
     * start another refresh.
     */
    @Provides @Named("NO_TOKEN")
    @Singleton OkHttpClient provideOkHttpClient(NetworkConfig networkConfigurationImpl) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .readTimeout(networkConfigurationImpl.getConnectionTimeout(), TimeUnit.SECONDS)
                .writeTimeout(networkConfigurationImpl.getConnectionTimeout(), TimeUnit.SECONDS)
                .addInterceptor(networkConfigurationImpl.getLoggingInterceptor());
        return okHttpBuilder.build();
    }

    @Provides @Named("WITH_TOKEN")
    @Singleton OkHttpClient provideOkHttpClientToken(
            NetworkConfig networkConfigurationImpl,
            PreferenceHandler sessionPrefHelper) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .readTimeout(networkConfigurationImpl.getConnectionTimeout(), TimeUnit.SECONDS)
                .writeTimeout(networkConfigurationImpl.getConnectionTimeout(), TimeUnit.SECONDS);

        // Interceptors run in the order getInterceptors returns them, because OkHttp runs
        // application interceptors in the order they were added.
        for (Interceptor interceptor : networkConfigurationImpl.getInterceptors()) {
            okHttpBuilder.addInterceptor(interceptor);
        }

        // OkHttp calls this when a response challenges for credentials, such as a 401. Returning a
        // request retries with it, and returning null hands the failed response back to the
        // caller.
        okHttpBuilder.authenticator((route, response) -> {
            Log.d("TAG", response.code()+"");
            // Worked example: the first 401 counts 1 and refreshes, the retry's 401 counts 2 and
            // refreshes again, and a third counts 3 and stops. A request is therefore re-sent at
            // most twice.
            if (responseCount(response) >= 3) {
                return null; // If we've failed 3 times, give up.
            }
            // Blocks the thread running this call until the refresh completes. An error from the
            // refresh is rethrown out of the authenticator rather than turned into a null return.
            refreshToken(sessionPrefHelper, networkConfigurationImpl);

            String authHeaderKey = networkConfigurationImpl.getAuthTokenHeaderKey();
            String authHeaderToken = networkConfigurationImpl.getAuthToken();
            String platformHeaderKey = networkConfigurationImpl.getPlatformIdHeaderKey();
            String platformHeaderToken = networkConfigurationImpl.getPlatformId();
            // The header values are read only after the refresh has saved its result. header
            // replaces any existing value of the same name on a copy of the failed request.
            return response.request().newBuilder()
                    .header(authHeaderKey, "Bearer " + authHeaderToken)
                    .header(platformHeaderKey, platformHeaderToken)
                    .build();
        });

        return okHttpBuilder.build();
    }

    /**
     * Starts at 1 for the response itself and adds one for each priorResponse link, so a response
     * with no prior response gives 1.
     */
    private int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    // Refreshes the auth token synchronously and stores the new tokens and platforms
    private void refreshToken(PreferenceHandler sessionPrefHelper, NetworkConfig networkConfig) {
        // Needs a saved AuthTokenAndPlatforms under AUTH_AND_PLATFORMS; its refresh token is read
        // again on each call rather than cached.
        String refreshToken = sessionPrefHelper.getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class).getRefreshToken();
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setAppId("YOUR_APP_ID");
        request.setRefreshToken(refreshToken);

        // Built from mRetrofit, not from the graph: the client without token and authenticator.
        if (mRetrofit == null) {
            // The client created here is a new OkHttpClient, separate from the graph's singleton
            // NO_TOKEN client. The assignment inside provideRetrofit is what stores the resulting
            // Retrofit.
            provideRetrofit(provideOkHttpClient(networkConfig), networkConfig);
        }
        AuthService authService = provideAuthService(mRetrofit);

        authService
                .refreshAuthToken(request)
                .map(response -> new AuthMapper().transform(response))
                .doOnSuccess(response -> {
                    // Needs a saved CURRENT_PLATFORM, whose id decides which returned platform is
                    // flagged current. With returned ids a and b and a stored id of b, only b gets
                    // true. A platform with a null id always gets false.
                    String id = sessionPrefHelper.getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class).getId();
                    for (Platform platform : response.getPlatforms()){
                        if(platform.getId() != null && platform.getId().equals(id))
                            platform.setIsCurrent(true);
                        else
                            platform.setIsCurrent(false);
                    }
                    // The mapped response, with its flags reset, replaces the stored
                    // AUTH_AND_PLATFORMS, so the next refresh reads the refresh token that was
                    // just saved.
                    sessionPrefHelper.saveObject(PreferenceKeys.AUTH_AND_PLATFORMS,response);
                    Log.d("Token","Refresh successful");
                })
                .blockingGet();

    }

    /**
     * Registers DateDeserializer for Date fields and the RxJava2 adapter so service methods can
     * return Rx types. The base URL is read from NetworkConfig once, when this singleton is built.
     */
    @Provides @Named("WITH_TOKEN")
    @Singleton Retrofit provideRetrofitToken(
            @Named("WITH_TOKEN") OkHttpClient httpClient,
            NetworkConfig networkConfigurationImpl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
        return new Retrofit.Builder().baseUrl(networkConfigurationImpl.getBaseUrl())
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides @Named("NO_TOKEN") @Singleton Retrofit provideRetrofit(
            @Named("NO_TOKEN") OkHttpClient httpClient,
            NetworkConfig networkConfigurationImpl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
        // The assignment also stores the instance in mRetrofit, which lets refreshToken reuse the
        // graph's NO_TOKEN Retrofit.
        return mRetrofit = new Retrofit.Builder().baseUrl(networkConfigurationImpl.getBaseUrl())
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Uses the NO_TOKEN Retrofit, so auth calls never pass through the authenticator and cannot
     * loop back into refreshToken.
     */
    @Provides @Singleton
    AuthService provideAuthService(@Named("NO_TOKEN") Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    /**
     * This and each service below come from the WITH_TOKEN Retrofit, sharing its interceptors and
     * the refreshing authenticator.
     */
    @Provides @Singleton
    UserService provideUserService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides @Singleton
    DashboardService provideDashboardService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(DashboardService.class);
    }

    @Provides @Singleton
    LocationService provideLocationService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(LocationService.class);
    }

    @Provides @Singleton
    TasksService provideTasksService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(TasksService.class);
    }

    @Provides @Singleton
    LogbookService provideLogbookService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(LogbookService.class);
    }

    @Provides @Singleton
    MibezaService provideMibezaService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(MibezaService.class);
    }

    @Provides @Singleton
    JobsService provideJobsService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(JobsService.class);
    }

    @Provides @Singleton
    PeriodicService providePeriodicService(@Named("WITH_TOKEN") Retrofit retrofit) {
        return retrofit.create(PeriodicService.class);
    }

}
