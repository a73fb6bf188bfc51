/*
 * Runs one of several actions on GridCollegeActivity, chosen by taskType. Type 0 builds Picasso
 * requests by hand for up to one image per layout area: each is resized to a square bound,
 * centered inside and decoded as RGB_565. A request is either answered at once from the memory
 * cache or queued as a TargetAction, and its GridBitmapCollector is kept in activity.targets.
 * Types 1 and 2 slide down or restore the opacity of the toolbar and nine panels, type 3 opens the
 * system image picker, and any other value loads an ad into the activity's ad views. Type 0 throws
 * unless it runs on the main thread.
 */
package app.collage2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.ds.photoeditor.photocollage.UI.GridCollegeActivity;
import com.squareup.picasso.PicassoProvider;

import app.layout.WrappedDelegate;
import utils.ExifBitmapHelper;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

import java.util.ArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class GridCollegeTask implements Runnable {
    /**
     * Selects the branch in run: 0 loads images, 1 slides panels down, 2 resets panel alpha, 3
     * opens the gallery picker, and any other value loads an ad.
     */
    public final int taskType;
    public final GridCollegeActivity activity;

    public GridCollegeTask(GridCollegeActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // The same list instance is passed to every collector created in the loop below,
                // together with the expected count.
                ArrayList list = new ArrayList<>();
                list.toString();
                activity.imagePaths.size();
                activity.puzzleLayout.getAreaCount();
                int count;
                // count is the smaller of the path count and the layout's area count. For example,
                // 5 paths on a 4-area layout load 4 images, and 2 paths load 2; with no paths the
                // loop never runs.
                if (activity.imagePaths.size() > activity.puzzleLayout.getAreaCount()) {
                    count = activity.puzzleLayout.getAreaCount();
                } else {
                    count = activity.imagePaths.size();
                }
                for (int i = 0; i < count; i++) {
                    // A new collector is made for each image; at the end of the iteration it is
                    // added to activity.targets, whether it was served from the cache or queued.
                    GridBitmapCollector target = new GridBitmapCollector(activity, list, count);
                    // Create the shared image loader on first use
                    if (Picasso.singleton == null) {
                        // Double-checked locking: the outer null test skips the lock once the
                        // singleton exists, and the inner test stops two threads that both passed
                        // the outer test from each building a loader.
                        synchronized (Picasso.class) {
                            if (Picasso.singleton == null) {
                                Context context = PicassoProvider.context;
                                // A loader can't be built without the provider's context, so this
                                // fails fast.
                                if (context == null) {
                                    throw new IllegalStateException("context == null");
                                }
                                // The application context is used, so the process-wide singleton
                                // does not hold on to the activity.
                                Context applicationContext = context.getApplicationContext();
                                WrappedDelegate downloader = new WrappedDelegate(applicationContext, 3);
                                WrappedDelegate cache = new WrappedDelegate(applicationContext, 2);
                                TimeUnit unit = TimeUnit.MILLISECONDS;
                                PriorityBlockingQueue queue = new PriorityBlockingQueue<>();
                                Utils.PicassoThreadFactory threadFactory = new Utils.PicassoThreadFactory();
                                // The executor has three core and three maximum threads with zero
                                // keep-alive, and it takes work from a priority queue.
                                PicassoExecutorService service = new PicassoExecutorService(3, 3, 0L, unit, queue, threadFactory);
                                Stats stats = new Stats(cache);
                                Dispatcher dispatcher = new Dispatcher(applicationContext, service, Picasso.HANDLER, downloader, cache, stats);
                                // The dispatcher and the Picasso instance share the same cache and
                                // stats objects, so the cache lookup below reads the same store
                                // the dispatcher fills.
                                Picasso.singleton = new Picasso(applicationContext, dispatcher, cache, stats);
                            }
                        }
                    }
                    Picasso picasso = Picasso.singleton;
                    // The path always starts with the file scheme prefix, so it is neither null
                    // nor blank and the else branch parses it into the request URI.
                    String path = "file:///" + activity.imagePaths.get(i);
                    RequestCreator creator;
                    if (path == null) {
                        creator = new RequestCreator(picasso, null);
                    } else {
                        if (path.trim().length() == 0) {
                            throw new IllegalArgumentException("Path must not be empty.");
                        }
                        Uri uri = Uri.parse(path);
                        creator = new RequestCreator(picasso, uri);
                    }

                    // Resize to a square, center inside and decode as RGB_565
                    int size = activity.imageSize;
                    // data is the builder held by creator; the fields set below are copied into
                    // the Request built further down.
                    Request.Builder data = creator.data;
                    // The size must be positive: a negative imageSize throws here, and zero throws
                    // two checks later.
                    if (size < 0) {
                        throw new IllegalArgumentException("Width must be positive number or 0.");
                    }
                    if (size < 0) {
                        throw new IllegalArgumentException("Height must be positive number or 0.");
                    }
                    // For example, imageSize 300 passes and gives a 300x300 bound, while imageSize
                    // 0 throws.
                    if (size == 0 && size == 0) {
                        throw new IllegalArgumentException("At least one dimension has to be positive number.");
                    }
                    data.targetWidth = size;
                    data.targetHeight = size;
                    // Center inside scales the image to fit within the square without cropping,
                    // keeping its aspect ratio.
                    data.centerInside = true;
                    // RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888 and has no
                    // alpha channel.
                    Bitmap.Config config = Bitmap.Config.RGB_565;
                    if (config == null) {
                        throw new IllegalArgumentException("config == null");
                    }
                    data.config = config;

                    // The start time is taken before validation and stored on the request as
                    // request.started.
                    long started = System.nanoTime();
                    // Must run on the main thread, because the key is built in
                    // Utils.MAIN_THREAD_KEY_BUILDER, one shared builder that is reused without
                    // locking.
                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                        throw new IllegalStateException("Method call should happen from the main thread.");
                    }
                    // With neither a URI nor a resource id, any pending request for this target is
                    // cancelled and nothing is loaded.
                    if (data.uri == null && data.resourceId == 0) {
                        creator.picasso.cancelRequest(target);
                    } else {
                        // Each request takes the next id from a shared atomic counter, so ids are
                        // unique and increasing.
                        int id = RequestCreator.nextId.getAndIncrement();
                        if (data.centerInside && data.targetWidth == 0 && data.targetHeight == 0) {
                            throw new IllegalStateException("Center inside requires calling resize with positive width and height.");
                        }
                        // A zero priority is replaced with 2 before the Request is built.
                        if (data.priority == 0) {
                            data.priority = 2;
                        }
                        int targetWidth = data.targetWidth;
                        int targetHeight = data.targetHeight;
                        boolean centerInside = data.centerInside;
                        Bitmap.Config requestConfig = data.config;
                        int priority = data.priority;
                        Uri requestUri = data.uri;
                        int resourceId = data.resourceId;
                        // The Request is a snapshot of the builder's fields; resourceId is not
                        // passed in and is used only for the key.
                        Request request = new Request(requestUri, targetWidth, targetHeight, centerInside, requestConfig, priority);
                        request.id = id;
                        request.started = started;
                        if (creator.picasso.loggingEnabled) {
                            Utils.log("Main", "created", request.logId(), request.toString());
                        }

                        // Build the memory cache key for this request
                        StringBuilder keyBuilder = Utils.MAIN_THREAD_KEY_BUILDER;
                        // The key starts with the URI string, or with the resource id when there
                        // is no URI; ensureCapacity reserves room for the suffixes appended below.
                        if (requestUri != null) {
                            String uriString = requestUri.toString();
                            keyBuilder.ensureCapacity(uriString.length() + 50);
                            keyBuilder.append(uriString);
                        } else {
                            keyBuilder.ensureCapacity(50);
                            keyBuilder.append(resourceId);
                        }
                        // Each part of the key ends with a newline, so keys made of different
                        // parts cannot run together.
                        keyBuilder.append('\n');
                        if (0.0F != 0.0F) {
                            keyBuilder.append("rotation:");
                            keyBuilder.append(0.0F);
                            keyBuilder.append('\n');
                        }
                        if (request.hasSize()) {
                            keyBuilder.append("resize:");
                            keyBuilder.append(targetWidth);
                            keyBuilder.append('x');
                            keyBuilder.append(targetHeight);
                            keyBuilder.append('\n');
                        }
                        if (centerInside) {
                            keyBuilder.append("centerInside");
                            keyBuilder.append('\n');
                        }
                        String key = keyBuilder.toString();
                        // The shared builder is cleared after use; without this, the next key
                        // would be appended onto this one.
                        keyBuilder.setLength(0);

                        Picasso loader = creator.picasso;
                        // Looks the key up directly in the LRU map; no entry counts as a miss.
                        LruCache.BitmapAndSize entry = loader.cache.cache.get(key);
                        Bitmap cached;
                        if (entry != null) {
                            cached = entry.bitmap;
                        } else {
                            cached = null;
                        }
                        Stats stats = loader.stats;
                        // Sends message 0 to the stats handler on a cache hit and message 1 on a
                        // miss.
                        if (cached != null) {
                            stats.handler.sendEmptyMessage(0);
                        } else {
                            stats.handler.sendEmptyMessage(1);
                        }
                        if (cached != null) {
                            // On a hit, any pending request for this target is cancelled before
                            // the cached bitmap is delivered synchronously, so a later result
                            // cannot overwrite it.
                            creator.picasso.cancelRequest(target);
                            target.onBitmapLoaded(cached);
                        } else {
                            // On a miss, a TargetAction carrying the key is queued with the
                            // dispatcher, which calls the target back later.
                            TargetAction action = new TargetAction(creator.picasso, target, request, key);
                            creator.picasso.enqueueAndSubmit(action);
                        }
                    }
                    activity.targets.add(target);
                }
                return;
            // Slides down the toolbar and nine panels through activity.slideDown.
            case 1:
                activity.slideDown(activity.toolbarLayout);
                activity.slideDown(activity.layoutPanel);
                activity.slideDown(activity.borderPanel);
                activity.slideDown(activity.ratioPanel);
                activity.slideDown(activity.filterPanel);
                activity.slideDown(activity.stickerPanel);
                activity.slideDown(activity.textPanel);
                activity.slideDown(activity.backgroundPanel);
                activity.slideDown(activity.adjustPanel);
                activity.slideDown(activity.overlayPanel);
                return;
            case 2:
                // Restores full opacity on the same ten views that type 1 slides down.
                activity.toolbarLayout.setAlpha(1.0f);
                activity.layoutPanel.setAlpha(1.0f);
                activity.borderPanel.setAlpha(1.0f);
                activity.ratioPanel.setAlpha(1.0f);
                activity.filterPanel.setAlpha(1.0f);
                activity.backgroundPanel.setAlpha(1.0f);
                activity.adjustPanel.setAlpha(1.0f);
                activity.stickerPanel.setAlpha(1.0f);
                activity.textPanel.setAlpha(1.0f);
                activity.overlayPanel.setAlpha(1.0f);
                return;
            // Opens the system picker with request code 1; the chosen image comes back in the
            // activity's onActivityResult.
            case 3:
                // Khởi tạo một intent mới để mở gallery
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*"); // Chỉ cho phép chọn hình ảnh

                // Khởi chạy Activity có thể mở thư viện ảnh bằng cách sử dụng intent
                activity.startActivityForResult(intent, 1);
                return;
            default:
                // Passes the activity's container, custom layout, frame and label to the ad
                // loader, along with a WrappedDelegate made from this task and 24.
                ExifBitmapHelper.loadAd(activity, activity.adContainer, activity.customAdLayout, activity.adFrame, activity.adLabel, new WrappedDelegate(this, 24));
                return;
        }
    }
}
