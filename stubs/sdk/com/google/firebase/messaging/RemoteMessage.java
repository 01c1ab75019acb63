// Stand-in for Firebase Cloud Messaging's message: a data map plus an optional notification title/body.
package com.google.firebase.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage implements Parcelable {
    private final Map<String, String> data;
    private final Notification notification;

    /** A message without a notification part when both title and body are null. */
    public RemoteMessage(Map<String, String> data, String title, String body) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parcel holds the entry count, each key and value, a 1 or 0 notification flag, then
        // title and body, whereas the SDK message parcels a Bundle.
        out.writeInt(data.size());
        for (Map.Entry<String, String> e : data.entrySet()) {
            out.writeString(e.getKey());
            out.writeString(e.getValue());
        }
        out.writeInt(notification != null ? 1 : 0);
        if (notification != null) {
            out.writeString(notification.title);
            out.writeString(notification.body);
        }
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel in) {
            Map<String, String> data = new LinkedHashMap<>();
            for (int n = in.readInt(); n > 0; n--) {
                data.put(in.readString(), in.readString());
            }
            return in.readInt() == 1 ? new RemoteMessage(data, in.readString(), in.readString()) : new RemoteMessage(data, null, null);
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}
