/*
 * Groups a camera configuration and an image size with rotation into one object with final
 * references.
 */
package camera;

import app.camera.CameraConfig;

public final class ImageConfig {
    public final CameraConfig config;
    public final ImageSize size;

    public ImageConfig(CameraConfig config, ImageSize size) {
        this.config = config;
        this.size = size;
    }
}
