/*
 * handles and decode both copy the buffer's bytes and read the bounds first without decoding
 * pixels. decode rejects an unreadable image, then keeps doubling the sample size while both
 * halved sides still reach the asked size. It decodes once with that size and wraps the bitmap in
 * a Resource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes an encoded image to a Bitmap, sampled down by powers of two while it stays at least as
 * large as the size asked.
 */
public class Downsampler {
    public boolean handles(ByteBuffer source) {
        // A buffer that BitmapFactory cannot read leaves outWidth at zero or below.
        return readBounds(toBytes(source)).outWidth > 0;
    }

    public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        byte[] bytes = toBytes(source);
        BitmapFactory.Options bounds = readBounds(bytes);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode the image");
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        // Worked example: a 1000x800 image asked at 200x200 doubles to 2 (500x400), then to 4
        // (250x200). A size of 8 would give 125 wide, below 200, so it stops at 4.
        while (bounds.outWidth / (decodeOptions.inSampleSize * 2) >= width
                && bounds.outHeight / (decodeOptions.inSampleSize * 2) >= height) {
            decodeOptions.inSampleSize *= 2;
        }
        // A null here means the pixel decode failed even though the bounds were read.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        if (bitmap == null) {
            throw new IOException("Cannot decode the image");
        }
        return () -> bitmap;
    }

    public static BitmapFactory.Options readBounds(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the size is read, and no pixel memory is allocated.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        return bounds;
    }

    /** The buffer's remaining bytes, leaving its position where it was. */
    public static byte[] toBytes(ByteBuffer source) {
        // duplicate shares the bytes but has its own position, so handles and then decode can each
        // read the same buffer in full.
        ByteBuffer copy = source.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }
}
