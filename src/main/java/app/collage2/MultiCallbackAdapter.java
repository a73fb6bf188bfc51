/*
 * Acts as one callback object for many unrelated listener interfaces: menus, hover, window insets,
 * swipe-to-dismiss, content commit, ad loading and showing, and profile install results. Most
 * methods cast target to one fixed type and act on it. An instance therefore only works through
 * the interface that matches the object it was built with, and a mismatch throws
 * ClassCastException. The constructor that takes only a kind builds its own target for kinds 14,
 * 15 and 17. The other constructors store a given object, or an unmodifiable copy of a map.
 * onLoaded, onApplyWindowInsets and toString switch on kind to choose between targets of different
 * types.
 */
package app.collage2;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.ds.photoeditor.photocollage.UI.MainActivity;
import com.ds.photoeditor.photocollage.UI.SaveShareActivity;
import com.ds.photoeditor.photocollage.UI.SplashScreenActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Nf;
import com.google.android.gms.internal.ads.Qu;
import com.google.android.gms.internal.ads.Y1_2;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.xe;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import adclient.FlagRegistry;
import adclient.RequestBuilderData;
import ads.interstitial.LoadCallback;
import ads.interstitial.ShowCallback;
import app.collage.TaskRunnable;
import texteditor.TextEditorDialog;

public final class MultiCallbackAdapter implements ShowCallback, LoadCallback, RequestManagerTreeNode, AccessibilityViewCommand, c0.e_2, OnApplyWindowInsetsListener, d3.a_2, su, MenuItemHoverListener, dg, MenuPresenter.Callback, MenuBuilder.Callback, ActionMenuView.OnMenuItemClickListener, Y1_2 {

    /**
     * kind picks the branch in the methods that switch on it. Its value must agree with the type
     * stored in target.
     */
    public final int kind;
    /**
     * target is the object the callbacks act on. Each method casts it to the type it expects.
     */
    public Object target;

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A closing submenu closes the whole menu tree from its root, not just itself.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).mParentMenu.getRootMenu().close(false);
        }
        // The close is forwarded to the presenter's own callback only when one is set.
        MenuPresenter.Callback callback = ((ActionMenuPresenter) target).j;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionMenuView actionMenuView = (ActionMenuView) target;
        ActionMenuView.OnMenuItemClickListener itemClickListener = actionMenuView.mOnMenuItemClickListener;
        // The call returns false when the view has no item listener or the toolbar has no menu
        // listener.
        if (itemClickListener == null) {
            return false;
        }
        // Forwards the click to the toolbar's menu listener.
        Toolbar.OnMenuItemClickListener toolbarListener = ((Toolbar) ((MultiCallbackAdapter) itemClickListener).target).mOnMenuItemClickListener;
        return toolbarListener != null && ((g.y_2) toolbarListener).f.g_3.f.onMenuItemSelected(0, menuItem);
    }

    public MultiCallbackAdapter(int kind) {
        this.kind = kind;
        // Kinds 14, 15 and 17 create their own target. Any other kind leaves target null.
        switch (kind) {
            case 14:
                target = new h4.f_2(TimeUnit.MINUTES);
                return;
            case 15: {
                // Kind 15 is the target that storeAdExtras expects.
                RequestBuilderData builder = new RequestBuilderData();
                target = builder;
                // Registers the emulator as a test device.
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 17:
                // Kind 17 is the set that unregister removes from.
                target = new LinkedHashSet<>();
                return;
            default:
                return;
        }
    }

    @Override
    public void k(int code, long startMillis, String message) {
        k2.d_2 tracker = (k2.d_2) this.target;
        // The elapsed time is now minus startMillis. For example, a start of 1000 with now at 1750
        // gives 750, which is passed on with the code and message.
        tracker.m.n(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    @Override
    public void c(long startMillis, int code) {
        k2.d_2 tracker = (k2.d_2) this.target;
        // The elapsed time is computed the same way as in k and passed on with the code.
        tracker.m.l(System.currentTimeMillis() - startMillis, code);
    }

    @Override
    public boolean d(View swipe) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // When the behavior declines this view, nothing moves and false is returned.
        if (!swipeDismissBehavior.r(swipe)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.a;
        boolean isRtl = swipe.getLayoutDirection() == 1;
        int direction = swipeDismissBehavior.d;
        // The view slides one full width. Direction 0 in right-to-left layout, or direction 1 in
        // left-to-right layout, moves it left. Every other case moves it right. For example, width
        // 300 with direction 0 in left-to-right layout shifts it by +300.
        ViewCompat.offsetLeftAndRight(swipe, (direction == 0 && isRtl) ? -swipe.getWidth() : direction == 1 && !isRtl ? -swipe.getWidth() : swipe.getWidth());
        // Making the view fully transparent and then notifying the listener completes the
        // dismissal.
        swipe.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.b;
        if (listener != null) {
            listener.onDismiss(swipe);
        }
        return true;
    }

    @Override
    public void e(int count, Serializable resultCode) {
        if (count == 6 || count == 7 || count == 8) {
            Throwable th = (Throwable) resultCode;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(count);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        // A null token removes every pending hover callback, so only the newest hover can open a
        // submenu.
        popup.l.removeCallbacksAndMessages(null);
        ArrayList menus = popup.n_3;
        int size = menus.size();
        int i = 0;
        // This finds the index of the hovered menu among the open cascading menus. It ends at -1
        // when the menu is not open.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingMenuPopup.CascadingMenuInfo) menus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // The runnable receives the menu opened after this one, or null when this menu is the
        // last.
        int next = i + 1;
        // Runs 200 ms later (uptime 5000 gives 5200). The menu is the token, so onItemHoverExit can cancel just
        // this one.
        popup.l.postAtTime(new A0.s_2(this, next < menus.size() ? (CascadingMenuPopup.CascadingMenuInfo) menus.get(next) : null, item, menu, 2), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) target).l.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = ((ActionMenuView) target).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        // Opening the presenter's own menu is refused with false.
        if (menu == presenter.h) {
            return false;
        }
        ((SubMenuBuilder) menu).mItem.getClass();
        presenter.getClass();
        MenuPresenter.Callback callback = presenter.j;
        // The call is false when the presenter has no callback.
        return callback != null && callback.onOpenSubMenu(menu);
    }

    @Override
    public void g(boolean flag) {
        // The flag is ignored. The call only reaches the target's listener when one is set.
        Nf listener = ((m2.a_2) this.target).i;
        if (listener != null) {
            listener.b0();
        }
    }

    @Override
    public void h(Z1_2 value) {
        ((xe) this.target).d(value);
    }

	@Override
	public void onLoaded() {
		switch (kind){
			// For kind 1, target is the LaunchRunnable that showed the ad, and the launch reaches
			// its owner's activity through it.
			case 1:
				Intent intentLaunchRunnable=new Intent(((LaunchRunnable) (this.target)).owner.activity, MainActivity.class);
				((LaunchRunnable) (this.target)).owner.activity.startActivity(intentLaunchRunnable);
				((LaunchRunnable) (this.target)).owner.activity.finish();
				((LaunchRunnable) (this.target)).owner.activity.overridePendingTransition(
						android.R.anim.fade_in, android.R.anim.fade_out);

				System.out.getClass();
						break;
					// For other kinds, target is a TaskRunnable whose own target must be the
					// SplashScreenActivity. It gets the same launch, finish and fade.
					default:
						Intent intent = new Intent((SplashScreenActivity) ((TaskRunnable)
						(this.target)).target, MainActivity.class);
				((SplashScreenActivity) ((TaskRunnable) (this.target)).target).startActivity(intent);
				((SplashScreenActivity) ((TaskRunnable) (this.target)).target).finish();
				((SplashScreenActivity) ((TaskRunnable) (this.target)).target).overridePendingTransition(
						android.R.anim.fade_in, android.R.anim.fade_out);

				System.out.getClass();

						break;

		}

	}

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    	switch (kind) {
			// Kind 9 keeps exactly one edge-to-edge callback per sheet. It removes the previous
			// one before registering a new one built from the latest insets.
			case 9: {
				BottomSheetDialog sheet = (BottomSheetDialog) this.target;
				BottomSheetBehavior.BottomSheetCallback previousCallback = sheet.o;
				if (previousCallback != null) {
					sheet.h.P_3.remove(previousCallback);
				}
				BottomSheetDialog.EdgeToEdgeCallback insetsCallback = new BottomSheetDialog.EdgeToEdgeCallback(sheet.k, insets);
				sheet.o = insetsCallback;
				ArrayList arrayList = sheet.h.P_3;
				// The contains check stops the same callback from being added twice.
				if (!arrayList.contains(insetsCallback)) {
					arrayList.add(sheet.o);
				}
				// The insets are returned unchanged, so views below still receive them.
				return insets;
			}
			default: {
				// Keeps the side and bottom insets as padding, drops the top one.
				View decorView = ((TextEditorDialog) this.target).getDialog().getWindow().getDecorView();
				WindowInsetsCompat padded = insets.mImpl.i(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
				return ViewCompat.onApplyWindowInsets(decorView, padded);
			}
		}
	}


	/**
	 * Hides the advertisement container.
	 */
	@Override
	public void onShown() {
		try {
			((SaveShareActivity) ((TaskRunnable) target).target).adContainer.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * This copies the map from handler.a into a new HashMap before wrapping it. Later changes to
	 * handler.a therefore do not show through target.
	 */
	public MultiCallbackAdapter(Q0.t_2 handler) {
		this.kind = 10;
		this.target = Collections.unmodifiableMap(new HashMap(handler.a));
	}

	public MultiCallbackAdapter(Object obj, int kind) {
    	this.kind = kind;
		this.target = obj;
	}

	/**
	 * target must be the RequestBuilderData created for kind 15. The bundle is keyed by the
	 * adapter's class name, so a later call replaces the earlier bundle.
	 */
	public void storeAdExtras(Bundle bundle) {
		RequestBuilderData builder = (RequestBuilderData) this.target;
		builder.getClass();
		String name = AdMobAdapter.class.getName();
		builder.networkExtras.putBundle(name, bundle);
		if (AdMobAdapter.class.equals(AdMobAdapter.class)) {
			// A true "_emulatorLiveAds" removes the test device added in the constructor. A
			// missing key reads as false and keeps it.
			if (bundle.getBoolean("_emulatorLiveAds")) {
				builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
			}
		}
	}

	/**
	 * The method is synchronized on this adapter, and target is the set built for kind 17.
	 * Removing a route that is not in the set changes nothing.
	 */
	public synchronized void unregister(okhttp3.Route entry) {
		((LinkedHashSet) target).remove(entry);
	}

	public boolean commitContent(D.b_2 contentInfo, int flags, Bundle bundle) {
		// The extra step only runs on API 25 or newer when bit 1 of flags is set. If e() throws,
		// the content is rejected with false.
		if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
			try {
				((R.f_2) contentInfo.g).e();
			} catch (Exception e) {
				return false;
			}
			InputContentInfo info = (InputContentInfo) ((R.f_2) contentInfo.g).c();


			if (bundle == null) {
				bundle = new Bundle();
			} else {
				// The caller's bundle is copied rather than changed before the content info is
				// added under the key.
				bundle = new Bundle(bundle);
			}
			bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
		}
		ClipData clipData;

		clipData = new ClipData(((R.f_2) contentInfo.g).a(), new ClipData.Item(((R.f_2) contentInfo.g).d()));

		// ViewCompat.performReceiveContent returns the part of the payload the view did not
		// handle, so null means the view took all of it.
		ContentInfoCompat.Builder payload = new ContentInfoCompat.Builder(clipData, 2);
		payload.e = ((R.f_2) contentInfo.g).f();
		payload.f = bundle;
		// True only when performReceiveContent returns null.
		return ViewCompat.performReceiveContent((View) target, new ContentInfoCompat(payload)) == null;
	}


	public void lockSection() {
		synchronized ((e4.g_2) this.target) {}
	}


	/**
	 * When qu.b is non-empty and the registry flag is false, qu.b is stored in overlay.g before
	 * the code is examined.
	 */
	public void reportOverlayEvent(Qu qu) {
		HashMap params;
		String eventName;
		D2.q overlay = (D2.q) this.target;
		overlay.getClass();
		String value = qu.b;
		if (!TextUtils.isEmpty(value)) {
			d8 flag = g8.g8;
			if (!((Boolean) FlagRegistry.instance.flags.getValue(flag)).booleanValue()) {
				overlay.g = value;
			}
		}
		// Codes 8152, 8153 and 8155 report a named event with empty parameters. Code 8157 clears
		// the overlay state without reporting. Any other code is ignored.
		switch (qu.a) {
			case 8152:
				params = new HashMap();
				eventName = "onLMDOverlayOpened";
				break;
			case 8153:
				params = new HashMap();
				eventName = "onLMDOverlayClicked";
				break;
			case 8155:
				params = new HashMap();
				eventName = "onLMDOverlayClose";
				break;
			case 8157:
				overlay.g = null;
				overlay.h = null;
				overlay.f = false;
				return;
			default:
				return;
			case 8160:
			case 8161:
			case 8162:
				// Codes 8160 to 8162 report one failure event with the code as text; for example,
				// 8161 gives {"error": "8161"}.
				HashMap errorParams = new HashMap();
				errorParams.put("error", String.valueOf(qu.a));
				overlay.c("onLMDOverlayFailedToOpen", errorParams);
				return;
		}
		overlay.c(eventName, params);
	}

	@Override
	public String toString() {
		switch (kind){
			case 4:
				// Only kind 4 appends the target, labelled as a fragment.
				return super.toString() + "{fragment=" + this.target + "}";
			default:
				return super.toString();
		}
	}

}
