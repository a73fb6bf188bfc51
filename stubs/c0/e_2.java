// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback (obfuscated name c0.e_2).
package c0;

import java.io.Serializable;

public interface e_2 {
    void e(int code, Serializable data);
}
