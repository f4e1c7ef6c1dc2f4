/*
 * Single check that says whether the implementer has admin rights.
 */
package com.mibeza.cleaning.data.models.user;

public interface IAdmin {
    boolean isAdmin();
}
