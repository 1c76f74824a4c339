// Small replacement of material-dialogs' DialogAction (com.afollestad.material-dialogs:core): the served
// AAR is built on the old support libraries, which are not served. See MaterialDialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
