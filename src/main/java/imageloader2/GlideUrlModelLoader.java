/*
 * Glide ModelLoader that turns an ImageUrl into a load served by HttpUrlFetcher, using the TIMEOUT
 * option value taken from the request options. Loaders built by the factory share that factory's
 * cache, holding up to 500 entries, so equal URLs resolve to one reused instance. A loader built
 * without a cache passes the model through unchanged.
 */
package imageloader2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import app.imagecache.Option2;
import app.imagecache.Options;

import imagemodel.ImageUrl;
import imagemodel.LoaderFactory;
import com.bumptech.glide.load.model.ModelCache;

public class GlideUrlModelLoader implements ModelLoader<ImageUrl, InputStream> {
    /**
     * Read in buildLoadData and passed to HttpUrlFetcher as its timeout.
     */
    public static final Option2<Integer> TIMEOUT = Option2.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Null from the no-arg constructor, which turns off URL deduplication.
     */
    @Nullable
    private final ModelCache<ImageUrl, ImageUrl> cache;

    public GlideUrlModelLoader() {
        this(null);
    }

    public GlideUrlModelLoader(@Nullable ModelCache<ImageUrl, ImageUrl> cache) {
        this.cache = cache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull ImageUrl model, int width, int height, @NonNull Options options) {
        // Reuse a cached equal url instance when one exists.
        ImageUrl url = model;
        // The first model seen is stored and later equal models are replaced by it; width and
        // height are fixed to 0 so that, for example, 100x100 and 200x200 requests share one
        // entry.
        if (cache != null) {
            ImageUrl url2 = cache.get(model, 0, 0);
            if (url2 == null) {
                cache.put(model, 0, 0, model);
            } else {
                url = url2;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull ImageUrl model) {
        // Every ImageUrl is accepted; there is no filtering by scheme or host.
        return true;
    }

    /**
     * The default factory for {@link GlideUrlModelLoader}s.
     *
     * Creates and owns a private URL cache.
     */
    public static class GlideUrlLoaderFactory implements LoaderFactory<ImageUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader this factory builds.
         */
        private final ModelCache<ImageUrl, ImageUrl> cache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlModelLoader(cache);
        }

        @Override
        public void teardown() {
        }
    }
}
