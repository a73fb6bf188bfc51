// Stand-in for androidx.appcompat.app.AlertController.AlertParams.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public final Context context;
    public View contentView;
    public CharSequence title;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
