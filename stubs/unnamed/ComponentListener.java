package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Stands in for media3's ExoPlayerImpl.ComponentListener: it hands the surface the video view offers to the player
 * stand-in, which renders nothing on it, and as the renderers' listener reports to its player's analytics collector.
 */
public final class ComponentListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, AudioListener, VideoListener {
    public final PlayerCore owner;

    public ComponentListener(PlayerCore owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (owner.surfaceHolderSurfaceIsVideoOutput) owner.setVideoOutputInternal(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        owner.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (owner.surfaceHolderSurfaceIsVideoOutput) owner.setVideoOutputInternal(null);
        owner.maybeNotifySurfaceSizeChanged(0, 0);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Surface surface = new Surface(texture);
        owner.setVideoOutputInternal(surface);
        owner.ownedSurface = surface;
        owner.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        owner.maybeNotifySurfaceSizeChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        owner.setVideoOutputInternal(null);
        owner.maybeNotifySurfaceSizeChanged(0, 0);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
