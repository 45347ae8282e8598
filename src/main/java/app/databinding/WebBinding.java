/*
 * Holds a layout's root LinearLayout and its BetterWebView for a subclass binding to fill. It
 * declares no variables, and the 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.view.BetterWebView;

public abstract class WebBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final BetterWebView webView;

	public WebBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, BetterWebView webView) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
		this.webView = webView;
	}
}
