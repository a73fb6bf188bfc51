// Stand-in for com.google.gson.internal.Excluder (obfuscated name v3.f_2); only DEFAULT is used.
package v3;

public final class f_2 {
    public static final f_2 h = new f_2();
}
