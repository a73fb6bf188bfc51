// Stand-in for com.google.gson.Gson (obfuscated name t3.k_2); hands on to real Gson.
package t3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Map;

import u3.b_2;
import v3.f_2;

public final class k_2 {
    public final Gson a;

    public k_2(f_2 excluder, Map instanceCreators, List factories) {
        // JSON names come from @u3.b_2 where a field has one
        a = new GsonBuilder().setFieldNamingStrategy(field -> {
            b_2 name = field.getAnnotation(b_2.class);
            return name != null ? name.value() : field.getName();
        }).create();
    }
}
