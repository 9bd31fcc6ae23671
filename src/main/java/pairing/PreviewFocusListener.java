/*
 * Waits until the camera preview has a non-zero measured width and height. It then removes itself
 * from the view tree observer, so it acts only once, and asks the camera to focus and meter on the
 * preview's centre.
 */
package pairing;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.view.PreviewView;

import java.util.concurrent.TimeUnit;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

public final class PreviewFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View previewView;

    public final Camera camera;

    public PreviewFocusListener(PreviewView previewView, Camera camera) {
        this.previewView = previewView;
        this.camera = camera;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.previewView;
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Focus on the center of the preview once it has been laid out
            PointF pointF = new PointF(0.5F, 0.5F);
            // With a 1x1 factory, the point (0.5, 0.5) is the surface's midpoint in normalised
            // coordinates. The action cancels itself one second after it starts.
            MeteringPoint meteringPoint = new SurfaceOrientedMeteringPointFactory(1.0F, 1.0F).createPoint(pointF.x, pointF.y);
            FocusMeteringAction.Builder actionBuilder = new FocusMeteringAction.Builder(meteringPoint);
            actionBuilder.setAutoCancelDuration(1L, TimeUnit.SECONDS);
            this.camera.getCameraControl().startFocusAndMetering(actionBuilder.build());
        }
    }
}
