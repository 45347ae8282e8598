package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's code-run service (not the real service): POST /compile with the form
 * fields language, version, input, code and client runs the code with the input through an
 * interpreter or compiler this machine has (python3, java's single-file launcher, gcc, g++, node)
 * and answers {"output", "error"}. A language it has no tool for gets an error in that format.
 * Start it with main (port as first argument, default 18081, the port of compiler_url) or from
 * a test with start(port).
 */
public final class CodeRunServer {
    static final long TIME_LIMIT_SECONDS = 10;

    final HttpServer server;

    public CodeRunServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/compile", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public static CodeRunServer start(int port) throws IOException {
        CodeRunServer codeRun = new CodeRunServer(port);
        codeRun.server.start();
        return codeRun;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        start(port);
        System.out.println("Code-run stand-in listening on http://127.0.0.1:" + port + "/");
    }

    void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
            reply = answer("", "Use POST");
        } else {
            Map<String, String> form = new HashMap<>();
            String body = new String(BackendServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            reply = run(form.getOrDefault("language", ""), form.getOrDefault("code", ""), form.getOrDefault("input", ""));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject answer(String output, String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("output", output);
        reply.addProperty("error", error);
        return reply;
    }

    static boolean has(String tool) {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (new File(dir, tool).canExecute()) {
                return true;
            }
        }
        return false;
    }

    static final Pattern JAVA_CLASS = Pattern.compile("public\\s+(?:final\\s+)?class\\s+(\\w+)");

    /** Runs the code in a fresh folder; a compiled language is built first, then run. */
    static JsonObject run(String language, String code, String input) {
        Path dir = null;
        try {
            dir = Files.createTempDirectory("coderun");
            List<String> build = null;
            List<String> command;
            switch (language) {
                case "python3":
                    Files.writeString(dir.resolve("main.py"), code);
                    command = Arrays.asList("python3", "main.py");
                    break;
                case "java": {
                    // The single-file launcher runs the first class; the file takes the public class's name.
                    Matcher m = JAVA_CLASS.matcher(code);
                    String file = (m.find() ? m.group(1) : "Main") + ".java";
                    Files.writeString(dir.resolve(file), code);
                    command = Arrays.asList("java", file);
                    break;
                }
                case "c":
                    Files.writeString(dir.resolve("main.c"), code);
                    build = Arrays.asList("gcc", "-o", "main", "main.c", "-lm");
                    command = Arrays.asList("./main");
                    break;
                case "cpp":
                    Files.writeString(dir.resolve("main.cpp"), code);
                    build = Arrays.asList("g++", "-o", "main", "main.cpp");
                    command = Arrays.asList("./main");
                    break;
                case "nodejs":
                    Files.writeString(dir.resolve("main.js"), code);
                    command = Arrays.asList("node", "main.js");
                    break;
                default:
                    return answer("", "Running " + (language.isEmpty() ? "this language" : language) + " is not supported by this service.");
            }
            String tool = (build != null ? build : command).get(0);
            if (!has(tool)) {
                return answer("", "Running " + language + " is not supported by this service (" + tool + " is not installed).");
            }
            if (build != null) {
                String[] built = exec(build, dir, "");
                if (!built[2].equals("0")) {
                    return answer(built[0], built[1]);
                }
            }
            String[] result = exec(command, dir, input);
            return answer(result[0], result[1]);
        } catch (IOException | InterruptedException e) {
            return answer("", "Could not run the program: " + e.getMessage());
        } finally {
            if (dir != null) {
                delete(dir.toFile());
            }
        }
    }

    /** Output, error text and exit code of one process, which is stopped after the time limit. */
    static String[] exec(List<String> command, Path dir, String input) throws IOException, InterruptedException {
        File out = dir.resolve(".out").toFile();
        File err = dir.resolve(".err").toFile();
        Process process = new ProcessBuilder(new ArrayList<>(command)).directory(dir.toFile())
                .redirectOutput(out).redirectError(err).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // The program ended without reading its input.
        }
        if (!process.waitFor(TIME_LIMIT_SECONDS, TimeUnit.SECONDS)) {
            process.destroyForcibly().waitFor();
            return new String[]{Files.readString(out.toPath()), "Time limit of " + TIME_LIMIT_SECONDS + " seconds exceeded", "timeout"};
        }
        return new String[]{Files.readString(out.toPath()), Files.readString(err.toPath()), String.valueOf(process.exitValue())};
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
