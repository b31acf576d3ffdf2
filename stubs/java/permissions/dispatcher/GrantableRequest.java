// Stand-in for PermissionsDispatcher (not served): a request that also runs its job once granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
