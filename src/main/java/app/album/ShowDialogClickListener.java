/*
 * Builds a cancelable yes/no dialog for one album photo: the yes button hands the activity, the
 * bind-time position and the dialog to DeleteFileListener, and the no button closes it through
 * DialogDismissListener.
 */
package app.album;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import app.collage2.DeleteFileListener;
import app.collage2.DialogDismissListener;
import app.layout.WrappedDelegate;

import com.ds.photoeditor.photocollage.R;
import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;

    public ShowDialogClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The activity comes from the adapter's items, which must wrap a MyAlbumActivity.
        Dialog dialog = new Dialog(((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target), 2131952142);
        dialog.requestWindowFeature(1);
        // A ColorDrawable of color 0 is fully transparent, so only the content layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(2131558455);
        dialog.setCancelable(true);
        ((LinearLayout) dialog.findViewById(R.id.btn_dialog_yes)).setOnClickListener(new DeleteFileListener((MyAlbumActivity) ((WrappedDelegate) this.adapter.items).target, this.position, dialog));
        ((LinearLayout) dialog.findViewById(R.id.btn_dialog_no)).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
