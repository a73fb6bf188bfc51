/*
 * Implements ten callback and factory interfaces in one class. kind picks the branch in the
 * methods that switch on it, and every method casts target to the type that its branch needs.
 * Constructors either store a target that is passed in or build one: loaders and caches for kinds
 * 15, 16 and 19, an HTTP client with a disk cache for kind 3, a context resource for kind 12, a
 * memory cache for other Context kinds, and content info for kind 18. The stream methods read from
 * target as an InputStream. The others work with image-loading pools, app set ID calls, window
 * insets, ad callbacks and sticker editing.
 */
package app.layout;

import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.StatFs;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import appset.AppSetClientImpl;
import appset.AppSetService;
import com.google.android.gms.appset.AppSetIdClient;
import binder.ParcelHelper;
import binder.RemoteProxy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.android.gms.common.internal.BaseGmsClient;
import client.ParcelableRequest;
import app.collage.TaskRunnable;
import dialog.DismissListener;
import app.collage2.GridCollegeTask;
import app.collage2.EditorTask;
import app.collage2.GridEventListener;
import app.collage2.GridColorDialogListener;
import app.collage2.StickerEditListener;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import engine.DecodeWork;
import engine.DiskCacheSource;
import engine.EngineWork;
import engine.JobListener;
import engine.ResourceListener;
import com.google.android.gms.common.api.ApiException;
import executor.TaskExecutor;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException;
import holder.ValueHolder;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import com.squareup.picasso.MemoryCache;
import com.squareup.picasso.Utils;
import inputcontent.PlatformContentInfo;
import loader.BoundedCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import loader.LoaderSource;
import loader.SourceLoader;
import ads.interstitial.LoadCallback;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.common.api.internal.RemoteCall;
import resource.ContextResource;
import sticker.StickerItem;
import sticker.TextSticker;
import support.SharedHolder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskImpl;
import textinput.TextChangeListener;
import texteditor.TextStyleInfo;
import widget.SevenTuple;

import com.ds.photoeditor.photocollage.Module.Grid.GridLayView;
import com.ds.photoeditor.photocollage.Module.Grid.photopicker.activity.PickGridImageActivity;
import com.ds.photoeditor.photocollage.Photoeditor.PhotoEditorView;
import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.ds.photoeditor.photocollage.UI.MaskActivity;
import com.ds.photoeditor.photocollage.UI.MyAlbumActivity;
import com.ds.photoeditor.photocollage.UI.PicEditActivity;
import com.google.android.gms.internal.ads.nk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the behaviour
 * and {@link #target} holds the object the callback works on.
 */
public final class WrappedDelegate implements OnApplyWindowInsetsListener, LoadCallback, RemoteCall, FactoryPools.Factory, DismissListener, Continuation, ModelLoaderFactory, Encoder, Reader, TextChangeListener {
	/**
	 * Fixed at construction. Methods that switch on it take their branch from it, while skip,
	 * read, encode, getUInt8, getUInt16, accept, onApplyWindowInsets and onColorChosen ignore it.
	 */
	public final int kind;
	/**
	 * Not final. It is set by a constructor, or left null by the kind-only constructor for any
	 * kind other than 15, 16 and 19.
	 */
	public Object target;

	public WrappedDelegate(int kind) {
		this.kind = kind;
		switch (kind) {
			case 15:
				target = new LoaderSource(7);
				return;
			case 16:
				target = new BoundedCache(500L, 1);
				return;
			case 19:
				// Nests a kind-16 delegate whose own target is a BoundedCache; the default branch
				// of build expects exactly this kind of WrappedDelegate target.
				target = new WrappedDelegate(16);
				return;
			default:
				return;
		}
	}

	/**
	 * Returns the number of bytes passed over, which is never more than count and is less only at
	 * end of stream. Example: count 10, a first skip of 4, then skip returns 0 and read returns a
	 * byte, so remaining goes 10, 6, 5, and the loop goes on until it reaches 0 or the end.
	 */
	@Override
	public long skip(long count) throws IOException {
		if (count < 0L) {
			return 0L;
		}
		long remaining = count;
		while (remaining > 0L) {
			InputStream input = (InputStream) target;
			long skipped = input.skip(remaining);
			if (skipped > 0L) {
				remaining -= skipped;
				continue;
			}
			// skip() made no progress: read a single byte to detect the end of the stream
			if (input.read() == -1) {
				break;
			}
			remaining -= 1L;
		}
		// Returns count minus what is left; for example, 10 requested with the end reached after 7
		// returns 7.
		return count - remaining;
	}

	@Override
	public ModelLoader build(MultiModelLoaderFactory registry) {
		switch (kind) {
			case 15:
				return new SourceLoader((LoaderSource) target, 1);
			default:
				// Any kind other than 15 needs target to be a WrappedDelegate, as the kind-19
				// constructor sets up.
				return new HttpGlideUrlLoader((WrappedDelegate) target);
		}
	}

	@Override
	public boolean encode(Object data, File file, Options options) {
		InputStream input = (InputStream) data;
		ArrayPool pool = (ArrayPool) target;
		// Borrows a 64 KiB buffer from the pool; the finally block returns it whether the copy
		// succeeds or throws.
		byte[] buffer = (byte[]) pool.get(65536, byte[].class);
		boolean success = false;
		OutputStream output = null;
		try {
			output = new FileOutputStream(file);
			int read;
			while ((read = input.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
			output.close();
			// Set only after the whole stream is copied and the first close succeeds; any
			// IOException leaves it false.
			success = true;
		} catch (IOException e) {
			Log.isLoggable("StreamEncoder", 3);
		} finally {
			// Handles the path where reading or writing threw before the close above; a failure of
			// this close is ignored.
			if (output != null) {
				try {
					output.close();
				} catch (IOException ignored) {}
			}
			pool.put(buffer);
		}
		return success;
	}

	@Override
	public short getUInt8() throws IOException {
		int read = ((InputStream) target).read();
		if (read == -1) {
			throw new EndOfFileException();
		}
		// Values range from 0 to 255; end of stream throws instead of returning -1.
		return (short) read;
	}

	@Override
	public Object create() {
		switch (this.kind) {
			// Kind 8 builds decode work from the two halves of a ValueHolder; every other kind
			// expects a SevenTuple.
			case 8:
				{
					ValueHolder holder = (ValueHolder) target;
					DiskCacheSource cacheSource = (DiskCacheSource) holder.primary;
					SharedHolder pool = (SharedHolder) holder.secondary;
					return new DecodeWork(cacheSource, pool);
				}
			default:
				{
					SevenTuple tuple = (SevenTuple) target;
					TaskExecutor cacheExecutor = (TaskExecutor) tuple.cacheExecutor;
					JobListener jobListener = (JobListener) tuple.jobListener;
					ResourceListener resourceListener = (ResourceListener) tuple.resourceListener;
					TaskExecutor sourceExecutor = (TaskExecutor) tuple.sourceExecutor;
					TaskExecutor unlimitedExecutor = (TaskExecutor) tuple.unlimitedExecutor;
					TaskExecutor animationExecutor = (TaskExecutor) tuple.animationExecutor;
					SharedHolder pool = (SharedHolder) tuple.pool;
					// The argument order differs from the order the fields are read in: the four
					// executors come first, then the two listeners, then the pool.
					return new EngineWork(cacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, resourceListener, pool);
				}
		}
	}

	/**
	 * Only failed, non-canceled tasks carrying an ApiException are rewritten. Successes,
	 * cancellations and other errors pass through unchanged.
	 */
	@Override
	public Object then(TaskImpl task) {
		nk client = (nk) target;
		if (!task.isSuccessful() && !task.canceled) {
			Exception exception = task.getException();
			if (exception instanceof ApiException) {
				int statusCode = ((ApiException) exception).status.statusCode;
				if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
					// fall back to the alternative app set ID client
					return ((AppSetIdClient) client.h).getAppSetIdInfo();
				}
				// These two codes replace the API error with a task that fails with a plain
				// Exception and a readable message; any other ApiException code falls through and
				// the original task is returned.
				if (statusCode == 43000) {
					TaskImpl failed = new TaskImpl();
					failed.setException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
					return failed;
				}
				if (statusCode == 15) {
					TaskImpl failed = new TaskImpl();
					failed.setException(new Exception("The operation to get app set ID timed out. Please try again later."));
					return failed;
				}
			}
		}
		return task;
	}

	@Override
	public int getUInt16() throws IOException {
		// Big-endian: Java evaluates the left call first, so bytes 0x12 then 0x34 give 0x1234.
		// Either call can throw EndOfFileException.
		return getUInt8() << 8 | getUInt8();
	}

	@Override
	public void onDismissed() {
		switch (kind) {
			case 23:
				{
					GridLayView view = ((GridEventListener) target).activity.collageView;
					StickerItem sticker = view.currentSticker;
					// Only a current sticker that is hidden is made visible and redrawn; nothing
					// happens when there is no current sticker or it is already visible.
					if (sticker != null && !sticker.visible) {
						sticker.visible = true;
						view.invalidate();
					}
					return;
				}
			default:
				{
					PhotoEditorView view = ((StickerEditListener) target).activity.editorView;
					StickerItem sticker = view.currentSticker;
					if (sticker != null && !sticker.visible) {
						sticker.visible = true;
						view.invalidate();
					}
					return;
				}
		}
	}

	@Override
	public int read(int length, byte[] buffer) throws IOException {
		int total = 0;
		int read = 0;
		for (; total < length; total += read) {
			// Each read may return fewer bytes than asked, so the loop keeps filling from offset
			// total until length is reached or the stream ends.
			read = ((InputStream) target).read(buffer, total, length - total);
			if (read == -1) {
				break;
			}
		}
		// End of stream is an error only when nothing was read; a partial fill returns its count,
		// for example 3 of 8. A length of 0 returns 0 without reading.
		if (total == 0 && read == -1) {
			throw new EndOfFileException();
		}
		return total;
	}

	@Override
	public void accept(Object client, Object completion) {
		try {
			BaseGmsClient apiClient = (AppSetClientImpl) client;
			TaskCompletionSource taskCompletion = (TaskCompletionSource) completion;
			// The service proxy supplies both the interface descriptor and the binder that is
			// called.
			RemoteProxy proxy = (AppSetService) apiClient.getService();
			Parcel parcel = Parcel.obtain();
			parcel.writeInterfaceToken(proxy.descriptor);
			int initFlag = ParcelHelper.INIT_FLAG;
			ParcelableRequest request = (ParcelableRequest) target;
			// A leading int of 1 or 0 tells the receiver whether a request object follows.
			if (request == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				request.writeToParcel(parcel, 0);
			}
			try {
				// one-way call
				proxy.remote.transact(1, parcel, null, 1);
			} finally {
				// Runs even when transact throws, so the obtained parcel is always recycled.
				parcel.recycle();
			}
			// The task completes with null as soon as the call is sent; no reply is read.
			taskCompletion.task.setResult(null);
		} catch (Throwable thrown) {
			// Any failure, checked or not, reaches the caller unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		CoordinatorLayout layout = (CoordinatorLayout) target;
		// Equal insets delivered again change nothing, and no layout is requested.
		if (!Objects.equals(layout.s, insets)) {
			layout.s = insets;
			boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
			layout.t = hasTopInset;
			// The layout keeps drawing whenever it has a top system inset or a background.
			layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
			WindowInsetsCompat.Impl impl = insets.mImpl;
			if (!impl.isConsumed()) {
				int childCount = layout.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View child = layout.getChildAt(i);
					WeakHashMap viewMap = ViewCompat.a;
					if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
						break;
					}
				}
			}
			layout.requestLayout();
		}
		// The same insets object is returned in both branches.
		return insets;
	}

	@Override
	public void onLoaded() {
		// Each kind hides one ad or promo view of its activity; kinds 4, 25 and 26 reach the
		// activity through a TaskRunnable's target.
		switch (kind) {
			// Kind 4 is not wrapped in try, so unlike the other kinds an exception
			// here reaches the caller.
			case 4:
				((PickGridImageActivity) ((TaskRunnable) target).target).adHintText.setVisibility(View.GONE);
				return;
			case 24:
				try {
					((GridCollegeTask) target).activity.adLabel.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 25:
				try {
					((MaskActivity) ((TaskRunnable) target).target).adLabel.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			case 26:
				try {
					((MyAlbumActivity) ((TaskRunnable) target).target).adLabel.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			default:
				try {
					((EditorTask) target).activity.promoNoticeText.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
		}
	}

	@Override
	public void onTextChanged(TextStyleInfo spec) {
		switch (this.kind) {
			case 23:
				{
					GridEventListener helper = (GridEventListener) target;
					List<StickerItem> stickers = helper.activity.collageView.getStickers();
					GridCollegeActivity activity = helper.activity;
					// replace the sticker being edited with a new one
					stickers.remove(activity.collageView.getLastHandlingSticker());
					activity.collageView.addSticker(new TextSticker(activity, spec));
					return;
				}
			default:
				{
					StickerEditListener helper = (StickerEditListener) target;
					List<StickerItem> stickers = helper.activity.editorView.getStickers();
					PicEditActivity activity = helper.activity;
					stickers.remove(activity.editorView.getLastHandlingSticker());
					activity.editorView.addSticker(new TextSticker(activity, spec));
					return;
				}
		}
	}

	// Colour dialog OK (kind 22): the colour becomes the collage's textColor and background.
	public void onColorChosen(int color) {
		GridCollegeActivity activity = ((GridColorDialogListener) target).activity;
		activity.textColor = color;
		activity.previewView.setBackgroundColor(color);
	}

	public WrappedDelegate(Context context, int kind) {
		this.kind = kind;
		switch (kind) {
			case 3:
				{
					StringBuilder sharedBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
					// The cache lives in a fixed subdirectory of the app's cache directory, which
					// is created if it is absent.
					File cacheDir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
					if (!cacheDir.exists()) {
						cacheDir.mkdirs();
					}
					long size = 5242880L;
					try {
						StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
						// 2% of the total space
						size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50L;
					} catch (IllegalArgumentException e) {}
					// Clamps the size to between 5 MiB and 50 MiB. For example, 2% of a 64 GiB
					// volume is about 1.28 GiB and is cut to 50 MiB, while 2% of 100 MiB is 2 MiB
					// and is raised to 5 MiB. A StatFs failure keeps the 5 MiB default.
					long maxSize = Math.max(Math.min(size, 52428800L), 5242880L);
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					builder.cache(new Cache(cacheDir, maxSize));
					OkHttpClient httpClient = new OkHttpClient(builder);
					target = httpClient;
					return;
				}
			case 12:
				{
					ContextResource resource = new ContextResource(context, 0);
					target = resource;
					return;
				}
			default:
				{
					StringBuilder sharedBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
					ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
					// one seventh of the heap; 0x100000 is the large heap flag
					int cacheSize = (int) (((context.getApplicationInfo().flags & 0x100000) != 0
							? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
					// Example: a memory class of 256 gives 256 * 1048576 / 7 = 38347922 bytes,
					// about 36.6 MiB.
					target = new MemoryCache(cacheSize);
					return;
				}
		}
	}

	public WrappedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
		kind = 18;
		// API level 25 and higher gets PlatformContentInfo, and earlier levels get a SharedHolder
		// holding the same three values.
		target = Build.VERSION.SDK_INT >= 25 ? new PlatformContentInfo(contentUri, description, linkUri) : new SharedHolder(contentUri, description, linkUri, 5);
	}

	/**
	 * General form that stores target as given without checks, so a target of the wrong type fails
	 * only at the first cast in a method.
	 */
	public WrappedDelegate(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/** Rethrows a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
		// declared RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
