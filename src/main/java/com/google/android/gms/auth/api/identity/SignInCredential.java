/*
 * Bundles one required id with seven optional sign-in values: given and family name, display name,
 * profile picture Uri, password, ID token and phone number. equals and hashCode cover all eight
 * fields. writeToParcel emits them under ids 1 to 8 in constructor order, so parameter order,
 * comparison order and parcel ids line up one to one.
 */
package com.google.android.gms.auth.api.identity;

import a7.h_2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j7.i_2;
import j7.k_2;

import java.util.Arrays;

public final class SignInCredential extends AbstractSafeParcelable {

    @Nullable
    public final String A;

    @Nullable
    public final String v;

    public final String t;

    @Nullable
    public final Uri x;

    @Nullable
    public final String z;

    @Nullable
    public final String w;

    @Nullable
    public final String y;

    @Nullable
    public final String u;

    @NonNull
    public static final Parcelable.Creator<SignInCredential> CREATOR = new h_2();

    /**
     * Fields take the single-letter names t, u, v, w, x, y, z, A in parameter order, so t is the
     * id and A the phone number.
     */
    public SignInCredential(@NonNull String id, @Nullable String givenName, @Nullable String familyName, @Nullable String displayName, @Nullable Uri profilePictureUri, @Nullable String password, @Nullable String googleIdToken, @Nullable String phoneNumber) {
        // Only the id goes through k_2.e before it is stored; every other argument is stored as
        // given, null included.
        k_2.e(id);
        this.t = id;
        this.u = givenName;
        this.v = familyName;
        this.w = displayName;
        this.x = profilePictureUri;
        this.y = password;
        this.z = googleIdToken;
        this.A = phoneNumber;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (!(object instanceof SignInCredential)) {
            return false;
        }
        SignInCredential credential = (SignInCredential) object;
        return i_2.a(this.t, credential.t) && i_2.a(this.u, credential.u) && i_2.a(this.v, credential.v) && i_2.a(this.w, credential.w) && i_2.a(this.x, credential.x) && i_2.a(this.y, credential.y) && i_2.a(this.z, credential.z) && i_2.a(this.A, credential.A);
    }

    @Override
    public final int hashCode() {
        // All eight fields feed the hash in the same order that equals compares them, so
        // credentials equal under equals always hash alike.
        return Arrays.hashCode(new Object[]{this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A});
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = k7.a_2.p(parcel, 20293);
        k7.a_2.k(parcel, 1, this.t, false);
        k7.a_2.k(parcel, 2, this.u, false);
        k7.a_2.k(parcel, 3, this.v, false);
        k7.a_2.k(parcel, 4, this.w, false);
        // The profile picture is the only Parcelable field, so it alone is written through j with
        // the flags argument i; the seven strings are all written through k.
        k7.a_2.j(parcel, 5, this.x, i, false);
        k7.a_2.k(parcel, 6, this.y, false);
        k7.a_2.k(parcel, 7, this.z, false);
        k7.a_2.k(parcel, 8, this.A, false);
        k7.a_2.q(parcel, beginObjectHeader);
    }
}
