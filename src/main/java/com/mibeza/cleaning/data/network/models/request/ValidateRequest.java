package com.mibeza.cleaning.data.network.models.request;

/**
 * Body of user/ValidateResetPasswordCode. No caller fills it yet.
 */
public class ValidateRequest {
}
