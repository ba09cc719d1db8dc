package imageloader2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import app.imagecache.Options;

import imagemodel.ImageUrl;
import imagemodel.LoaderFactory;

/**
 * A wrapping {@link ModelLoader} that converts {@link URL}s
 * into {@link ImageUrl}s and then translates those
 * {@link ImageUrl}s into data.
 *
 * @param <Data> The type of data that the wrapped loader retrieves for
 *               {@link ImageUrl}s.
 */
public class UrlModelLoader<Data> implements ModelLoader<URL, Data> {

    private final ModelLoader<ImageUrl, Data> delegate;

    public UrlModelLoader(ModelLoader<ImageUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull URL model, int width, int height, @NonNull Options options) {
        // Each call wraps the URL in a new ImageUrl; size and options pass to the delegate
        // unchanged.
        return delegate.buildLoadData(new ImageUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL without asking the delegate's handles().
        return true;
    }

    /**
     * The default factory for {@link UrlModelLoader}s of a particular data type.
     */
    public static class UrlModelLoaderFactory implements LoaderFactory<URL, InputStream> {

        public UrlModelLoaderFactory() { }

        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever loader the multi-factory has registered for ImageUrl to
            // InputStream. The fetch path follows that registration.
            return new UrlModelLoader<>(multiFactory.build(ImageUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
