/* Stand-in for the z.td component library's JSON helper; it hands on to Gson. */
package z.td.component.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String text, Type type) {
        return GSON.fromJson(text, type);
    }
}
