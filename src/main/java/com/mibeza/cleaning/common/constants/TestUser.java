/*
 * Supplies a fixed pair of accounts that hold only an email. getTestUsers builds a new fixed-size
 * list on each call, and the private constructor allows no other instances.
 */
package com.mibeza.cleaning.common.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Accounts offered by the sign-in screen's debug menu.
 */
public class TestUser {
    private final String email;

    private TestUser(String email) {
        this.email = email;
    }

    public static List<TestUser> getTestUsers() {
        return Arrays.asList(
                new TestUser("cleaner@example.com"),
                new TestUser("admin@example.com"));
    }

    public String getEmail() {
        return email;
    }
}
