package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Names a cached image by the MD5 of its URL.
 */
public class FileNameGenerator extends Md5FileNameGenerator {
}
