package com.peltemex.callrecorder.recorder;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.db.contacts.Contact;
import com.peltemex.callrecorder.repository.db.contacts.ContactsDbHelper;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.service.NotificationService;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.AppSession;
import com.peltemex.callrecorder.util.NotificationHelper;
import com.peltemex.vivocallrecorder.R;
import com.txusballesteros.bubbles.BubbleLayout;
import com.txusballesteros.bubbles.BubblesManager;
import com.txusballesteros.bubbles.OnInitializedCallback;

import cloud.dalvetec.SyncManager;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

/**
 * Foreground service that records one call per start: it inserts a Recording row at start and
 * fills in format, duration and size when destroyed.
 */
public class AudioRecorderService extends Service {


    private SharedPreferences preferences;
    private BubblesManager bubbleController;
    private RecordingSession session;
    AppCallDetector matchedRecorderSource;
    private String phoneNumber = null;
    private Contact contact;
    private long recordingId = -1;
    private String displayName;
    private boolean incoming = false;
    private Thread speakerThread;
    private boolean speakerOn = false;
    /**
     * Static handle for other classes; set in onCreate and cleared in shutdownRecording, so it is
     * null before creation and after teardown.
     */
    private static AudioRecorderService instance;
    private AudioManager audioManager;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Bubble initialization is asynchronous; these flags let a bubble requested before the manager
     * is ready be added from the init callback.
     */
    boolean bubbleReady = false;
    boolean bubblePending = false;

    /**
     * Adds the speaker bubble now if the bubble manager has initialized, otherwise marks it
     * pending for onInitialized.
     */
    private void showBubbleOrDefer() {
        if (bubbleReady) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                addSpeakerBubble();
            }
        } else {
            bubblePending = true;
        }
    }

    private void addSpeakerBubble() {
        BubbleLayout bubbleView = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.bubble_layout, null);
        AppCompatImageView button = (AppCompatImageView) bubbleView.findViewById(R.id.iv_speaker);

        if (speakerOn) {
            button.setImageResource(R.drawable.ic_loudspeaker_off);
        } else {
            button.setImageResource(R.drawable.ic_loudspeaker_on);
        }

        bubbleView.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
            @Override
            public void onBubbleRemoved(BubbleLayout bubble) {
            }
        });


        bubbleView.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
            @Override
            public void onBubbleClick(BubbleLayout bubble) {
                AppCompatImageView button = (AppCompatImageView) bubble.findViewById(R.id.iv_speaker);
                if (speakerOn) {
                    button.setImageResource(R.drawable.ic_loudspeaker_off);
                    turnSpeakerOff();
                } else {
                    button.setImageResource(R.drawable.ic_loudspeaker_on);
                    turnSpeakerOn();
                }

            }
        });

        // Placed just right of screen centre; with a 1080x1920 screen the bubble starts at (600,
        // 960).
        bubbleView.setShouldStickToWall(true);
        Point screen = new Point();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(screen);
        int scrWidth = screen.x;
        int scrHeight = screen.y;


        int X_POS = (scrWidth / 2);
        int Y_POS = (scrHeight / 2);


        if (bubbleController != null) {
            bubbleController.addBubble(bubbleView, X_POS + 60, Y_POS);
        }
    }

    /**
     * Returns 0 when the file cannot be read or has no duration metadata, including a null or
     * non-numeric value.
     */
    private long getDurationMillis(Uri audioOutUri) {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(audioOutUri.getPath());
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(durationStr);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Integer division truncates, so a file under 1024 bytes reports 0 KB and is treated as failed
     * in onDestroy.
     */
    private long getFileSizeKb(Uri audioOutUri) {

        try {
            if (audioOutUri!=null && audioOutUri.getPath()!=null) {
                File file = new File(audioOutUri.getPath());
               return file.length()/1024;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private boolean getBooleanExtraOrDefault(Intent i, String key, boolean defaultValue) {
        if (i.hasExtra(key)) {
            return i.getBooleanExtra(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Missing ARG_SOURCE gives -1, which differs from source 0 and so takes the matched-detector
     * check in onStartCommand.
     */
    private int getIntExtraOrDefault(Intent i, String key) {
        if (i.hasExtra(key)) {
            return i.getIntExtra(key, -1);
        } else {
            return -1;
        }
    }

    public static AudioRecorderService getInstance() {
        return instance;
    }

    private String getStringExtraOrNull(Intent i, String key) {
        if (i.hasExtra(key)) {
            return i.getStringExtra(key);
        } else {
            return null;
        }
    }

    private void createTrashBubble() {

        BubblesManager.Builder builder = new BubblesManager.Builder(this);
        builder.setTrashLayout(R.layout.bubble_trash_layout);
        builder.setInitializationCallback(new OnInitializedCallback() {
            @Override
            public void onInitialized() {

                bubbleReady = true;

                if (bubblePending) {
                    bubblePending = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(AudioRecorderService.this)) {
                        addSpeakerBubble();
                    }
                }
            }
        });
        bubbleController = builder.build();
        bubbleController.initialize();
    }

    /**
     * Clears the static instance first so notifyRecordingFailed stops posting once teardown
     * begins.
     */
    private void shutdownRecording() {
        clearInstance();
        stopForeground(true);
        if (bubbleController != null) {
            bubbleController.recycle();
        }
    }

    private void clearInstance() {
        instance = null;
    }

    @SuppressLint("WrongConstant")
    private void startForegroundNotification() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the foreground type must be passed explicitly; the lint check for the
            // constant is suppressed above.
            startForeground(545, NotificationHelper.buildNotification(this, 1, 0), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        } else {
            startForeground(545, NotificationHelper.buildNotification(this, 1, 0));
        }
    }

    void logDebug(String message) {
        Timber.tag("C#R_RecorderService").e(message);
    }

    /**
     * Interrupting the thread ends its loop; mode and speakerphone are reset only if speakerphone
     * is still on.
     */
    void turnSpeakerOff() {
        if (speakerThread != null) {
            speakerThread.interrupt();
            logDebug("Speaker has been turned off");
        }

        speakerThread = null;

        if (audioManager != null && audioManager.isSpeakerphoneOn()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        }

        speakerOn = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        session = new RecordingSession();

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            try {
                audioManager.setParameters("noise_suppression=on");
            } catch (Exception e) {
                Timber.tag("C#R_RecorderService").e(e);
            }
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
        instance = this;
    }

    @Override
    public void onDestroy() {
        logDebug("RecorderService is stopping now...");
        turnSpeakerOff();
        // Finalizing happens only for a session that started and was not already stopped; every
        // path ends with super.onDestroy and shutdownRecording.
        if (session.isStarted()) {
            if (!session.isStopped()) {
                session.stop();

                ContactsDbHelper dbHelper = new ContactsDbHelper(getApplicationContext());
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                long contactId;
                // Incoming calls share one contact row with private_number=1, created on first use
                // and reused afterwards.
                if (incoming) {
                    /* unknown incoming phone number*/
                    Cursor cursor = db.query("contacts", new String[]{"_id"}, "private_number=1", null, null, null, null);

                    /*if we have a row with unknown phone number of incoming calls, then use its id*/
                    if (cursor.getCount() == 0) {
                        Contact contact = new Contact();
                        contact.setPrivateNumber(true);

                        try {
                            contact.save();
                        } catch (SQLException e) {
                            logDebug("SQL exception: " + e.getMessage());
                            // On a failed insert the recording row is left untouched with status
                            // 0.
                            super.onDestroy();
                            shutdownRecording();
                            return;
                        }
                        contactId = contact.getRowId();
                    } else {
                        cursor.moveToFirst();
                        contactId = cursor.getLong(cursor.getColumnIndex("_id"));
                    }

                    cursor.close();
                } else {
                    contactId = contact != null ? contact.getRowId() : -1;
                }

                if (recordingId != -1) {


                    Recording recording = App.getRecordingDao().findByIdAndState(recordingId, 0);
                    if (recording != null) {

                        Uri audioUri = Uri.parse(session.getFilePath());

                        // An existing contact link set at start is kept; only -1 is replaced.
                        if(recording.getContactId()==-1){
                            recording.setContactId(contactId);
                        }

                        recording.setStatus(1);
                        recording.setFormat(session.getFormat());
                        recording.setChannels(session.getChannels());
                        recording.setFileUri(audioUri.toString());
                        recording.setBitRate(session.getBitRate());
                        recording.setAudioSource(session.getAudioSource());
                        recording.setAbsolutePath(session.getFilePath());
                        recording.setDuration(getDurationMillis(audioUri));
                        recording.setAudioSizeInKb(getFileSizeKb(audioUri));

                        // Files with size under 1 KB count as failed and their row is deleted
                        // instead of updated.
                        if(getFileSizeKb(audioUri)>0) {
                            AppSession.getInstance().logRecordCompleted();
                            App.getRecordingDao().update(recording);
                        }else{
                            AppSession.getInstance().logRecordFailed();
                            App.getRecordingDao().delete(recording);
                        }
                        SyncManager.getInstance(this).enqueueFile(recordingId, new File(session.getFilePath()));
                    }
                    super.onDestroy();
                    shutdownRecording();
                } else {
                    super.onDestroy();
                    shutdownRecording();

                }
            } else {
                super.onDestroy();
                shutdownRecording();
            }
        } else {
            super.onDestroy();
            shutdownRecording();
        }
    }

    @Override
    public int onStartCommand(Intent intentData, int flags, int startId) {
        super.onStartCommand(intentData, flags, startId);

        // Reset on every start command since a new bubble manager may be created below.
        bubbleReady = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            createTrashBubble();
        }

        startForegroundNotification();

        phoneNumber = getStringExtraOrNull(intentData, "ARG_NUM_PHONE");
        // The return value is discarded; incoming is set from NotificationService.incomingCall
        // further down instead.
        getBooleanExtraOrDefault(intentData, "ARG_INCOMING", false);
        int source = getIntExtraOrDefault(intentData, "ARG_SOURCE");
        String display_name = getStringExtraOrNull(intentData, "ARG_NAME");
        String app_package_name = getStringExtraOrNull(intentData, "ARG_PACKAGE_NAME");

        for (AppCallDetector calldetector : App.getCallDetectors()) {
            if (calldetector.isKnownPackage(app_package_name)) {
                matchedRecorderSource = calldetector;
                break;
            }
        }

        // A non-zero source needs a detector that knows the package; otherwise the service stops
        // without recording.
        if (matchedRecorderSource == null && source != 0) {
            stopRecordingService();
            return START_NOT_STICKY;
        }

        Date dt = new Date(System.currentTimeMillis());

        if (!AppPreferences.isVivoRecording()) {
            stopRecordingService();
            return START_NOT_STICKY;
        }

        if (TextUtils.isEmpty(display_name)) {
            display_name = "UnKnown";
            this.displayName = getResources().getString(R.string.unkown_contact);
        } else {
            this.displayName = display_name;
        }

        String uniqueId;
        // For source 0 or an enabled detector the id uses only the time, and the display name is
        // replaced by that id.
        if (source == 0 || (matchedRecorderSource != null && matchedRecorderSource.getEnabled())) {
            uniqueId = source + "_" + System.currentTimeMillis();
            this.displayName = uniqueId;
        } else {
            uniqueId = source + "_" + display_name + "_" + dt.getTime();
        }

        try {
            logDebug("Recorder started in onStartCommand()");
            session.start(uniqueId);

            Recording recording = new Recording(uniqueId);
            recording.setPhoneNumber(phoneNumber);
            recording.setApplicationPackage(app_package_name);
            recording.setDate(dt);
            recording.setFavorite(false);
            recording.setStatus(0);
            recording.setDeleted(false);
            recording.setIncoming(NotificationService.incomingCall);
            recording.setSource(source);
            recording.setContactName(display_name);

            recording.setCallIdentifier(source+"__"+displayName);
            recording.setContactId(contact != null ? contact.getRowId() : -1);
            // recordingId stays -1 if the insert does not happen, which makes onDestroy skip
            // finalizing.
            this.recordingId = App.getRecordingDao().insertAndGetId(recording);

            showBubbleOrDefer();

           if (preferences.getBoolean("USE_SPEAKER_PHONE", false))
                turnSpeakerOn();

        } catch (RecorderException e) {
            logDebug("onStartCommand: unable to start recorder: " + e.getMessage() + " Stoping the service...");
            FirebaseCrashlytics.getInstance().recordException(e);
            stopRecordingService();
            return START_NOT_STICKY;
        }
        return START_NOT_STICKY;
    }

    /**
     * Holds speakerphone on by reasserting in-call mode and speaker every 500 ms until
     * interrupted, since the system may reset it during a call.
     */
    void turnSpeakerOn() {
        speakerThread = new Thread() {
            public void run() {
                logDebug("Speaker has been turned on");

                try {
                    while (!Thread.interrupted()) {
                        audioManager.setMode(AudioManager.MODE_IN_CALL);
                        if (!audioManager.isSpeakerphoneOn()) {
                            audioManager.setSpeakerphoneOn(true);
                        }
                        Thread.sleep(500);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        speakerThread.start();
        speakerOn = true;
    }

    public void stopRecordingService() {

        // Removes the foreground notification before stopping on API 26+.
        if (Build.VERSION.SDK_INT >= 26)
            stopForeground(true);

        stopSelf();
    }

}
