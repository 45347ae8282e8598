package app.compiler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.WebBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Output page for web languages. Callers hide rootLayout and load code into webView directly.
 */
public class PlaygroundWebOutputFragment extends Fragment {

  public WebBinding binding;

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_playground_web_output, container, false);
    return binding.getRoot();
  }

  /**
   * Web languages run in the page's WebView, not on the compiler service: the code is shown as
   * HTML and the language and input go unused.
   */
  public void compileAndShowOutput(String language, String code, String input) {
    binding.rootLayout.setVisibility(View.GONE);
    binding.webView.setVisibility(View.VISIBLE);
    // Without an encoding the data is read as URL-encoded, so "%" and "#" are escaped.
    binding.webView.loadData(
        code.replace("%", "%25").replace("#", "%23"), "text/html; charset=utf-8", null);
  }
}
