/*
 * Calls the app's Retrofit API and the code-run client directly, with the StandIns rule built with
 * true, and checks the replies. Sign-up and login are compared by user id and by error reasons.
 * The reasons come from passing each raw reply through the app's own LoginResponseCallback. The
 * bundle test gathers course ids across every section, fetches their content and requires each
 * listed question type to appear. The playground test runs code with input, code with a syntax
 * error, and a language the runner cannot run.
 */
package com.torlania.java.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.ApiClient;
import app.compiler.LanguageHelper;
import app.signup.LoginResponseCallback;
import app.util.LoadCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelCourseNew;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.course.compiler.CompilerResponse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageData;
import com.torlania.java.models.language.ModelLanguageResponse;
import com.torlania.java.models.signup.LoginResponse;
import com.torlania.java.models.signup.ModelLogin;
import com.torlania.java.models.signup.ModelSignUpEmail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;

import testing.StandIns;

/** The app's API client against the backend and code-run stand-ins, started on the ports of api.xml. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    @Rule
    public final StandIns backend = new StandIns(true);

    /**
     * Fills the client and version fields beside the credentials, as every login in these tests
     * does.
     */
    private static ModelLogin login(String email, String password) {
        ModelLogin login = new ModelLogin();
        login.setEmail(email);
        login.setPassword(password);
        login.setClient("android");
        login.setVersion("123");
        return login;
    }

    /** What the app's login callback reports for a reply: the error's reason, or null. */
    private static String loginOutcome(Call<LoginResponse> call) throws Exception {
        Response<LoginResponse> response = call.execute();
        // A one-element array lets the anonymous callback hand its result out, since captured
        // locals must be effectively final.
        String[] error = {null};
        new LoginResponseCallback(new LoadCallback() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable.getMessage();
            }
        }).onResponse(call, response);
        return error[0];
    }

    @Test
    public void signUpThenLoginChecksThePassword() throws Exception {
        ApiRepository api = PhApplication.instance.getApiRepository();
        ModelSignUpEmail signUp = new ModelSignUpEmail();
        signUp.setName("Ann Lee");
        signUp.setEmail("ann@example.org");
        signUp.setPassword("secret-pass");
        LoginResponse created = api.signUpViaEmail(signUp).execute().body();
        assertEquals("SUCCESS", created.getMessage());
        assertEquals("ann@example.org", created.getData().getEmail());

        LoginResponse loggedIn = api.login(login("ann@example.org", "secret-pass")).execute().body();
        // The same user id shows that the login found the account just created.
        assertEquals(created.getData().getUserid(), loggedIn.getData().getUserid());
        assertEquals("Incorrect password", loginOutcome(api.login(login("ann@example.org", "wrong-pass"))));
        assertEquals("No account with this email", loginOutcome(api.login(login("bob@example.org", "secret-pass"))));
        Response<LoginResponse> again = api.signUpViaEmail(signUp).execute();
        // A second sign-up with the same e-mail comes back as HTTP 400; execute returns the
        // response instead of throwing.
        assertEquals(400, again.code());
    }

    @Test
    public void theBundleListsCoursesWhoseContentHoldsEveryQuestionType() throws Exception {
        ApiRepository api = PhApplication.instance.getApiRepository();
        ModelLanguageResponse bundle = api.fetchLanguageBundleById(88, "bundle").execute().body();
        List<Integer> ids = new ArrayList<>();
        for (ModelLanguageData section : bundle.getData().values()) {
            for (ModelLanguage language : section.getCourses()) {
                // Ids are added only once, since a course can be listed in more than one section.
                if (!ids.contains(language.getLanguageId())) ids.add(language.getLanguageId());
            }
        }
        assertTrue(ids.size() >= 2);

        // List.toString gives "[1, 2]", and removing the spaces sends "[1,2]" as the id parameter.
        ModelCourseNew content = api.fetchAllCourseNew(ids.toString().replace(" ", "")).execute().body();
        Set<String> types = new HashSet<>();
        for (ModelCourse course : content.getData()) {
            for (ModelSubtopic subtopic : course.getModelSubtopics()) {
                types.add(subtopic.getType());
                // Types are gathered from the subtopics and from the screens' interaction data;
                // subtopics without screens contribute only their own type.
                if (subtopic.getModelScreensContent() == null) continue;
                for (ModelScreensContent screen : subtopic.getModelScreensContent()) {
                    if (screen.getInteractionContentData() != null) types.add(screen.getInteractionContentData().getType());
                }
            }
        }
        for (String type : new String[]{"A", "C", "D", "PS_INTRO", "FIB", "FIBRUN", "MCQ2OPTIONS", "MTF", "MCQSS", "MCQMS", "MCQREARRANGE", "PSCODEOUTPUT"}) {
            assertTrue(type, types.contains(type));
        }
        assertTrue(content.getQuiz().get(0).getPsQuizContentData().size() >= 12);
        // A bundle id the backend does not serve answers 404, and code() reads it without
        // throwing.
        assertEquals(404, api.fetchLanguageBundleById(7, "bundle").execute().code());
    }

    @Test
    public void thePlaygroundRunsCodeWithItsInputAndReportsALanguageItCannotRun() throws Exception {
        ApiClient client = new ApiClient();
        // "21" is fed as standard input, so the program prints 42 and print adds the newline.
        CompilerResponse doubled = client.service.compile("python3", "3", "21", "print(int(input()) * 2)", "android").execute().body();
        assertEquals("42\n", doubled.getOutput());
        assertEquals("", doubled.getError());

        CompilerResponse broken = client.service.compile("python3", "3", "", "print(", "android").execute().body();
        assertTrue(broken.getError().contains("SyntaxError"));

        // The server's name for the language comes from LanguageHelper, so the request uses the
        // name the app itself would send.
        String kotlin = new LanguageHelper("Kotlin").model.getServerLang();
        CompilerResponse unsupported = client.service.compile(kotlin, "1.9", "", "fun main() {}", "android").execute().body();
        assertEquals("", unsupported.getOutput());
        assertTrue(unsupported.getError().contains("not supported"));
        // A language name the helper does not know leaves its model null.
        assertNull(new LanguageHelper("Brainfuck").model);
    }
}
