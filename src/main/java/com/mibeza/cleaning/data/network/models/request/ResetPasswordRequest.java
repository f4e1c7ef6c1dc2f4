package com.mibeza.cleaning.data.network.models.request;

/**
 * Body of user/resetpassword. No caller fills it yet.
 */
public class ResetPasswordRequest {
}
