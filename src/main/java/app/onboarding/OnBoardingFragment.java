/*
 * Shows one text page of onboarding. The layout is inflated through data binding, and once the
 * view exists the "position" argument picks which title and message strings go into tvTitle and
 * tvMessage. Positions 1, 2 and 3 each map to their own pair. Any other value, or missing
 * arguments, leaves the layout's own text.
 */
package app.onboarding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TextPairBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class OnBoardingFragment extends Fragment {
    /**
     * Assigned in onCreateView, so onViewCreated depends on running after it.
     */
    public TextPairBinding binding;

    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = (TextPairBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_on_boarding, viewGroup, false);
        return this.binding.getRoot();
    }

    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        BaseBundle arguments;
        super.onViewCreated(view, bundle);
        int i = 0;
        // The position stays 0 when there are no arguments or no "position" key, and 0 matches
        // none of the branches below.
        if (!(getArguments() == null || (arguments = getArguments()) == null || !arguments.containsKey("position"))) {
            i = arguments.getInt("position");
        }
        // For example, position 2 passes the first test (not 1), fails the second, and takes the
        // else branch with the _2 strings. Position 3 reaches the innermost check.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    this.binding.tvTitle.setText(getString(R.string.title_onboarding_3));
                    this.binding.tvMessage.setText(getString(R.string.message_onboarding_3));
                }
            } else {
                this.binding.tvTitle.setText(getString(R.string.title_onboarding_2));
                this.binding.tvMessage.setText(getString(R.string.message_onboarding_2));
            }
        } else {
            this.binding.tvTitle.setText(getString(R.string.title_onboarding_1));
            this.binding.tvMessage.setText(getString(R.string.message_onboarding_1));
        }
    }
}
