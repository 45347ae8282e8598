/*
 * Holds an account identifier and a password, compared and hashed by both and written to a Parcel
 * as fields 1 and 2. The constructor trims the identifier, so inputs that differ only in
 * surrounding whitespace give equal objects.
 */
package com.google.android.gms.auth.api.identity;

import a7.i_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j7.k_2;

import java.util.Arrays;

public class SignInPassword extends AbstractSafeParcelable {

    public final String u;

    @NonNull
    public static final Parcelable.Creator<SignInPassword> CREATOR = new i_2();

    public final String t;

    public SignInPassword(@NonNull String accountId, @NonNull String password) {
        k_2.i(accountId, "Account identifier cannot be null");
        // The check carrying the "cannot be null" message runs first because trim on a null
        // reference would throw NullPointerException. The trimmed value, not the raw argument, is
        // what is checked next and stored, so "  alice " becomes "alice".
        String trim = accountId.trim();
        k_2.f(trim, "Account identifier cannot be empty");
        this.t = trim;
        k_2.e(password);
        // The password is stored untrimmed, so leading or trailing spaces in it stay significant
        // for equals, hashCode and the parcel.
        this.u = password;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (!(object instanceof SignInPassword)) {
            return false;
        }
        SignInPassword password = (SignInPassword) object;
        return j7.i_2.a(this.t, password.t) && j7.i_2.a(this.u, password.u);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.t, this.u});
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = k7.a_2.p(parcel, 20293);
        k7.a_2.k(parcel, 1, this.t, false);
        k7.a_2.k(parcel, 2, this.u, false);
        k7.a_2.q(parcel, beginObjectHeader);
    }
}
