/*
 * Turns the server's sign-in and token-refresh responses into one AuthTokenAndPlatforms object
 * that holds the tokens, their expiry values, the platform list and the terms-accepted flag. The
 * two transformer methods wrap the matching transform overload in a map step, so a Single of
 * either response type can be composed straight into a Single of AuthTokenAndPlatforms. The two
 * responses differ only in layout: sign-in data carries the token fields directly, while refresh
 * data nests them under getToken(). Both paths share the platform-list mapping, which builds each
 * Platform through transformItem.
 */
package com.mibeza.cleaning.data.repository.mapper;

import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.DataResponse;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.data.network.models.response.auth.AuthRefreshDataResponse;
import com.mibeza.cleaning.data.network.models.response.auth.AuthRefreshResponse;
import com.mibeza.cleaning.data.network.models.response.auth.AuthResponse;
import com.mibeza.cleaning.data.network.models.response.auth.PlatformResponse;

import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuthMapper {

    @Inject
    public AuthMapper() {
    }

    /**
     * Only success values pass through map; an upstream error reaches the subscriber unchanged,
     * and an exception thrown inside transform becomes an error on the Single.
     */
    public SingleTransformer<AuthResponse, AuthTokenAndPlatforms> transformAuthResponseToAuthToken() {
        return observable -> observable.map(this::transform);
    }

    /**
     * getData() must be non-null, because data.getToken() is the first call on it; a missing data
     * block fails with a NullPointerException.
     */
    public AuthTokenAndPlatforms transform(AuthResponse authResponse) {
        AuthTokenAndPlatforms authTokenAndPlatforms = new AuthTokenAndPlatforms();
        DataResponse data = authResponse.getData();
        authTokenAndPlatforms.setToken(data.getToken());
        authTokenAndPlatforms.setRefreshToken(data.getRefreshToken());
        authTokenAndPlatforms.setExpirationTime(data.getExpirationTime());
        authTokenAndPlatforms.setExpiresAt(data.getExpiresAt());
        // A null list skips setPlatforms entirely, so the result keeps whatever default
        // AuthTokenAndPlatforms has rather than an empty list.
        if (data.getPlatforms() != null) {
            authTokenAndPlatforms.setPlatforms(transform(data.getPlatforms()));
        }
        authTokenAndPlatforms.setHasAcceptedTerms(data.isTermsAccepted());
        return authTokenAndPlatforms;
    }

    /**
     * Builds a new list in the same order as the input, one Platform per element; an empty input
     * gives an empty list, and a null input throws, which is why both callers check for null
     * first.
     */
    public List<Platform> transform(List<PlatformResponse> platformResponse) {
        List<Platform> dtoList = new ArrayList<>();
        for (PlatformResponse profile : platformResponse) {
            dtoList.add(transformItem(profile));
        }
        return dtoList;
    }

    /**
     * The URL goes in twice: once as received, and once with an empty string turned into null, so
     * "" gives ("", null) and "x" gives ("x", "x").
     */
    private Platform transformItem(PlatformResponse platformResponse) {
        return new Platform(
                platformResponse.getId(),
                platformResponse.getName(),
                platformResponse.getUrl(),
                platformResponse.getUrl() != null && !platformResponse.getUrl().isEmpty() ? platformResponse.getUrl(): null,
                platformResponse.getLastLoginDate(),
                platformResponse.getLogo()
        );
    }

    public SingleTransformer<AuthRefreshDataResponse, AuthTokenAndPlatforms> transformAuthRefreshResponseToAuthToken() {
        return observable -> observable.map(this::transform);
    }

    /**
     * getToken() on the refresh data must be non-null, because all four token fields are read
     * through it; the null-platform and terms handling match the sign-in overload.
     */
    public AuthTokenAndPlatforms transform(AuthRefreshDataResponse refreshResponse) {
        AuthTokenAndPlatforms authTokenAndPlatforms = new AuthTokenAndPlatforms();
        AuthRefreshResponse data = refreshResponse.getData();
        authTokenAndPlatforms.setToken(data.getToken().getToken());
        authTokenAndPlatforms.setRefreshToken(data.getToken().getRefreshToken());
        authTokenAndPlatforms.setExpirationTime(data.getToken().getExpirationTime());
        authTokenAndPlatforms.setExpiresAt(data.getToken().getExpiresAt());
        if (data.getPlatforms() != null) {
            authTokenAndPlatforms.setPlatforms(transform(data.getPlatforms()));
        }
        authTokenAndPlatforms.setHasAcceptedTerms(data.isTermsAccepted());
        return authTokenAndPlatforms;
    }

}
