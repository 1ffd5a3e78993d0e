/*
 * Turns file URIs that point into the Android asset folder into data fetchers for an asset path.
 * handles accepts a URI only when its scheme is file and its first path segment is android_asset.
 * buildLoadData then strips the fixed prefix and hands the remaining path, with the AssetManager,
 * to a FetcherFactory, keying the load by the URI itself. Each nested factory is both a fetcher
 * factory and a model loader factory, so the loader it builds calls back into it to create stream
 * or file descriptor fetchers.
 */
package lib.page.core;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

    // Length of "file:///android_asset/"
    public static final int ASSET_PREFIX_LENGTH = 22;

    public final AssetManager assetManager;
    public final FetcherFactory<Data> fetcherFactory;


    public AssetUriLoader(AssetManager assetManager, FetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return "file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(uri),
                fetcherFactory.buildFetcher(assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH)));
    }

    /**
     * Creates the fetcher for an asset path.
     *
     * @param <Data> The type of data returned from the {@link DataFetcher}.
     */
    public interface FetcherFactory<Data> {
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String assetPath);
    }

    /** A Factory for loading {@link InputStream}s from Uris for {@link AssetUriLoader}. */
    public static class StreamFactory implements FetcherFactory<InputStream>, ModelLoaderFactory<Uri, InputStream> {
        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        /**
         * Uses the AssetManager the loader passes in, not this factory's field; they are the same
         * object when the loader came from build below.
         */
        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String assetPath) {
            return new StreamAssetPathFetcher(assetManager, assetPath);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            // The loader gets this factory as its FetcherFactory, so its buildLoadData ends up in
            // buildFetcher above; the argument is ignored.
            return new AssetUriLoader<>(assetManager, this);
        }
    }

    /** A Factory for loading {@link ParcelFileDescriptor}s from Uris for {@link AssetUriLoader}. */
    public static class FileDescriptorFactory
            implements FetcherFactory<ParcelFileDescriptor>,
                    ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        public final android.content.res.AssetManager assetManager;

        public FileDescriptorFactory(android.content.res.AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String assetPath) {
            return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory unused) {
            return new AssetUriLoader<>(assetManager, this);
        }

    }
}
