/*
 * Sends source code to the remote compiler service through Retrofit and shows the result in a text
 * label. runProgram first shows leftLayout and hides the other views. The asynchronous callback
 * then hides leftLayout and shows the label with the output, with any error appended, or with the
 * failure message. The service client lives on the application object and is created on first use,
 * so every run shares it.
 */
package app.compiler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.compiler.CompilerResponse;

import app.databinding.SplitLayoutBinding;

import api.ApiClient;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaygroundOutputFragment extends Fragment {

  public SplitLayoutBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_playground_output, container, false);
    return binding.getRoot();
  }

  public void runProgram(String language, String program, String input) {
    // leftLayout stays visible until one of the callbacks below swaps it for the label.
    binding.rightLayout.setVisibility(View.GONE);
    binding.leftLayout.setVisibility(View.VISIBLE);
    binding.label.setVisibility(View.GONE);

    LanguageHelper languageHelper = new LanguageHelper(language);
    PhApplication application = PhApplication.instance;
    // The client is created once and kept on the application, so later runs reuse it.
    if (null == application.compilerService) {
      application.compilerService = new ApiClient().service;
    }
    LanguageModel model = (LanguageModel) languageHelper.model;
    // With no model for the language, both the server language and the version are sent as empty
    // strings.
    String serverLang = model != null ? model.getServerLang() : "";
    LanguageModel versionModel = (LanguageModel) languageHelper.model;
    Call<CompilerResponse> apiCall =
        application.compilerService.compile(
            serverLang,
            versionModel != null ? versionModel.getVersion() : "",
            input,
            program,
            "android");
    // enqueue runs the request off the main thread; on Android, Retrofit delivers the callbacks on
    // the main thread, so they can touch views.
    apiCall.enqueue(
        new Callback<CompilerResponse>() {
          @Override
          public void onResponse(
              @NonNull Call<CompilerResponse> call,
              @NonNull Response<CompilerResponse> response) {
            // The loading views are hidden whether or not the HTTP call succeeded; an unsuccessful
            // status shows the label with its previous text.
            binding.rightLayout.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.GONE);
            binding.label.setVisibility(View.VISIBLE);
            if (response.isSuccessful()) {
              String output = "";
              // A null body or null error gives empty output. An empty error shows the output
              // alone. Otherwise the output, a "Warning\Error" line and the error are joined, e.g.
              // "5" and "warn" give "5\n\nWarning\Error\n\nwarn". A null output also yields an
              // empty label even when an error is present.
              if (response.body() != null && response.body().getError() != null) {
                if (response.body().getError().equals("")) {
                  if (response.body().getOutput() != null) {
                    output = response.body().getOutput();
                  }
                } else {
                  if (response.body().getOutput() != null) {
                    output =
                        response.body().getOutput()
                            + "\n\nWarning\\Error\n\n"
                            + response.body().getError();
                  }
                }
              }
              binding.label.setText(output);
            }
          }

          @Override
          public void onFailure(@NonNull Call<CompilerResponse> call, @NonNull Throwable t) {
            // On failure the loading layout is hidden and the error message is shown in the label.
            binding.rightLayout.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.GONE);
            binding.label.setVisibility(View.VISIBLE);
            binding.label.setText(t.getLocalizedMessage());
            t.printStackTrace();
          }
        });
  }
}
