/*
 * Shows one reference page in a web view, loaded from a file under the app's private files
 * directory. onCreate takes the file name and language from the arguments. onCreateView then loads
 * the file on first creation or restores the web view's saved history, which onSaveInstanceState
 * writes into the bundle.
 */
package app.reference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.FileUtils;

import com.torlania.java.custom.view.BetterWebView;

import java.io.File;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ReferenceDetailFragment extends Fragment {

    public BetterWebView webView;
    public String language;
    public String fileName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes, so fileName and language
        // survive them.
        setRetainInstance(true);

        // Without arguments both fields stay null.
        if (getArguments() != null) {
            fileName = getArguments().getString("filename");
            language = getArguments().getString("language");
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_refrence_detail, container, false);

        this.webView = view.findViewById(R.id.wvReference);
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        webView.setWebChromeClient(new ProgressChromeClient());
        webView.setWebViewClient(new ReferenceWebViewClient());

        if (savedInstanceState == null) {
            webView.loadUrl("file://" + requireContext().getFilesDir().getAbsolutePath() + File.separator + FileUtils.getFolderName(language) + File.separator + fileName);
        } else {
            webView.restoreState(savedInstanceState);
        }

        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onCreateView having already assigned webView.
        webView.saveState(outState);
    }
}
