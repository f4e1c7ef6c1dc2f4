package com.mibeza.cleaning.data.network;

import com.mibeza.cleaning.BuildConfig;
import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * NetworkConfigImpl is an implementation of the {@link NetworkConfig} providing all
 * required network configuration
 *
 * @see NetworkConfig
 */
@Singleton
public class NetworkConfigImpl implements NetworkConfig {

    /**
     * Shared preference helper used to get the current token and platform
     */
    private final PreferenceHandler mSessionPrefHelper;

    /**
     * Creates an instance of a {@link NetworkConfigImpl}
     *
     * @param sessionPrefHelper session preference so that we can grab current auth token and platform id
     */
    @Inject
    public NetworkConfigImpl(PreferenceHandler sessionPrefHelper) {
        this.mSessionPrefHelper = sessionPrefHelper;
    }

    /**
     * Gets the connection timeout for network requests
     *
     * @return connection time out of network requests
     */
    @Override
    public int getConnectionTimeout() {
        // The unit is not stated here, so the caller decides how 40 is applied.
        return 40;
    }

    /**
     * Gets the auth token header key
     *
     * @return key for auth token header
     */
    @Override
    public String getAuthTokenHeaderKey() {
        return "Authorization";
    }

    /**
     * Gets the platform id header key
     *
     * @return key for platform header
     */
    @Override
    public String getPlatformIdHeaderKey() {
        return "PlatformId";
    }

    /**
     * Gets the current authenticated user token
     *
     * @return current user's token
     */
    @Override
    public String getAuthToken() {
        // This is read from preferences on every call, so a token saved there is used by the next
        // request. Before sign-in nothing is saved and there is no token.
        AuthTokenAndPlatforms auth = mSessionPrefHelper.getObject(PreferenceKeys.AUTH_AND_PLATFORMS, AuthTokenAndPlatforms.class);
        return auth == null ? null : auth.getToken();
    }

    /**
     * Gets the current platform id
     *
     * @return current platform id
     */
    @Override
    public String getPlatformId() {
        // Like the token, this is read on every call, so switching the current platform affects
        // the next request.
        Platform platform = mSessionPrefHelper.getObject(PreferenceKeys.CURRENT_PLATFORM, Platform.class);
        return platform == null ? null : platform.getId();
    }

    /**
     * Gets the base url of the server
     *
     * @return base url to a server
     */
    @Override
    public String getBaseUrl() {
       return BuildConfig.BASE_URL;
    }

    /**
     * Gets the list of interceptors
     *
     * @return list of interceptors
     */
    @Override
    public List<Interceptor> getInterceptors() {
        // A new fixed-size list is built on each call, holding a new logging interceptor, then the
        // auth one. Calling add or remove on it throws.
        return Arrays.asList(
                getLoggingInterceptor(),
                getAuthRequestInterceptor());
    }

    /**
     * Get the HTTP Logging interceptor
     *
     * @return HTTP logging interceptor
     */
    @Override
    public Interceptor getLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    /**
     * Gets the request interceptor that adds the auth and platform headers
     *
     * @return interceptor adding the header tokens
     */
    private Interceptor getAuthRequestInterceptor() {
        // This runs for each request, so all four header values are fetched again every time.
        return chain -> {
            Request request = chain.request();

            String authHeaderKey = getAuthTokenHeaderKey();
            String authHeaderToken = getAuthToken();
            String platformHeaderKey = getPlatformIdHeaderKey();
            String platformHeaderToken = getPlatformId();

            // Without a token the request goes out unchanged, and the platform header is not added
            // either.
            if (authHeaderKey != null && authHeaderToken != null) {
                Request.Builder local = request.newBuilder();
                // addHeader appends rather than replaces, so an Authorization header already on
                // the request stays alongside this one.
                local.addHeader(authHeaderKey, "Bearer " + authHeaderToken);

                if (platformHeaderKey != null && platformHeaderToken != null) {
                    // An empty platform id is skipped rather than sent as an empty header value.
                    if (!platformHeaderToken.isEmpty()) {
                        local.addHeader(platformHeaderKey, platformHeaderToken);
                    }
                }
                request = local.build();
            }

            // This is either the original request or the rebuilt one carrying the added headers.
            return chain.proceed(request);
        };
    }
}
