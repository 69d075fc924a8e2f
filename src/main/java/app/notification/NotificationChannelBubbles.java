/*
 * Forwards one boolean to the channel's bubble setting and does nothing else.
 */
package app.notification;

import android.app.NotificationChannel;

public final class NotificationChannelBubbles {
    public static void applyAllowBubbles(NotificationChannel channel, boolean allow) {
        channel.setAllowBubbles(allow);
    }
}
