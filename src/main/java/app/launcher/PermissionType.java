package app.launcher;

/**
 * What a permission request through PermissionPrefs.isPermissionGranted is for; the request sheet
 * (DialogActionDispatcher case 14) is the same for each.
 */
public enum PermissionType {
    ICON_ASSISTANT
}
