/*
 * Compiles code on a remote service and shows the result. compileAndShowOutput shows leftLayout,
 * gets the server language and version for the language from LanguageHelper, and queues the
 * request. Both callbacks then hide the two layouts and show the output, error or failure message
 * in label.
 */
package playground.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import api.ApiClient;
import api.CompilerService;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.compiler.CompilerResponse;

import app.compiler.LanguageHelper;
import app.compiler.LanguageModel;

import app.databinding.SplitLayoutBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaygroundOutputFragment extends Fragment {
	public SplitLayoutBinding binding;

	@Override
	public View onCreateView(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		return (View) (this.binding = (SplitLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_playground_output, viewGroup, false)).getRoot();
	}

	public void compileAndShowOutput(final String s, final String s2, final String s3) {
		// leftLayout stays visible only until a callback runs; both callbacks hide it.
		this.binding.rightLayout.setVisibility(View.GONE);
		this.binding.leftLayout.setVisibility(View.VISIBLE);
		this.binding.label.setVisibility(View.GONE);
		final LanguageHelper resolver = new LanguageHelper(s);
		final PhApplication application = PhApplication.instance;
		// The service is created once and cached on the application instance, so later runs reuse
		// it.
		if (application.compilerService == null) {
			application.compilerService = new ApiClient().service;
		}
		final CompilerService service = application.compilerService;
		final LanguageModel config = (LanguageModel) resolver.model;
		final String compilerLanguage = (config != null) ? config.getServerLang() : "";
		final LanguageModel versionConfig = (LanguageModel) resolver.model;
		// An unknown language sends "" as both server language and version. The arguments go in
		// the order language, version, input s3, code s2, then the fixed "android".
		service.compile(compilerLanguage, (versionConfig != null) ? versionConfig.getVersion() : "", s3, s2, "android").enqueue(new Callback<CompilerResponse>() {
			@Override
			public final void onFailure(@NonNull final Call<CompilerResponse> call, @NonNull final Throwable e) {
				// A failed call shows the exception's localized message in label.
				PlaygroundOutputFragment.this.binding.leftLayout.setVisibility(View.GONE);
				PlaygroundOutputFragment.this.binding.rightLayout.setVisibility(View.GONE);
				PlaygroundOutputFragment.this.binding.label.setVisibility(View.VISIBLE);
				PlaygroundOutputFragment.this.binding.label.setText(e.getLocalizedMessage());
				e.printStackTrace();
			}

			@Override
			public final void onResponse(@NonNull final Call<CompilerResponse> call, @NonNull final Response<CompilerResponse> response) {
				final PlaygroundOutputFragment fragment = PlaygroundOutputFragment.this;
				fragment.binding.leftLayout.setVisibility(View.GONE);
				fragment.binding.rightLayout.setVisibility(View.GONE);
				fragment.binding.label.setVisibility(View.VISIBLE);
				// A non-successful HTTP status leaves label visible with its earlier text.
				if (response.isSuccessful()) {
					final Object body = response.body();
					String output = "";
					if (body != null && ((CompilerResponse) body).getError() != null) {
						if (response.body().getError().equals("")) {
							if (response.body().getOutput() != null) {
								output = response.body().getOutput();
							}
						} else if (response.body().getOutput() != null) {
							output = response.body().getOutput() + "\n\nWarning\\Error\n\n" + response.body().getError();
						}
					}
					PlaygroundOutputFragment.this.binding.label.setText(output);
				}
			}
		});
	}
}
