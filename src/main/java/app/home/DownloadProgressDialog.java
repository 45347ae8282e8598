/*
 * Non-cancellable bottom sheet that follows a download through local broadcasts with action
 * "download". It updates a progress bar, switches to an error layout, or closes a second after
 * completion. Arguments built by newInstance carry the language id, name, source and whether to
 * finish the host activity, and onCreate copies them into fields. The receiver listens only
 * between onResume and onPause. On close, onDismiss opens CourseLearnActivity with those values if
 * any broadcast has arrived, then may finish the host activity.
 */
package app.home;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlania.java.modules.course.CourseLearnActivity;

import java.util.Objects;

import app.databinding.ProgressCountBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class DownloadProgressDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public ProgressCountBinding binding;
    public Context context;
    public String source = null;
    public int languageId = -1;
    public String language;
    public boolean isActivityFinish=false;

    /**
     * Packs the four values under the keys that onCreate reads back; passing them as fragment
     * arguments lets them survive fragment recreation.
     */
    public static DownloadProgressDialog newInstance(int languageId, String language, boolean isActivityFinish,String source) {
        DownloadProgressDialog simpleDialog = new DownloadProgressDialog();
        Bundle args = new Bundle();
        args.putString("language", language);
        args.putInt("languageId", languageId);
        args.putString("source", source);
        args.putBoolean("isActivityFinish", isActivityFinish);
        simpleDialog.setArguments(args);
        return simpleDialog;
    }

    @Override
    public final void onClick(View v) {

        // The primary text returns from the error layout to the progress layout to wait for more
        // broadcasts; the secondary text closes the sheet, which runs onDismiss.
        if (v == binding.primaryText) {
            binding.startLayout.setVisibility(View.VISIBLE);
            binding.endLayout.setVisibility(View.GONE);
        } else if (v == binding.secondaryText) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If arguments exist but lack the id, languageId becomes 0; with no arguments at all
            // it stays -1.
            languageId = bundle.getInt("languageId", 0);
            language = bundle.getString("language");
            source = bundle.getString("source");
            isActivityFinish = bundle.getBoolean("isActivityFinish");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bs_downloading, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {

        // context is set only by the receiver, so the course screen opens only if at least one
        // download broadcast, including an error, arrived before closing.
        if (context != null) {
            startActivity(CourseLearnActivity.createIntent(context, languageId, language, source));
        }
        if (isActivityFinish) {
            // Finishing is skipped when the activity is gone or already finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(downloadReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the calls paired, so broadcasts sent
        // while paused are not delivered.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                downloadReceiver, new IntentFilter("download")
        );
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.primaryText.setOnClickListener(this);
        binding.secondaryText.setOnClickListener(this);
    }

    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Keeps the receiving context so that onDismiss can start the course activity.
            DownloadProgressDialog.this.context = context;
            if (intent != null) {
                String action = intent.getAction();
                // A broadcast with a null action throws here.
                Objects.requireNonNull(action);
                if (action.equals("download")) {
                    // Extras are checked in the order complete, progress, error, so an intent
                    // carrying several is handled only for the first one present; a complete flag
                    // of false does nothing.
                    if (intent.hasExtra("download_complete")) {
                        if (intent.getBooleanExtra("download_complete", false)) {
                            // Closed one second later, on the looper of the thread receiving the
                            // broadcast.
                            new Handler().postDelayed(new androidx.room.DelayedDismissRunnable(DownloadProgressDialog.this, 6), 1000);
                        }
                    } else if (intent.hasExtra("download_progress")) {
                        // Example: an extra of 40 sets the bar to 40 out of whatever maximum the
                        // layout gives it.
                        int progress = intent.getIntExtra("download_progress", 0);
                        DownloadProgressDialog.this.binding.progressBar.setProgress(progress);
                    } else if (intent.hasExtra("download_error")) {
                        if (intent.getBooleanExtra("download_error", false)) {
                            // Swaps to the error layout, from which the primary text can switch
                            // back.
                            binding.startLayout.setVisibility(View.GONE);
                            binding.endLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    };
}
