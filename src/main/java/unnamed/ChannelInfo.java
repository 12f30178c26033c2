/*
 * Needs AppContext.instance, so call it only after the application has started.
 */
package unnamed;

/**
 * The campaign channel, read from the manifest's meta-data.
 */
public class ChannelInfo {
    public static String getActivityChannel() {
        return AppInfo.getMetaData(AppContext.instance, "ACTIVITY_CHANNEL");
    }
}
