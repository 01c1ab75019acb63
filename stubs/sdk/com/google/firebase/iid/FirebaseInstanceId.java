// Stand-in for Firebase Instance ID: a random id and token made on first use and kept in memory until deleted.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private InstanceIdResult current;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (current == null) {
            current = new InstanceIdResult(UUID.randomUUID().toString(), UUID.randomUUID().toString().replace("-", ""));
        }
        // The task is already complete when returned here, while the SDK's may finish later.
        return Tasks.forResult(current);
    }

    public synchronized void deleteInstanceId() {
        current = null;
    }
}
