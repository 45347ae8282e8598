/*
 * Rebuilds a BeginSignInRequest from a Parcel. It reads field headers until the recorded end
 * position, dispatches each header on its id to fill five locals, then passes them to the
 * constructor. Fields the parcel omits keep their defaults: null for the two option objects and
 * the string, false for the flag and 0 for the int.
 */
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new BeginSignInRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BeginSignInRequest.PasswordRequestOptions passwordRequestOptions = null;
        int end = SafeParcelReader.v(parcel);
        boolean field4Flag = false;
        String field3String = null;
        int field5Int = 0;
        BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions = null;
        // Each pass consumes one header and then the field body through the matching reader, and
        // the loop runs until dataPosition reaches end. If an id appears twice, the later value
        // overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) readInt) {
                case 1:
                    // Nested option objects are decoded through the CREATOR of their own class,
                    // not inline.
                    passwordRequestOptions = SafeParcelReader.g(parcel, readInt, BeginSignInRequest.PasswordRequestOptions.CREATOR);
                    break;
                case 2:
                    googleIdTokenRequestOptions = SafeParcelReader.g(parcel, readInt, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                    break;
                case 3:
                    field3String = SafeParcelReader.h(parcel, readInt);
                    break;
                case 4:
                    field4Flag = SafeParcelReader.n(parcel, readInt);
                    break;
                case 5:
                    field5Int = SafeParcelReader.q(parcel, readInt);
                    break;
                default:
                    // Ids outside 1 to 5 take this branch and are assigned to no local.
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.m(parcel, end);
        // Arguments go in id order 1 to 5, whatever order the fields arrived in within the parcel.
        return new BeginSignInRequest(passwordRequestOptions, googleIdTokenRequestOptions, field3String, field4Flag, field5Int);
    }
}
