/*
 * Merges the support menu and submenu contracts into one type, adding no members.
 */
package app.menu;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;
import androidx.core.internal.view.SupportMenu;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MenuSubMenuCompat extends SupportMenu, SubMenu {
}
