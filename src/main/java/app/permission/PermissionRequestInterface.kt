package app.permission

/** Requests permissions on behalf of a PermissionActivity (the activity keeps one while asking). */
interface PermissionRequestInterface
