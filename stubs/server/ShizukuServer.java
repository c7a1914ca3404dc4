// Stand-in for the Shizuku host program (its server, a separate privileged app that cannot be had here). Tests
// start it in-process: start() hands its binder to the real Shizuku API library through the library's own entry
// Shizuku.onBinderReceived (what the library's ShizukuProvider does when the server sends its binder), and stop()
// takes it back. It answers what the app asks of Shizuku: version, uid, the permission (granted or not; a request
// is counted and answered with that grant) and user services: the class named in the bind arguments (the app's
// own ShizukuFileService) is instantiated in this process and its binder handed to the connection.
// Remote processes (newProcess) are not served.
package server;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;
import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuApiConstants;

public final class ShizukuServer extends IShizukuService.Stub {
    private final String packageName;
    private final boolean granted;
    private final Map<String, IBinder> userServices = new HashMap<>();
    private IShizukuApplication application;
    private int permissionRequests;

    private ShizukuServer(String packageName, boolean granted) {
        this.packageName = packageName;
        this.granted = granted;
    }

    /** Starts the server for the app [packageName], with its permission [granted] or not. */
    public static ShizukuServer start(String packageName, boolean granted) {
        ShizukuServer server = new ShizukuServer(packageName, granted);
        Shizuku.onBinderReceived(server, packageName);
        return server;
    }

    /** Stops the server: the library sees Shizuku as not running again. */
    public void stop() {
        userServices.clear();
        application = null;
        Shizuku.onBinderReceived(null, packageName);
    }

    /** How many times the app asked for the permission. */
    public int permissionRequests() {
        return permissionRequests;
    }

    @Override
    public void attachApplication(IShizukuApplication application, Bundle args) throws RemoteException {
        Bundle reply = new Bundle();
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, getUid());
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, getVersion());
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, 0);
        reply.putString(ShizukuApiConstants.BIND_APPLICATION_SERVER_SECONTEXT, getSELinuxContext());
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, granted);
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false);
        application.bindApplication(reply);
        this.application = application;
    }

    @Override
    public int getVersion() {
        return ShizukuApiConstants.SERVER_VERSION;
    }

    @Override
    public int getUid() {
        return 2000; // shell, as Shizuku started over adb
    }

    @Override
    public String getSELinuxContext() {
        return "u:r:shell:s0";
    }

    @Override
    public boolean checkSelfPermission() {
        return granted;
    }

    @Override
    public int checkPermission(String permission) {
        // Always returns 0, which is PackageManager.PERMISSION_GRANTED, for any permission name,
        // whereas the real server checks that permission for its own uid.
        return 0;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale() {
        return false;
    }

    @Override
    public void requestPermission(int requestCode) throws RemoteException {
        permissionRequests++;
        if (application != null) {
            Bundle reply = new Bundle();
            reply.putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, granted);
            application.dispatchRequestPermissionResult(requestCode, reply);
        }
    }

    @Override
    public int addUserService(IShizukuServiceConnection connection, Bundle options) throws RemoteException {
        ComponentName component = options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
        String key = component.getClassName();
        IBinder binder = userServices.get(key);
        if (binder == null) {
            if (options.getBoolean(ShizukuApiConstants.USER_SERVICE_ARG_NO_CREATE, false)) return -1;
            try {
                binder = ((IInterface) Class.forName(key).getDeclaredConstructor().newInstance()).asBinder();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start user service " + key, e);
            }
            userServices.put(key, binder);
        }
        connection.connected(binder);
        return 0;
    }

    @Override
    public int removeUserService(IShizukuServiceConnection connection, Bundle options) {
        ComponentName component = options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
        userServices.remove(component.getClassName());
        return 0;
    }

    @Override
    public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) {
        throw new UnsupportedOperationException("the Shizuku stand-in runs no remote processes");
    }

    @Override
    public String getSystemProperty(String name, String defaultValue) {
        // Always returns defaultValue without reading anything, whereas the real server looks up
        // the named system property and falls back to defaultValue only when it is unset.
        return defaultValue;
    }

    /**
     * Does nothing, whereas the real server sets the named system property to the value.
     */
    @Override
    public void setSystemProperty(String name, String value) {
    }

    @Override
    public void exit() {
        stop();
    }

    @Override
    public void attachUserService(IBinder binder, Bundle options) {
    }

    @Override
    public void dispatchPackageChanged(Intent intent) {
    }

    @Override
    public boolean isHidden(int uid) {
        return false;
    }

    @Override
    public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) {
    }

    @Override
    public int getFlagsForUid(int uid, int mask) {
        return 0;
    }

    @Override
    public void updateFlagsForUid(int uid, int mask, int value) {
    }
}
