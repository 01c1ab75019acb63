package remote.binder;

import android.os.IInterface;

/**
 * Marker interface for a Binder IPC interface.
 */
public interface BinderInterface extends IInterface {}
