// Stand-in for androidx.lifecycle.OnLifecycleEvent (obfuscated name C_2).
package androidx.lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface C_2 {
    j_2 value();
}
