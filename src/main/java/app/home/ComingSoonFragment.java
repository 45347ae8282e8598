/*
 * Fragment that inflates a coming-soon layout through data binding and wires its single button to
 * a shared ClickListener with code 11 once its data step runs.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.SingleButtonBinding2;
import common.ClickListener;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ComingSoonFragment extends app.base.BaseFragment {
    public static final int DEFAULT = 0;
    public SingleButtonBinding2 binding;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because initData reads it, so initData must run after
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coming_soon, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        binding.button.setOnClickListener(new ClickListener(this, 11));
    }
}
