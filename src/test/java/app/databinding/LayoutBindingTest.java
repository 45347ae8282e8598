/*
 * Walks the layout ids the generated mapper knows, inflates each one with the app theme and checks
 * by reflection that every View or nested binding field on the result is set, gathering all
 * failures before one final assertion.
 */
package app.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.torlania.java.DataBinderMapperImpl;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** Every layout the mapper maps inflates through DataBindingUtil with all its bound views found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutFindsItsBoundViews() throws Exception {
        // The app theme is applied so that layouts referring to theme attributes can inflate.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        FrameLayout parent = new FrameLayout(ctx);
        SparseIntArray ids = DataBinderMapperImpl.layoutIds;
        List<String> failures = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            int layout = ids.keyAt(i);
            String name = ctx.getResources().getResourceEntryName(layout);
            try {
                // The parent supplies layout params, and false keeps the view from being attached
                // to it.
                ViewDataBinding b = DataBindingUtil.inflate(inflater, layout, parent, false);
                // A null binding means DataBindingUtil did not treat the layout as a binding
                // layout.
                if (b == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // Fields of the binding class and its parents up to ViewDataBinding.
                for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    // Static fields and fields of other types are skipped, so only view references
                    // and bindings of included layouts are checked.
                    for (Field f : c.getDeclaredFields()) {
                        Class<?> t = f.getType();
                        if (Modifier.isStatic(f.getModifiers())
                                || !(View.class.isAssignableFrom(t) || ViewDataBinding.class.isAssignableFrom(t))) {
                            continue;
                        }
                        // Generated fields may be non-public, so access is opened before reading.
                        f.setAccessible(true);
                        if (f.get(b) == null) {
                            failures.add(name + ": " + c.getSimpleName() + "." + f.getName() + " is null");
                        }
                    }
                }
            } catch (Throwable e) {
                // Throwable also catches errors thrown while inflating, so one bad layout doesn't
                // hide the rest.
                failures.add(name + ": " + e);
            }
        }
        assertTrue(ids.size() + " layouts; failures:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
