package com.mibeza.cleaning.data.network;

import java.util.List;

import okhttp3.Interceptor;

/**
 * NetworkConfig is an interface defining all required config to setup
 * the network client including base urls and token headers
 */
public interface NetworkConfig {

    /**
     * Gets the base url of the server
     *
     * @return base url to a server
     */
    String getBaseUrl();

    /**
     * Gets the current authenticated user token
     *
     * @return current user's token
     */
    String getAuthToken();

    /**
     * Gets the auth token header key
     *
     * @return key for auth token header
     */
    String getAuthTokenHeaderKey();

    /**
     * Gets the current platform id
     *
     * @return current platform id
     */
    String getPlatformId();

    /**
     * Gets the platform id header key
     *
     * @return key for platform header
     */
    String getPlatformIdHeaderKey();

    /**
     * Gets the connection timeout for network requests
     *
     * @return connection timeout
     */
    int getConnectionTimeout();

    /**
     * Gets the list of interceptors
     *
     * @return list of interceptors
     */
    List<Interceptor> getInterceptors();

    /**
     * Get the HTTP Logging interceptor
     *
     * @return HTTP logging interceptor
     */
    Interceptor getLoggingInterceptor();
}
