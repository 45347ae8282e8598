package testing;

import android.net.Uri;

import backend.BackendServer;
import backend.CodeRunServer;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/** The backend stand-in (and, if asked, the code runner's) on the ports of api.xml, up for each test. */
public final class StandIns extends ExternalResource {
    private final boolean codeRun;
    private BackendServer backend;
    private CodeRunServer compiler;

    public StandIns() {
        this(false);
    }

    public StandIns(boolean codeRun) {
        this.codeRun = codeRun;
    }

    /** Starts the backend stand-in on the port of api.xml's base_url. */
    public static BackendServer startBackend() throws Exception {
        return BackendServer.start(port(R.string.base_url));
    }

    /**
     * Uri.getPort returns -1 when the URL has no explicit port.
     */
    private static int port(int url) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(url)).getPort();
    }

    @Override
    protected void before() throws Throwable {
        backend = startBackend();
        if (codeRun) {
            compiler = CodeRunServer.start(port(R.string.compiler_url));
        }
    }

    @Override
    protected void after() {
        backend.stop();
        // compiler stays null when codeRun is false, so only a started runner is stopped.
        if (compiler != null) {
            compiler.stop();
        }
    }

    public List<String> outbox() {
        return backend.outbox();
    }

    public List<JsonObject> records(String kind) {
        return backend.records(kind);
    }
}
