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

import compiler.LanguageResolver;

import databinding.FragmentPlaygroundOutputBinding;

import http.Call;
import http.Callback;
import http.Response;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Output page for non-web languages. Sends the code to the remote compiler and shows what it
 * returns.
 */
public class PlaygroundOutputFragment extends Fragment {
	public FragmentPlaygroundOutputBinding binding;

	@Override
	public View onCreateView(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		return (View) (this.binding = (FragmentPlaygroundOutputBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_playground_output, viewGroup, false)).getRoot();
	}

	public void compileAndShowOutput(final String s, final String s2, final String s3) {
		this.binding.emptyView.setVisibility(View.GONE);
		this.binding.progressBar.setVisibility(View.VISIBLE);
		this.binding.outputText.setVisibility(View.GONE);
		final LanguageResolver resolver = new LanguageResolver(s);
		final PhApplication application = PhApplication.instance;
		// The compiler service is created on first use and kept on the application instance for
		// later runs.
		if (application.compilerService == null) {
			application.compilerService = new ApiClient().service;
		}
		final CompilerService service = application.compilerService;
		final CloseDialogListener config = (CloseDialogListener) resolver.config;
		// A language with no config sends empty language and version strings.
		final String compilerLanguage = (config != null) ? config.getCompilerLanguage() : "";
		final CloseDialogListener versionConfig = (CloseDialogListener) resolver.config;
		// Argument order is language, version, input (s3), code (s2), then the literal android.
		service.compile(compilerLanguage, (versionConfig != null) ? versionConfig.getCompilerVersion() : "", s3, s2, "android").enqueue(new Callback<CompilerResponse>() {
			@Override
			public final void onFailure(@NonNull final Call<CompilerResponse> call, @NonNull final Throwable e) {
				PlaygroundOutputFragment.this.binding.outputText.setText(e.getLocalizedMessage());
				e.printStackTrace();
			}

			@Override
			public final void onResponse(@NonNull final Call<CompilerResponse> call, @NonNull final Response<CompilerResponse> response) {
				final PlaygroundOutputFragment fragment = PlaygroundOutputFragment.this;
				fragment.binding.emptyView.setVisibility(View.GONE);
				fragment.binding.progressBar.setVisibility(View.GONE);
				fragment.binding.outputText.setVisibility(View.VISIBLE);
				// An unsuccessful HTTP response leaves the output text from the previous run in
				// place.
				if (response.raw.successful) {
					final Object body = response.body;
					String output = "";
					// Output shows only when the error field is non-null. An empty error shows
					// output alone; otherwise they are joined. E.g. output 5 and error x give 5, a
					// blank line, Warning\Error, a blank line, x.
					if (body != null && ((CompilerResponse) body).getError() != null) {
						if (response.body.getError().equals("")) {
							if (response.body.getOutput() != null) {
								output = response.body.getOutput();
							}
						} else if (response.body.getOutput() != null) {
							output = response.body.getOutput() + "\n\nWarning\\Error\n\n" + response.body.getError();
						}
					}
					PlaygroundOutputFragment.this.binding.outputText.setText(output);
				}
			}
		});
	}
}
