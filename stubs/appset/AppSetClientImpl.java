// Stand-in for the app-set-ID GmsClient; compile-only.
package appset;

import com.google.android.gms.common.internal.BaseGmsClient;

public class AppSetClientImpl extends BaseGmsClient {
}
