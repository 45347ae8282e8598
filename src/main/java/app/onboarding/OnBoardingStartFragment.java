/*
 * Supplies a fixed onboarding page by inflating fragment_on_boarding_start. It adds nothing in
 * onViewCreated beyond the base call.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class OnBoardingStartFragment extends Fragment {

    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Passing false means the container only supplies layout params, and the fragment host
        // attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_on_boarding_start, viewGroup, false);
    }

    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
