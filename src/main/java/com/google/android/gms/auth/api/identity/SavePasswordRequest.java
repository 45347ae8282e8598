/*
 * Holds a request to store a SignInPassword together with an optional phone number and an int
 * request type. writeToParcel writes the three values under field ids 1, 2 and 3. equals compares
 * all three values.
 */
package com.google.android.gms.auth.api.identity;

import a7.f_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import j7.i_2;

import java.util.Arrays;
import java.util.Objects;

public class SavePasswordRequest extends AbstractSafeParcelable {

    @Nullable
    public final String u;

    public final SignInPassword t;

    public final int v;

    @NonNull
    public static final Parcelable.Creator<SavePasswordRequest> CREATOR = new f_2();

    public SavePasswordRequest(SignInPassword signInPassword, @Nullable String phoneNumber, int requestType) {
        // A null password is refused at construction with the message "null reference", so no
        // request can exist without one; the phone number, by contrast, may stay null.
        this.t = Objects.requireNonNull(signInPassword, "null reference");
        this.u = phoneNumber;
        this.v = requestType;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (!(object instanceof SavePasswordRequest)) {
            return false;
        }
        SavePasswordRequest request = (SavePasswordRequest) object;
        return i_2.a(this.t, request.t) && i_2.a(this.u, request.u) && this.v == request.v;
    }

    @Override
    public final int hashCode() {
        // Only the password and phone number feed the hash, and v is left out. This stays
        // consistent with equals, because equal requests share these two fields, but requests that
        // differ only in type get the same hash.
        return Arrays.hashCode(new Object[]{this.t, this.u});
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        int beginObjectHeader = k7.a_2.p(parcel, 20293);
        k7.a_2.j(parcel, 1, this.t, i, false);
        k7.a_2.k(parcel, 2, this.u, false);
        // The type goes last under id 3, after the nullable phone number under id 2; whatever
        // reads this parcel must use the same ids.
        k7.a_2.f(parcel, 3, this.v);
        k7.a_2.q(parcel, beginObjectHeader);
    }
}
