package cloud;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import static cloud.LocalCloudRoutes.num;
import static cloud.LocalCloudRoutes.visible;

/**
 * Routes of the local cloud stand-in (see LocalCloud) for the cloud album: the thumbnail of a clip
 * the cloud keeps (see LocalCloudStorageRoutes for the clip list, its deletes and renames).
 */
final class LocalCloudAlbumRoutes {

    private LocalCloudAlbumRoutes() {
    }

    static void register(LocalCloud c) {
        // the thumbnail of clip file_id of camera device_id, for a token of an account that may see
        // the camera: a 16:9 picture in one colour (PNG); any other asks no picture
        c.route("/core/v1/image/tn/download", r -> {
            LocalCloud.Device d = visible(c, r, r.str("device_id"));
            LocalCloud.Clip clip = c.clip(num(r.str("file_id"), -1));
            if (d == null || clip == null || !clip.deviceId.equals(d.deviceId)) {
                throw new IllegalArgumentException("no thumbnail of " + r.str("file_id"));
            }
            BufferedImage still = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = still.createGraphics();
            g.setColor(new java.awt.Color(0x3366AA));
            g.fillRect(0, 0, still.getWidth(), still.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(still, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return png.toByteArray();
        });
    }
}
