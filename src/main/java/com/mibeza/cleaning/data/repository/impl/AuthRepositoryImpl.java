/*
 * Signs a user in with two chained requests and stores the outcome in preferences. The first
 * request posts the credentials and is mapped to a token. A bearer header built from that token
 * then fetches the user's platforms, and the mapped list is stored on the result. The platform
 * with the latest login date is copied into the saved current platform, and the token with its
 * platforms is saved as well, so both preference entries are written before the Single emits.
 */
package com.mibeza.cleaning.data.repository.impl;

import com.mibeza.cleaning.common.preferences.PreferenceHandler;
import com.mibeza.cleaning.common.preferences.PreferenceKeys;
import com.mibeza.cleaning.data.models.AuthTokenAndPlatforms;
import com.mibeza.cleaning.data.models.Platform;
import com.mibeza.cleaning.data.network.models.request.AuthRequest;
import com.mibeza.cleaning.data.network.services.AuthService;
import com.mibeza.cleaning.data.repository.AuthRepository;
import com.mibeza.cleaning.data.repository.mapper.AuthMapper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthRepositoryImpl implements AuthRepository {

    private final AuthService authService;
    private final PreferenceHandler mPreferenceHandler;

    @Inject
    public AuthRepositoryImpl(AuthService authService, PreferenceHandler currentPreferenceHandler) {
        this.authService = authService;
        this.mPreferenceHandler = currentPreferenceHandler;
    }

    @Override
    public Single<AuthTokenAndPlatforms> signIn(String username, String password) {

        // The request carries a fixed app id alongside the user's credentials.
        AuthRequest authRequest = new AuthRequest();
        authRequest.setAppId("YOUR_APP_ID");
        authRequest.setUsername(username);
        authRequest.setPassword(password);

        // One mapper instance serves the token transform and both platform-list transforms below.
        AuthMapper authMapper = new AuthMapper();

        // The platforms call is resolved with blockingGet inside map, so it runs on whichever
        // thread delivers the sign-in result, and a failure there becomes this Single's error.
        return authService.signIn(null, authRequest)
                .compose(authMapper.transformAuthResponseToAuthToken())
                .map(authTokenAndPlatforms ->
                {
                    String bearer = "Bearer " + authTokenAndPlatforms.getToken();      // create auth header string
                    return authService.getAuthPlatforms(bearer)
                            .map(lastLoggedPlatformsResponse -> {

                                // Picks the platform with the newest login date from the mapped
                                // response list; the result is null when that list is empty.
                                Platform responsePlatform = getLastPlatform(authMapper.transform(lastLoggedPlatformsResponse.getData()));

                                //save all user platforms
                                authTokenAndPlatforms.setPlatforms(authMapper.transform(lastLoggedPlatformsResponse.getData()));
                                // The null branch below covers the case where no current platform
                                // has been saved yet.
                                Platform userCurrentLoggedPlatform = mPreferenceHandler.getObject(PreferenceKeys.CURRENT_PLATFORM, Platform
                                        .class);
                                //save user last platform for login usage
                                if (responsePlatform == null) {
                                    // An empty platform list leaves the saved platform as it is.
                                } else if (userCurrentLoggedPlatform == null) {
                                    // With nothing saved, a new Platform is built from the chosen
                                    // one's id, name and image, and its other three constructor
                                    // arguments are left null.
                                    userCurrentLoggedPlatform = new Platform(responsePlatform.getId(), responsePlatform
                                            .getName(), null, null, null, responsePlatform.getImage());
                                } else {
                                    // Otherwise the saved object keeps its other fields, and only
                                    // its name, id and image are overwritten.
                                    userCurrentLoggedPlatform.setName(responsePlatform.getName());
                                    userCurrentLoggedPlatform.setId(responsePlatform.getId());
                                    userCurrentLoggedPlatform.setImage(responsePlatform.getImage());
                                }
                                // This runs in every branch, so with an empty response list the
                                // platform read earlier, possibly null, is written back unchanged.
                                mPreferenceHandler.saveObject(PreferenceKeys.CURRENT_PLATFORM, userCurrentLoggedPlatform);
                                mPreferenceHandler.saveObject(PreferenceKeys.AUTH_AND_PLATFORMS, authTokenAndPlatforms);
                                return authTokenAndPlatforms;
                            })
                            .blockingGet();
                });
    }

    /**
     * Returns the platform with the latest lastLoginDate and marks it current. The first element
     * is the initial pick. A later element replaces it only when its own date is non-null and
     * either the pick has no date or the new date is strictly later. Example: dates null, day 5,
     * day 3 give day 5, and on a tie the earlier element stays. An empty list returns null and
     * marks nothing.
     */
    private Platform getLastPlatform(List<Platform> platforms) {

        Platform lastPlatform = null;
        for (Platform platform : platforms) {

            if (lastPlatform == null) {
                lastPlatform = platform;
            } else if (platform.getLastLoginDate() != null && (lastPlatform.getLastLoginDate() == null
                    || platform.getLastLoginDate().after(lastPlatform.getLastLoginDate()))) {
                lastPlatform = platform;
            }
        }
        if (lastPlatform != null) {
            lastPlatform.setIsCurrent(true);
        }

        return lastPlatform;
    }
}
