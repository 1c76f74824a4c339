/*
 * Backs the settings screen: it inflates the preference tree, wires each row to its action, and
 * keeps switch states in step with results that arrive later. The PIN lock and fingerprint
 * switches never flip on tap. Their listeners start the PIN activity with request codes 100 to
 * 130, and onActivityResult sets the switches only when a result is OK. The Google Drive and
 * Dropbox backup switches change only inside the backup manager's sign-in or sign-out callbacks.
 * onAttach must run first, because it supplies the context, activity and backup manager that every
 * other method uses.
 */
package com.peltemex.callrecorder.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.amirarcane.lockscreen.activity.EnterPinActivity;
import com.peltemex.callrecorder.ui.fragments.AgreementFragment;
import com.peltemex.callrecorder.ui.fragments.AudioSettingsDialog;
import com.peltemex.callrecorder.ui.fragments.PrivacyPolicyFragment;
import com.peltemex.callrecorder.util.AppSession;
import com.peltemex.callrecorder.util.SharedPrefsHelper;
import com.peltemex.vivocallrecorder.R;

import com.codekidlabs.storagechooser.Content;
import com.codekidlabs.storagechooser.StorageChooser;
import com.franmontiel.fullscreendialog.FullScreenDialogFragment;
import cloud.dalvetec.AuthResult;
import cloud.dalvetec.CloudService;
import cloud.dalvetec.SyncManager;
import cloud.dalvetec.auth.AuthListener;

import java.io.File;

public class SettingsFragment extends PreferenceFragmentCompat {

   /**
    * Default shared preferences, assigned in onCreatePreferences and read again by
    * updateStorageLocation and the fingerprint checks.
    */
   private SharedPreferences preferences;
   private Context context;
   private AppCompatActivity activity;
   /**
    * Singleton from onAttach; it also receives every activity result and the onResume call so its
    * sign-in flows can finish.
    */
   private SyncManager backupManager;

   private SwitchPreferenceCompat pinLockPreference;
   private SwitchPreferenceCompat fingerprintPreference;

   private Preference changePasswordPreference;
   private Preference feedbackPreference;
   private Preference audioSettingsPreference;
   private Preference ratePreference;
   private Preference moreAppsPreference;
   private Preference privacyPreference;
   private Preference termsPreference;


   private SwitchPreferenceCompat driveBackupPreference;
   private SwitchPreferenceCompat dropboxBackupPreference;

   /**
    * Built anew on each privacy or terms click, replacing the previous instance.
    */
   private FullScreenDialogFragment privacyDialog;
   private FullScreenDialogFragment termsDialog;


   /**
    * Code 100 with clear set; an OK result continues in onActivityResult by launching code 120 to
    * pick the new PIN.
    */
   private void startChangePassword() {
      startPinActivity(100, false, true);
   }

   private void disableFingerprint() {
      setFingerprintEnabled(false);

   }

   /**
    * Code 110; an OK result turns the lock off, hides change-password and also turns fingerprint
    * off.
    */
   private void verifyPinToDisableLock() {
      startPinActivity(110, false, false);
   }

   /**
    * Code 120 is shared by enabling the lock and the second step of changing the PIN; an OK result
    * turns the lock on and shows change-password.
    */
   private void verifyPinForFingerprint() {
      startPinActivity(120, true, false);
   }

   /**
    * Fingerprint needs an active PIN lock, so without cr_pin_lock the user is first asked to set a
    * PIN through code 130.
    */
   private void enableFingerprint() {
      if (preferences.getBoolean("cr_pin_lock", false)) {
         setFingerprintEnabled(true);
      } else {
         showSetPinDialog();
      }
   }

   /**
    * Writes both the switch and a separate "fingerprint" flag through SharedPrefsHelper, so each
    * path that toggles fingerprint goes through here to keep the two in agreement.
    */
   private void setFingerprintEnabled(boolean b) {
      fingerprintPreference.setChecked(b);
      SharedPrefsHelper.getInstance(context)
            .putBoolean("fingerprint", b);
   }

   /**
    * Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, returns
    * false and hides the fingerprint switch.
    */
   private boolean isBiometricAvailable() {
      return BiometricManager.from(context)
            .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
   }

   /**
    * Because the activity is started from this fragment, its result comes back to this fragment's
    * onActivityResult with the same request code.
    */
   private void startPinActivity(int requestCode, boolean isChange, boolean
clear) {
      startActivityForResult(EnterPinActivity.getIntent(context, isChange, clear),
            requestCode);
   }

   /**
    * Shown in a new transaction on the host activity's fragment manager under the tag "dialog".
    */
   private void showAudioSettingsDialog() {

      AudioSettingsDialog audioSettingsDialog = new AudioSettingsDialog();
      audioSettingsDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
   }


   /**
    * Reached only when fingerprint is requested without a PIN lock. The positive button launches
    * code 130, whose OK result turns the lock, change-password and fingerprint on together; cancel
    * leaves all three unchanged.
    */
   private void showSetPinDialog() {
      new AlertDialog.Builder(context).setTitle(R.string.set_pin)
            .setMessage(R.string.fingerprint_enable_desc)
            .setPositiveButton(R.string.set_pin, new DialogInterface
                  .OnClickListener() {
               @Override
               public
               void onClick(
                     DialogInterface dialog,
                     int which) {
                  startPinActivity(130, true, false);
                  dialog.dismiss();
               }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface
                  .OnClickListener() {
               @Override
               public
               void onClick(
                     DialogInterface dialog,
                     int which) {
                  dialog.dismiss();
               }
            })
            .show();
   }

   // Turns "voice_call" into "Voice Call " (each word capitalized, trailing space kept)
   private String capitalizeWords(String input) {
      // Underscores become spaces before the split on single whitespace characters, so each piece
      // gets its first character upper-cased and the rest kept as it is.
      String[] words = input.replace("_", " ")
            .split("\\s");
      String capitalizeWord = "";
      for (String w : words) {
         String first = w.substring(0, 1);
         String afterfirst = w.substring(1);
         capitalizeWord += first.toUpperCase() + afterfirst + " ";
      }
      return capitalizeWord;
   }

   /**
    * Enables the storage-location row and shows its path when visibility is "public"; for any
    * other value it disables the row and shows the private-storage text.
    */
   private void updateStorageLocation(String viewsNew, ListPreference visibilityView, Preference
         storageLocation) {
      // Returns early when detached, since getActivity() is needed for the default directory.
      if (getActivity() == null) return;
      // A null argument means "use the list's current value", as onResume passes; the change
      // listener passes the new value because the list has not stored it yet.
      String views = viewsNew == null ? visibilityView.getValue() : viewsNew;
      if (views.equals("public")) {
         storageLocation.setEnabled(true);
         String storageLocationPath = null;
         // getString throws ClassCastException when the key holds a non-string value; the catch
         // then overwrites it with an empty string via a synchronous commit so later reads
         // succeed.
         try {
            storageLocationPath = preferences.getString("cr_storage_location", null);
         } catch (Exception e) {
            e.printStackTrace();
            try {
               preferences.edit()
                     .putString("cr_storage_location", "")
                     .commit();
            } catch (Exception r) {
               r.printStackTrace();
            }
         }
         // Reached with nothing stored or after the catch above. It defaults to the app-specific
         // external files directory; if that is unavailable the path stays null, and putString
         // with null removes the key.
         if (storageLocationPath == null) {
            File dir = getActivity().getExternalFilesDir(null);
            if (dir != null) {
               storageLocationPath = dir.getAbsolutePath();
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("cr_storage_location", storageLocationPath);
            editor.apply();
         }
         storageLocation.setSummary(storageLocationPath);
      } else {
         // Non-public storage has no chooseable folder, so the row is disabled.
         storageLocation.setEnabled(false);
         storageLocation.setSummary(context.getResources()
               .getString(R.string.private_storage));
      }
   }

   @Override
   public
   void onCreatePreferences(
         Bundle savedInstanceState,
         String rootKey) {
      // Relies on context having been set in onAttach, which the fragment lifecycle runs before
      // this method.
      preferences = PreferenceManager.getDefaultSharedPreferences(context);
      setPreferencesFromResource(R.xml.preferences, rootKey);

      Preference storageLocation = findPreference("cr_storage_location");
      Preference visibility = findPreference("cr_storage_visibility");
      // One editor shared by the audio-source listener for all its later commits.
      final SharedPreferences.Editor editor = preferences.edit();

      String audioSourceString = preferences.getString("cr_audio_source", null);
      ListPreference audioSourceList = (ListPreference) findPreference("cr_audio_source");
      // With no stored value the summary declared in the preference XML stays.
      if (audioSourceString != null) {
         audioSourceList.setSummary(capitalizeWords(audioSourceString));
      }

      audioSourceList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
         @Override
         public
         boolean onPreferenceChange(
               Preference
                     preference,
               Object
                     newValue) {
            // Stores the capitalized label under cr_audio_source with a synchronous commit and
            // shows it as the summary. Returning true lets the list accept the change.
            String value = capitalizeWords(newValue.toString());
            preference.setSummary(value);
            editor.putString("cr_audio_source", value);
            editor.commit();
            return true;
         }
      });
      // The key may be absent from the XML, hence the null check; the row is hidden but its
      // chooser listener is still wired.
      if (storageLocation != null) {
         storageLocation.setVisible(false);
         storageLocation.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public
            boolean onPreferenceClick(Preference
                            preference) {
               final Content titleConfig = new Content();
               titleConfig.setOverviewHeading(context.getResources()
                     .getString(R.string.choose_recordings_storage));
               final StorageChooser.Theme theme = new StorageChooser.Theme(getActivity());
               // The resource flag R.bool.light picks between the light and dark colour arrays.
               if (context.getResources()
                     .getBoolean(R.bool.light)) {
                  theme.setScheme(context.getResources()
                              .getIntArray(R.array.storage_chooser_theme_light));
               } else {
                  theme.setScheme(
                              context.getResources()
                                    .getIntArray(R.array.storage_chooser_theme_dark));
               }
               // The result is used only for its support fragment manager.
               FragmentActivity activityd = org.twinone.androidwizard.a
                     .a(context);
               StorageChooser.Builder builder = new StorageChooser.Builder();
               builder.withActivity(getActivity());
               builder.withFragmentManager(activityd.getSupportFragmentManager());
               builder.withMemoryBar(true);
               // Directory picking, with custom paths, new folders and hidden entries allowed, and
               // a memory bar shown.
               builder.setType("dir");
               builder.allowCustomPath(true);
               builder.allowAddFolder(true);
               builder.showHidden(true);
               builder.withContent(titleConfig);
               builder.setTheme(theme);
               StorageChooser chooser = builder.build();
               chooser.show();
               // A selected path is saved asynchronously with apply and shown at once as the row's
               // summary.
               chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                  @Override
                  public
                  void onSelect(String path) {
                     final SharedPreferences preferences = PreferenceManager
                           .getDefaultSharedPreferences(
                                 context);
                     final SharedPreferences.Editor editor = preferences
                           .edit();
                     editor.putString("cr_storage_location", path);
                     editor.apply();

                     preference.setSummary(path);
                  }
               });
               return true;
            }
         });
      }

      // Hidden as well; a change recomputes the storage row with the new value, and the summary
      // provider shows the entry's display label rather than its stored value.
      if (visibility != null) {
         visibility.setVisible(false);
         visibility.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public
            boolean onPreferenceChange(
                  Preference
                        fragment,
                  Object
                        object) {
               updateStorageLocation((String) object, (ListPreference) fragment, storageLocation);
               return true;
            }
         });
         visibility.setSummaryProvider(new Preference.SummaryProvider<ListPreference>() {
            @Override
            public
            CharSequence provideSummary(
                  ListPreference
                        preference) {
               return preference.getEntry();
            }
         });
      }

      // The casts require these keys to be switch preferences in the XML.
      pinLockPreference = (SwitchPreferenceCompat) findPreference("cr_pin_lock");
      changePasswordPreference = findPreference("cr_change_password");
      changePasswordPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(Preference
                         preference) {
            startChangePassword();
            return false;
         }
      });
      fingerprintPreference = (SwitchPreferenceCompat) findPreference("cr_finger_print_enabled");

      fingerprintPreference.setVisible(isBiometricAvailable());
      // Change-password is offered only while a PIN lock is stored as on.
      changePasswordPreference.setVisible(preferences.getBoolean("cr_pin_lock", false));
      pinLockPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
         @Override
         public
         boolean onPreferenceChange(
               Preference
                     preference,
               Object
                     newValue) {
            // isChecked still holds the state from before the tap. On means verify with 110 to
            // turn the lock off; off means log and launch 120. Returning false keeps the switch as
            // it is until onActivityResult.
            boolean enable = pinLockPreference.isChecked();
            if (enable) {
               verifyPinToDisableLock();
            } else {
               AppSession.getInstance()
                     .logPinLockEnabled();
               verifyPinForFingerprint();
            }
            return false;
         }
      });
      fingerprintPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
         @Override
         public
         boolean onPreferenceChange(
               Preference
                     preference,
               Object
                     newValue) {
            // Same before-tap reading: turning fingerprint off happens at once with no PIN check,
            // while turning it on goes through enableFingerprint. Returning false blocks the
            // default toggle.
            boolean enabled = fingerprintPreference.isChecked();
            if (enabled) {
               fingerprintPreference.setChecked(false);
               disableFingerprint();
            } else {
               AppSession.getInstance()
                     .logFingerprintEnabled();
               enableFingerprint();
            }
            return false;
         }
      });
      driveBackupPreference = (SwitchPreferenceCompat) findPreference("cr_backup_drive");
      driveBackupPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
         @Override
         public
         boolean onPreferenceChange(
               Preference
                     preference,
               Object
                     newValue) {
            // This uses the state from before the tap. If on, it calls logout on the backup manager,
            // and the switch is turned off only in that callback's onLoggedOut. If off, it calls
            // startLogin, and the switch is turned on only in that callback's onLoggedIn.
            boolean enabled = driveBackupPreference.isChecked();
            if (enabled) {
               backupManager.logout(activity, CloudService.GOOGLE_DRIVE, new AuthListener() {
                  @Override
                  public
                  void onLoggedOut(AuthResult sessionConfig) {
                     driveBackupPreference.setChecked(false);
                  }

                  @Override
                  public
                  void onLoggedIn(AuthResult sessionConfig) {

                  }

                  // An error leaves the switch unchanged; onResume later sets it from the
                  // connection state.
                  @Override
                  public
                  void onError(
                        int code,
                        String message) {

                  }
               });
            } else {
               backupManager.startLogin(activity, CloudService.GOOGLE_DRIVE, new AuthListener() {
                  @Override
                  public
                  void onLoggedIn(AuthResult sessionConfig) {
                     AppSession.getInstance()
                           .logGoogleDriveEnabled();
                     driveBackupPreference.setChecked(true);
                  }

                  @Override
                  public
                  void onLoggedOut(AuthResult sessionConfig) {

                  }

                  @Override
                  public
                  void onError(
                        int code,
                        String message) {

                  }
               });
            }
            // Returning false stops the switch from toggling itself, so only the callbacks above
            // move it.
            return false;
         }
      });

      dropboxBackupPreference = (SwitchPreferenceCompat) findPreference("cr_backup_dropbox");
      // Mirrors the Google Drive switch for Dropbox: sign out when on, sign in when off, and move
      // the switch only in the matching callback.
      dropboxBackupPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
         @Override
         public
         boolean onPreferenceChange(
               Preference
                     preference,
               Object
                     newValue) {
            boolean enabled = dropboxBackupPreference.isChecked();
            if (enabled) {
               backupManager.logout(activity, CloudService.DROP_BOX, new AuthListener() {
                  @Override
                  public
                  void onLoggedOut(AuthResult sessionConfig) {
                     dropboxBackupPreference.setChecked(false);
                  }

                  @Override
                  public
                  void onLoggedIn(AuthResult sessionConfig) {

                  }

                  @Override
                  public
                  void onError(
                        int code,
                        String message) {

                  }
               });
            } else {
               backupManager.startLogin(activity, CloudService.DROP_BOX, new AuthListener() {
                  @Override
                  public
                  void onLoggedIn(AuthResult sessionConfig) {
                     AppSession.getInstance()
                           .logDropboxEnabled();
                     dropboxBackupPreference.setChecked(true);
                  }

                  @Override
                  public
                  void onLoggedOut(AuthResult sessionConfig) {

                  }

                  @Override
                  public
                  void onError(
                        int code,
                        String message) {

                  }
               });
            }

            return false;
         }
      });


      this.feedbackPreference = findPreference("cr_feedback");
      this.feedbackPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(Preference
                         preference) {
            // Opens DetailActivity on its feedback tab 250 ms later, posted through a Handler on
            // the current thread's looper.
            final Intent intent = new Intent(activity, DetailActivity.class);
            intent.putExtra("key_screen", DetailActivity.TAB_FEEDBACK);
            new Handler().postDelayed(new Runnable() {
               public
               void run() {
                  startActivity(intent);
               }
            }, 250);
            // Returning false leaves the click unconsumed.
            return false;
         }
      });

      this.ratePreference = findPreference("cr_rate");
      this.ratePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(Preference
                         preference) {
            // Logs the event, then opens the app's store listing through an ACTION_VIEW intent.
            AppSession.getInstance()
                  .logRateAppClicked();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                  "https://play" +
                        ".google.com/store/apps/details?id=com.example.recorderapp"));
            startActivity(i);
            return false;
         }
      });

      this.moreAppsPreference = findPreference("cr_more_apps");
      this.moreAppsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(Preference
                         preference) {
            // Logs the event, then opens the developer's store page through an ACTION_VIEW intent.
            AppSession.getInstance()
                  .logMoreAppsClicked();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(
                  "https://play" +
                        ".google" +
                        ".com/store/apps/developer?id=Example+Apps+Studio")
            );
            startActivity(i);
            return false;
         }
      });

      this.privacyPreference = findPreference("cr_privacy");
      this.privacyPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(Preference
                         preference) {
            // After 250 ms, builds a non-full-screen dialog hosting PrivacyPolicyFragment and
            // shows it on the activity's fragment manager under "privacy_dialog".
            new Handler().postDelayed(new Runnable() {
               public
               void run() {
                  FullScreenDialogFragment.Builder builder = new
                        FullScreenDialogFragment.Builder(activity);
                  builder.setTitle(R.string.menu_privacy);
                  builder.setFullScreen(false);
                  builder.setContent(PrivacyPolicyFragment.class, new Bundle());
                  privacyDialog = builder.build();
                  privacyDialog.show(activity.getSupportFragmentManager(), "privacy_dialog");
               }
            }, 250);
            return false;
         }
      });

      this.termsPreference = findPreference("cr_terms");
      this.termsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(Preference
                         preference) {
            // After 250 ms, shows the terms dialog in the same way, hosting AgreementFragment
            // under "terms_conditions".
            new Handler().postDelayed(new Runnable() {
               public
               void run() {
                  FullScreenDialogFragment.Builder builder = new
                        FullScreenDialogFragment.Builder(activity);
                  builder.setTitle(R.string.menu_terms_cond);
                  builder.setFullScreen(false);
                  builder.setContent(AgreementFragment.class, new Bundle());
                  termsDialog = builder.build();
                  termsDialog.show(activity.getSupportFragmentManager(), "terms_conditions");
               }
            }, 250);
            return false;
         }
      });

      this.audioSettingsPreference = findPreference("cr_audio_settings");
      audioSettingsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
         @Override
         public
         boolean onPreferenceClick(
               Preference
                     preference) {
            // The audio dialog is likewise opened 250 ms after the click.
            new Handler().postDelayed(new Runnable() {
               public
               void run() {
                  showAudioSettingsDialog();
               }
            }, 250);
            return false;
         }
      });
   }

   @Override
   public
   void onActivityResult(
         int requestCode,
         int resultCode,
         Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Every result is forwarded to the backup manager first; only codes 100 to 130 are then
      // handled here, and any other code is left to the manager alone.
      backupManager.onActivityResult(requestCode, resultCode, data);
      switch (requestCode) {
         case 100:
            // Current PIN confirmed, now let the user set a new one
            if (resultCode == Activity.RESULT_OK) {
               startPinActivity(120, true, true);
            }
            break;
         // A cancelled or failed check changes nothing, since the switch listener already refused
         // the toggle.
         case 110:
            if (resultCode == Activity.RESULT_OK) {
               pinLockPreference.setChecked(false);
               changePasswordPreference.setVisible(false);
               setFingerprintEnabled(false);
            }

            break;
         // Reached from enabling the lock and from the second step of changing the PIN; in the
         // second case the lock is already on.
         case 120:
            if (resultCode == Activity.RESULT_OK) {
               pinLockPreference.setChecked(true);
               changePasswordPreference.setVisible(true);
            }
            break;
         // Result of the set-PIN dialog: lock, change-password and fingerprint are switched on
         // together.
         case 130:
            if (resultCode == Activity.RESULT_OK) {
               pinLockPreference.setChecked(true);
               changePasswordPreference.setVisible(true);
               setFingerprintEnabled(true);
            }
            break;
      }
   }

   @Override
   public
   void onAttach(Context context) {
      super.onAttach(context);
      // The cast needs an AppCompatActivity host; the activity is later used for backup sign-in
      // and for showing the full-screen dialogs.
      this.context = getContext();
      this.activity = (AppCompatActivity) context;
      backupManager = SyncManager.getInstance(context);
   }

   @Override
   public
   void onResume() {
      super.onResume();
      // onResume refreshes the storage summary and both backup switches from the backup manager's
      // isConnected. This covers changes made outside this screen, such as a finished sign-in.
      backupManager.onResume();
      // Both storage preferences are looked up again and passed with a null value, so the stored
      // visibility decides the row's state.
      Preference storageLocation = findPreference("cr_storage_location");
      ListPreference storageVisibleList = (ListPreference) findPreference("cr_storage_visibility");
      updateStorageLocation(null, storageVisibleList, storageLocation);

      // Each switch is set to whether its service is connected.
      driveBackupPreference.setChecked(backupManager.isConnected(CloudService.GOOGLE_DRIVE));
      dropboxBackupPreference.setChecked(backupManager.isConnected(CloudService.DROP_BOX));
   }

}
