/*
 * Checks the image-loading pieces apart from a full request. A size-limited LRU cache with a
 * custom item size, the wrapper registry choosing a factory by class or supertype, and the
 * equality of engine keys and request configs are each tested on their own. The decoder test
 * samples a real PNG down, and the last test checks the disk cache that stores nothing and
 * LoadData's null checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    @Test
    public void lruCacheEvictsTheLeastRecentlyUsedAndRefusesItemsAsLargeAsItsSize() {
        List<String> evicted = new ArrayList<>();
        // Size 4 with each item sized by its length, and evicted keys recorded in order.
        SizedLruCache<String, String> cache = new SizedLruCache<String, String>(4) {
            @Override
            public int sizeOf(String item) {
                return item.length();
            }

            @Override
            public void onItemEvicted(String key, String item) {
                evicted.add(key);
            }
        };
        cache.put("a", "1");
        cache.put("b", "22");
        cache.get("a");
        // a(1) and b(2) use 3; reading a makes b the least recent, so adding c(2) to make 5 evicts
        // b and leaves a and c at 4.
        cache.put("c", "33");
        assertEquals(List.of("b"), evicted);
        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));

        // An item of size 4 equals the whole cache size, so it is not kept: it is reported as
        // evicted under its own key, and a and c stay.
        cache.put("big", "4444");
        assertEquals(List.of("b", "big"), evicted);
        assertNull(cache.get("big"));
    }

    @Test
    public void registryWrapsWithTheFactoryOfTheClassOrASupertypeElseTheDefault() {
        // One factory is registered for CharSequence, the supertype of String.
        WrapperRegistry registry = new WrapperRegistry();
        registry.register(new Wrapper.Factory<CharSequence>() {
            @Override
            public Class<CharSequence> getType() {
                return CharSequence.class;
            }

            @Override
            public Wrapper<CharSequence> create(CharSequence object) {
                return new Wrapper<CharSequence>() {
                    @Override
                    public CharSequence get() {
                        return object.toString().toUpperCase();
                    }

                    @Override
                    public void recycle() {
                    }
                };
            }
        });
        // A String has no factory of its own, so the CharSequence factory wraps it and returns the
        // upper-cased text.
        assertEquals("ABC", registry.wrap("abc").get());
        Integer number = 7;
        // Integer matches no registered factory, so the default wrapper hands back the same
        // object.
        assertSame(number, registry.wrap(number).get());
        // Wrapping null throws NullPointerException.
        assertThrows(NullPointerException.class, () -> registry.wrap(null));
    }

    @Test
    public void equalRequestsGiveEqualKeysAndConfigs() {
        ResourceModel signature = new ResourceModel() { };
        Options options = new Options();
        Map<Class<?>, Transformation<?>> none = Collections.emptyMap();
        EntryFactory factory = new EntryFactory();
        // Keys are built from the same model, signature, size, transformations, classes and
        // options.
        EngineKey key = factory.create("url", signature, 10, 20, none, Bitmap.class, Bitmap.class, options);
        assertEquals(key, factory.create("url", signature, 10, 20, none, Bitmap.class, Bitmap.class, options));
        assertEquals(key.hashCode(), factory.create("url", signature, 10, 20, none, Bitmap.class, Bitmap.class, options).hashCode());
        // Changing only the height from 20 to 21 gives a key that is not equal.
        assertNotEquals(key, factory.create("url", signature, 10, 21, none, Bitmap.class, Bitmap.class, options));

        ResourceSource source = new ResourceSource() { };
        // Configs built from the same source, or the same class, are equal; those from different
        // classes or kinds are not.
        assertEquals(RequestConfig.fromSource(source), RequestConfig.fromSource(source));
        assertEquals(RequestConfig.fromClass(String.class).hashCode(), RequestConfig.fromClass(String.class).hashCode());
        assertNotEquals(RequestConfig.fromClass(String.class), RequestConfig.fromClass(Integer.class));
        assertNotEquals(RequestConfig.fromResource(signature), RequestConfig.fromClass(String.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void decoderSamplesAnImageDownToNoLessThanTheSizeAsked() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 64 by 48 image written as PNG by the JVM's ImageIO, so the decoder gets real bytes.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        ByteBuffer source = ByteBuffer.wrap(png.toByteArray());
        ByteBufferBitmapDecoder decoder = new ByteBufferBitmapDecoder(new Downsampler());
        assertTrue(decoder.handles(source, new Options()));
        Bitmap bitmap = decoder.decode(source, 16, 16, new Options()).get();
        // Asking for 16 by 16, 64x48 is halved once to 32x24; halving again to 16x12 would fall
        // below 16 in height, so sampling stops there.
        assertEquals(32, bitmap.getWidth());
        assertEquals(24, bitmap.getHeight());

        // Bytes that are not an image are declined by handles.
        assertFalse(decoder.handles(ByteBuffer.wrap("not an image".getBytes()), new Options()));
    }

    @Test
    public void diskCacheWithoutStorageFindsNothingAndLoadDataRefusesNulls() {
        ResourceModel key = new ResourceModel() { };
        NoOpDiskCache cache = new NoOpDiskCache();
        // Writing is accepted and stores nothing, so getFile returns null.
        cache.write(key, new Writer() { });
        assertNull(cache.getFile(key));

        DataFetcher<String> fetcher = new DataFetcher<String>() { };
        assertSame(fetcher, new ResourceLoader.LoadData<>(key, fetcher).fetcher);
        // LoadData refuses a null key and a null fetcher in both forms, with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ResourceLoader.LoadData<>(null, fetcher));
        assertThrows(NullPointerException.class, () -> new ResourceLoader.LoadData<>(key, null, fetcher));
        assertThrows(NullPointerException.class, () -> new ResourceLoader.LoadData<String>(key, null));
    }
}
