// Stand-in for an OkHttp time-unit holder (obfuscated name h4.f_2); compile-only.
package h4;

import java.util.concurrent.TimeUnit;

public class f_2 {
    public f_2(TimeUnit unit) {
    }
}
