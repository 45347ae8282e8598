/*
 * Base for fragments hosted by a BaseActivity: it captures the host in onCreate and serves it as
 * the context. It calls initData then initViews once the view exists, and it keeps the same 1000
 * ms click debounce as the activity.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public BaseActivity activity;

    public abstract void initViews();

    public abstract void initData();

    public long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity or this cast throws.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so bindings inflated there already exist.
        initData();
        initViews();
    }

    @NonNull
    @Override
    public final Context getContext() {
        return activity;
    }
}
