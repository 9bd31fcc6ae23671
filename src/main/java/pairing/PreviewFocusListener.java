package pairing;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.view.PreviewView;

import java.util.concurrent.TimeUnit;

import z.a1_2;

/**
 * One-shot layout listener that sends a focus and metering action for the centre of the preview.
 */
public final class PreviewFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View previewView;

    public final z.k_2 camera;

    public PreviewFocusListener(PreviewView previewView, m0.b_2 camera) {
        this.previewView = previewView;
        this.camera = camera;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.previewView;
        // Waits until the preview has a non-zero size. Until then the listener stays registered
        // for later layout passes.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // Removed before the action is sent, so focusing runs once per registration.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Focus on the center of the preview once it has been laid out
            PointF pointF = new PointF(0.5F, 0.5F);
            a1_2 meteringPoint = new a1_2(pointF.x, pointF.y, null);
            z.y_2 actionBuilder = new z.y_2(meteringPoint);
            actionBuilder.d = TimeUnit.SECONDS.toMillis(1L);
            this.camera.b().c(new z.y_2(actionBuilder, 0));
        }
    }
}
