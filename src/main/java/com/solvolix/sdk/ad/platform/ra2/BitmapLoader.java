/*
 * Holds an image bitmap and an icon bitmap. Loading and recycling forward to JniLib1754640761,
 * while plain Java getters and static setters give access to the two fields.
 */
package com.solvolix.sdk.ad.platform.ra2;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

public final class BitmapLoader
{
    public interface LoadCallback
    {
    	void onSuccess();
    }


    public BitmapLoader()
    {
    	Object[] args=new Object[2];
    	args[0] = this; args[1]=2116;
    	JniLib1754640761.cV(args);
    }

    private void loadBitmaps(String iconUrl, String imageUrl, LoadCallback loadcallback)
    {
    	JniLib1754640761.cV(this,iconUrl,imageUrl,loadcallback,2118);
    }

    private Bitmap getImageBitmap()
    {
    	return image;
    }

    private Bitmap getIconBitmap()
    {
        return icon;
    }

    private void recycle()
    {
    	JniLib1754640761.cV(this,2117);
    }

    /**
     * Assigns the bitmap and returns it, so a caller can use the stored value in the same
     * expression; setIcon works the same way for icon.
     */
    private static Bitmap setImage(BitmapLoader bitmaploader, Bitmap bitmap)
    {
        bitmaploader.image = bitmap;
        return bitmap;
    }

    private static Bitmap getImage(BitmapLoader bitmaploader)
    {
        return bitmaploader.image;
    }

    private static Bitmap setIcon(BitmapLoader bitmaploader, Bitmap bitmap)
    {
        bitmaploader.icon = bitmap;
        return bitmap;
    }

    private static Bitmap getIcon(BitmapLoader bitmaploader)
    {
        return bitmaploader.icon;
    }

    /**
     * Both fields start null, so every getter returns null until the matching setter runs.
     */
    Bitmap image;
    Bitmap icon;
}
