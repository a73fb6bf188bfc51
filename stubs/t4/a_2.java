// Stand-in for ImageGLSurfaceView's set-intensity event (obfuscated name t4.a_2).
package t4;

import org.wysaid.view.ImageGLSurfaceView;

public final class a_2 implements Runnable {
    public final ImageGLSurfaceView view;
    public final int index;

    public a_2(ImageGLSurfaceView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        view.setFilterIntensity(view.g);
        synchronized (view.n) {
            view.o++;
        }
    }
}
