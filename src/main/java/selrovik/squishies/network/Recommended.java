package selrovik.squishies.network;

import android.graphics.Bitmap;

/**
 * A recommended app as the last row shows it: its description, package id and downloaded image.
 */
public class Recommended {
    private String description;
    private String appLink;
    private Bitmap bitmap;

    public Recommended(String description, String appLink, Bitmap bitmap) {
        this.description = description;
        this.appLink = appLink;
        this.bitmap = bitmap;
    }

    public String getDescription() {
        return description;
    }

    public String getAppLink() {
        return appLink;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
