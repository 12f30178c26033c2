package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * describe: 返回变换后的帧数据的接口
 */
public interface FrameTransformer {
    /**
     * @return 返回变换处理后的数据，可返回null
     */
    @Nullable
    Frame transform(@NotNull Frame frame);
}
