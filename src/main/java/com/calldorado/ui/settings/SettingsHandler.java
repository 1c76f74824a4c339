/*
 * Keeps the app's per-feature switches in one process-wide SettingsStore, which getInstance loads
 * once and SettingsStore.save writes back. Each named entry has an enabled boolean and a list of
 * integer flags. The enable setters save at once, while removeFlag, setFlags and the two bulk flag
 * removers change memory only and need a later save() call. applyPermissionSettings adds or
 * removes flag value 1 on entries according to three runtime permissions. The enable getters treat
 * a missing entry as enabled, and the combined checks build on those getters over the four
 * call-type entries.
 */
package com.calldorado.ui.settings;

import android.content.Context;

import com.calldorado.permissions.PermissionChecker;
import com.calldorado.ui.settings.data_models.FlagList;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.ui.settings.data_models.SettingItem;
import com.calldorado.ui.settings.data_models.SettingKey;
import com.calldorado.ui.settings.data_models.SettingsStore;

import java.util.Iterator;

public class SettingsHandler {
    /**
     * Single shared instance, created lazily by getInstance and never replaced once set.
     */
    private static SettingsHandler instance;
    private Context context;
    private SettingsStore settings;

    /**
     * With a null context the object is left with no store; getInstance never builds it that way,
     * because it requires a non-null context.
     */
    private SettingsHandler(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        settings = SettingsStore.load(context);
        // A store with no entries gets all nine defaults and is saved at once: eight entries are
        // enabled, DarkMode is disabled, and each entry starts with the single flag -1.
        if (settings.isEmpty()) {
            settings.add(new SettingItem(new SettingKey("MissedCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("CompletedCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("DismissedCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("UnknownCalls"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("Contacts"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("YourLocation"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("ShowReminder"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("tutorials"), true, new SettingFlag(-1), true));
            settings.add(new SettingItem(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));
            SettingsStore.save(this.context, settings);
        } else if (!settings.containsKey("DarkMode")) {
            settings.add(new SettingItem(new SettingKey("DarkMode"), false, new SettingFlag(-1), false));
            SettingsStore.save(this.context, settings);
        }
    }

    public static SettingsHandler getInstance(Context context) {
        // The outer test skips the lock once an instance exists, and the inner test stops two
        // threads that both passed the outer test from building twice. A null context with no
        // instance yet returns null. Once an instance exists, any context, even null, returns it
        // and the new context is ignored.
        if (instance == null && context != null) {
            synchronized (SettingsHandler.class) {
                if (instance == null && context != null) {
                    instance = new SettingsHandler(context);
                }
            }
        }
        return instance;
    }

    /**
     * A missing entry counts as shown, as in the other enable getters.
     */
    public final boolean isReminderShown() {
        SettingItem item = this.settings.find(new SettingKey("ShowReminder"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    public final boolean isContactsSet() {
        // Reads only the flag that getFlag picks for the entry; -1 means no flag, so any other
        // value makes this true.
        if (this.settings.find(new SettingKey("Contacts")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    /**
     * The flag getters assume the entry exists, which the constructor's seeding provides for the
     * call-type, Contacts, location and reminder keys.
     */
    public final SettingFlag getLocationFlag() {
        return this.settings.find(new SettingKey("YourLocation")).getFlag();
    }

    public final SettingFlag getDismissedCallsFlag() {
        return this.settings.find(new SettingKey("DismissedCalls")).getFlag();
    }

    /**
     * Every enable setter has this shape: it updates the entry if it exists, then saves the whole
     * store even when the entry was absent.
     */
    public final void setUnknownCallsEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("UnknownCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean isUnknownCallsEnabled() {
        SettingItem item = this.settings.find(new SettingKey("UnknownCalls"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    /**
     * Memory only: strips value 0 from every entry's flag list and refills an emptied list with
     * -1, so no list is left empty. For example, flags [0] become [-1] and [0, 4] become [4]. Call
     * save() afterwards to persist.
     */
    public final void removeFlagZeroFromAll() {
        Iterator<SettingItem> it = this.settings.iterator();
        while (it.hasNext()) {
            FlagList flags = it.next().getFlags();
            flags.remove(Integer.valueOf(new SettingFlag(0).getValue()));
            if (flags.isEmpty()) {
                flags.addFlag(new SettingFlag(-1));
            }
        }
    }

    /**
     * True as soon as one of the four call types reads disabled; Contacts and the other entries
     * are not checked.
     */
    public final boolean isAnyCallTypeDisabled() {
        if (isDismissedCallsEnabled() && isMissedCallsEnabled() && isCompletedCallsEnabled() && isUnknownCallsEnabled()) {
            return false;
        }
        return true;
    }

    public final void setLocationEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("YourLocation"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean isTutorialsEnabled() {
        SettingItem item = this.settings.find(new SettingKey("tutorials"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    /**
     * Persists the whole store; it is needed after removeFlag, setFlags and the bulk flag
     * removers, which do not save.
     */
    public final void save() {
        SettingsStore.save(this.context, this.settings);
    }

    public final void setReminderEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("ShowReminder"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    /**
     * If all four call-type flags equal 4, the result is false whatever the enabled states.
     * Otherwise it is true when at least one call type is enabled. The single | operators run all
     * four getters, each a separate lookup.
     */
    public final boolean hasActiveCallTypes() {
        if (this.settings.find(new SettingKey("MissedCalls")).getFlag().getValue() == 4 && this.settings.find(new SettingKey("CompletedCalls")).getFlag().getValue() == 4 && this.settings.find(new SettingKey("DismissedCalls")).getFlag().getValue() == 4 && this.settings.find(new SettingKey("UnknownCalls")).getFlag().getValue() == 4) {
            return false;
        }
        return isMissedCallsEnabled() | isCompletedCallsEnabled() | isDismissedCallsEnabled() | isUnknownCallsEnabled();
    }

    public final boolean isLocationEnabled() {
        SettingItem item = this.settings.find(new SettingKey("YourLocation"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    /**
     * Removes one flag value from the entry's list, and an entry left with no flags gets -1 back.
     * This is memory only, so call save() to keep it.
     */
    public final void removeFlag(SettingKey settingKey, SettingFlag settingFlag) {
        FlagList flags = this.settings.find(settingKey).getFlags();
        flags.remove(Integer.valueOf(settingFlag.getValue()));
        if (flags.isEmpty()) {
            flags.addFlag(new SettingFlag(-1));
        }
    }

    public final void setContactsEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("Contacts"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean isCompletedCallsEnabled() {
        SettingItem item = this.settings.find(new SettingKey("CompletedCalls"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    public final SettingFlag getCompletedCallsFlag() {
        return this.settings.find(new SettingKey("CompletedCalls")).getFlag();
    }

    public final boolean hasReminderFlag() {
        if (this.settings.find(new SettingKey("ShowReminder")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    public final void setTutorialsEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("tutorials"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    /**
     * A missing entry reads as true, as in the other enable getters.
     */
    public final boolean isDarkModeEnabled() {
        SettingItem item = this.settings.find(new SettingKey("DarkMode"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    /**
     * True only when none of the four call types is enabled, unlike isAnyCallTypeDisabled, which
     * needs just one disabled.
     */
    public final boolean allCallTypesDisabled() {
        if (isDismissedCallsEnabled() || isMissedCallsEnabled() || isCompletedCallsEnabled() || isUnknownCallsEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Adds the given flags to the entry in memory; nothing is stored until save() runs.
     */
    public final void setFlags(SettingKey settingKey, SettingFlag... settingFlagArr) {
        this.settings.find(settingKey).addFlags(settingFlagArr);
    }

    public final void setDismissedCallsEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("DismissedCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean isDismissedCallsEnabled() {
        SettingItem item = this.settings.find(new SettingKey("DismissedCalls"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    /**
     * Works like allCallTypesDisabled but also needs Contacts off; location, reminder, tutorials
     * and dark mode are ignored.
     */
    public final boolean isEverythingDisabled() {
        if (isDismissedCallsEnabled() || isContactsEnabled() || isMissedCallsEnabled() || isCompletedCallsEnabled() || isUnknownCallsEnabled()) {
            return false;
        }
        return true;
    }

    public final boolean hasDismissedCallsFlag() {
        if (this.settings.find(new SettingKey("DismissedCalls")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    public final boolean hasUnknownCallsFlag() {
        if (this.settings.find(new SettingKey("UnknownCalls")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    public final SettingFlag getUnknownCallsFlag() {
        return this.settings.find(new SettingKey("UnknownCalls")).getFlag();
    }

    public final SettingFlag getContactsFlag() {
        return this.settings.find(new SettingKey("Contacts")).getFlag();
    }

    public final boolean hasLocationFlag() {
        if (this.settings.find(new SettingKey("YourLocation")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    public final SettingFlag getReminderFlag() {
        return this.settings.find(new SettingKey("ShowReminder")).getFlag();
    }

    /**
     * Syncs flag value 1 with three permissions: READ_PHONE_STATE for the four call-type entries,
     * WRITE_CONTACTS for Contacts and ACCESS_COARSE_LOCATION for YourLocation. With the
     * permission, value 1 is removed, an emptied list is refilled with -1, and -1 is then added
     * through addFlags. Without the permission, 1 is added.
     */
    public final void applyPermissionSettings() {
        if (PermissionChecker.hasPermission(this.context, "android.permission.READ_PHONE_STATE")) {
            SettingKey settingKey = new SettingKey("MissedCalls");
            SettingFlag settingFlag = new SettingFlag(1);
            FlagList flags = this.settings.find(settingKey).getFlags();
            flags.remove(Integer.valueOf(settingFlag.getValue()));
            if (flags.isEmpty()) {
                flags.addFlag(new SettingFlag(-1));
            }
            SettingKey settingKey2 = new SettingKey("CompletedCalls");
            SettingFlag settingFlag2 = new SettingFlag(1);
            FlagList flags2 = this.settings.find(settingKey2).getFlags();
            flags2.remove(Integer.valueOf(settingFlag2.getValue()));
            if (flags2.isEmpty()) {
                flags2.addFlag(new SettingFlag(-1));
            }
            SettingKey settingKey3 = new SettingKey("DismissedCalls");
            SettingFlag settingFlag3 = new SettingFlag(1);
            FlagList flags3 = this.settings.find(settingKey3).getFlags();
            flags3.remove(Integer.valueOf(settingFlag3.getValue()));
            if (flags3.isEmpty()) {
                flags3.addFlag(new SettingFlag(-1));
            }
            SettingKey settingKey4 = new SettingKey("UnknownCalls");
            SettingFlag settingFlag4 = new SettingFlag(1);
            FlagList flags4 = this.settings.find(settingKey4).getFlags();
            flags4.remove(Integer.valueOf(settingFlag4.getValue()));
            if (flags4.isEmpty()) {
                flags4.addFlag(new SettingFlag(-1));
            }
            // Adds -1 to each call-type entry after the removals above, whether or not those lists
            // were refilled.
            this.settings.find(new SettingKey("MissedCalls")).addFlags(new SettingFlag(-1));
            this.settings.find(new SettingKey("CompletedCalls")).addFlags(new SettingFlag(-1));
            this.settings.find(new SettingKey("DismissedCalls")).addFlags(new SettingFlag(-1));
            this.settings.find(new SettingKey("UnknownCalls")).addFlags(new SettingFlag(-1));
        } else {
            // Permission absent: flag value 1 goes on each call-type entry.
            this.settings.find(new SettingKey("MissedCalls")).addFlags(new SettingFlag(1));
            this.settings.find(new SettingKey("CompletedCalls")).addFlags(new SettingFlag(1));
            this.settings.find(new SettingKey("DismissedCalls")).addFlags(new SettingFlag(1));
            this.settings.find(new SettingKey("UnknownCalls")).addFlags(new SettingFlag(1));
        }
        if (PermissionChecker.hasPermission(this.context, "android.permission.WRITE_CONTACTS")) {
            SettingKey settingKey5 = new SettingKey("Contacts");
            SettingFlag settingFlag5 = new SettingFlag(1);
            FlagList flags5 = this.settings.find(settingKey5).getFlags();
            flags5.remove(Integer.valueOf(settingFlag5.getValue()));
            if (flags5.isEmpty()) {
                flags5.addFlag(new SettingFlag(-1));
            }
            this.settings.find(new SettingKey("Contacts")).addFlags(new SettingFlag(-1));
        } else {
            this.settings.find(new SettingKey("Contacts")).addFlags(new SettingFlag(1));
        }
        if (PermissionChecker.hasPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            SettingKey settingKey6 = new SettingKey("YourLocation");
            SettingFlag settingFlag6 = new SettingFlag(1);
            FlagList flags6 = this.settings.find(settingKey6).getFlags();
            flags6.remove(Integer.valueOf(settingFlag6.getValue()));
            if (flags6.isEmpty()) {
                flags6.addFlag(new SettingFlag(-1));
            }
            this.settings.find(new SettingKey("YourLocation")).addFlags(new SettingFlag(-1));
        } else {
            this.settings.find(new SettingKey("YourLocation")).addFlags(new SettingFlag(1));
        }
        // One save at the end covers all six entries changed above.
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean hasMissedCallsFlag() {
        if (this.settings.find(new SettingKey("MissedCalls")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    /**
     * Works like removeFlagZeroFromAll but for value 4: [4] becomes [-1] and [1, 4] becomes [1].
     * Nothing is stored until save().
     */
    public final void removeFlagFourFromAll() {
        Iterator<SettingItem> it = this.settings.iterator();
        while (it.hasNext()) {
            FlagList flags = it.next().getFlags();
            flags.remove(Integer.valueOf(new SettingFlag(4).getValue()));
            if (flags.isEmpty()) {
                flags.addFlag(new SettingFlag(-1));
            }
        }
    }

    public final boolean isContactsOptedIn() {
        return this.settings.find(new SettingKey("Contacts")).isOptedIn();
    }

    /**
     * The label comes from SettingFlag, using the handler's stored context.
     */
    public final String getFlagLabel(SettingFlag settingFlag) {
        return SettingFlag.getLabel(this.context, settingFlag);
    }

    public final void setMissedCallsEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("MissedCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean isContactsEnabled() {
        SettingItem item = this.settings.find(new SettingKey("Contacts"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    public final void setCompletedCallsEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("CompletedCalls"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }

    public final boolean isMissedCallsEnabled() {
        SettingItem item = this.settings.find(new SettingKey("MissedCalls"));
        if (item == null) {
            return true;
        }
        return item.isEnabled();
    }

    @Override
    public String toString() {
        // Wraps the store's own toString in a labelled block that starts on a new line.
        return "\nSettingsHandler {\n" + "  " + this.settings.toString() + "\n}";
    }

    public final boolean hasCompletedCallsFlag() {
        if (this.settings.find(new SettingKey("CompletedCalls")).getFlag().getValue() == -1) {
            return false;
        }
        return true;
    }

    /**
     * True when at least one call type is both disabled and carries flag value 4. For example,
     * MissedCalls disabled with flag 4 makes its clause false and the method true. Disabled with
     * flag 1, or enabled with flag 4, leaves that clause true.
     */
    public final boolean hasAnyFourFlag() {
        if ((isDismissedCallsEnabled() || this.settings.find(new SettingKey("DismissedCalls")).getFlag().getValue() != 4) && (isMissedCallsEnabled() || this.settings.find(new SettingKey("MissedCalls")).getFlag().getValue() != 4) && ((isCompletedCallsEnabled() || this.settings.find(new SettingKey("CompletedCalls")).getFlag().getValue() != 4) && (isUnknownCallsEnabled() || this.settings.find(new SettingKey("UnknownCalls")).getFlag().getValue() != 4))) {
            return false;
        }
        return true;
    }

    public final SettingFlag getMissedCallsFlag() {
        return this.settings.find(new SettingKey("MissedCalls")).getFlag();
    }

    /**
     * Each setter saves on its own, so this writes the store four times; disableAllCallTypes does
     * the same.
     */
    public final void enableAllCallTypes() {
        setMissedCallsEnabled(true);
        setCompletedCallsEnabled(true);
        setDismissedCallsEnabled(true);
        setUnknownCallsEnabled(true);
    }

    public final void disableAllCallTypes() {
        setMissedCallsEnabled(false);
        setCompletedCallsEnabled(false);
        setDismissedCallsEnabled(false);
        setUnknownCallsEnabled(false);
    }

    public final void setDarkModeEnabled(boolean enabled) {
        SettingItem item = this.settings.find(new SettingKey("DarkMode"));
        if (item != null) {
            item.setEnabled(enabled);
        }
        SettingsStore.save(this.context, this.settings);
    }
}
