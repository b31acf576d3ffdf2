// Stand-in for PermissionsDispatcher (not served): a request that the user may let go on.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();
}
