package api;

import com.torlania.java.models.course.compiler.CompilerResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The code-run service: runs code in a language and version with the given standard input.
 */
public interface CompilerService {

    @FormUrlEncoded
    @POST("compile")
    Call<CompilerResponse> compile(@Field("language") String language,
                                   @Field("version") String version,
                                   @Field("input") String input,
                                   @Field("code") String code,
                                   @Field("client") String client);
}
