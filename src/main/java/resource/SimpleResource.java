package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Provides an implementation of {@link Resource} that has a single reference size that wraps
 * some {@link Object}.
 */
public class SimpleResource implements Resource {
    protected final Object value;

    public SimpleResource(@NonNull Object data) {
        value = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public final Object get() {
        return value;
    }

    @NonNull
    @Override
    public Class<Object> getResourceClass() {
        return (Class<Object>) value.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing
    }
}
