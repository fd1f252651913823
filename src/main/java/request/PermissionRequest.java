/*
 * Bookkeeping for one permission request: its request code, context and fragment, plus sets that
 * sort permissions by outcome and kind.
 */
package request;

import android.content.Context;

import java.util.Set;

public class PermissionRequest {
    public int requestCode;
    public Set<String> grantedPermissions;
    public Set<String> deniedPermissions;
    public Set<String> permanentDeniedPermissions;
    public Set<String> tempPermissions;
    public Set<String> forwardPermissions;
    public Set<String> restrictedPermissions;
    public Set<String> normalPermissions;
    public Set<String> specialPermissions;
    public Context context;
    public Object fragment;
}
