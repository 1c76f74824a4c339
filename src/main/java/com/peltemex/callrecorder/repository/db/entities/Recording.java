/*
 * Carries one recording's metadata, covering file name, contact, call, media and timing fields,
 * and passes it between components as a Parcel. Many accessors reach a field under another name:
 * for example, getTag and getUri both return uri, and setTitle writes callIdentifier. A write
 * through one name therefore shows up through the other. Playback position and duration live in a
 * RecordingProgress object, apart from the duration field. Parceling carries every field except
 * playState, playbackProgress and bitRate.
 */
package com.peltemex.callrecorder.repository.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.peltemex.callrecorder.ui.fragments.RecordingProgress;

import java.util.Date;

/**
 * Parcelable call recording; equality and hashing use fileName only.
 */
public class Recording implements Parcelable {

    private long recordingId;

    /**
     * Read by getCallType and getRecordingSource; written by setCallType and setSource.
     */
    private int callType;

    /**
     * May be null; the Parcel stores a null date as -1.
     */
    private Date date;

    /**
     * Also returned by getFilePath.
     */
    private String fileName;

    /**
     * Read by getContactRowId and getContactId; written by setContactRowId and setContactId.
     */
    private long contactId;

    /**
     * Also read by getContactName and written by setContactName.
     */
    private String userName;

    /**
     * Also read by getPackageName and written by setTitle.
     */
    private String callIdentifier;

    private String phoneNumber;

    /**
     * Also read by getApplicationName.
     */
    private String displayName;

    /**
     * Read by both getAppPackage and getApplicationPackage.
     */
    private String applicationPackage;

    /**
     * Read by getTag and getUri; written by setUri and setFileUri.
     */
    private String uri;

    /**
     * Read by getMimeType and getAudioFormat; written by setMimeType and setFormat.
     */
    private String mimeType;

    /**
     * Read by isIncomingCall and isIncoming; written by setIncomingCall and setIncoming.
     */
    private boolean incoming;

    private boolean favorite;

    /**
     * Read by both isDeleted and isDelete.
     */
    private boolean deleted;

    /**
     * Also read and written through getSummary and setSummary.
     */
    private String audioSource;

    /**
     * Also read by getAudioMode and written by setChannels.
     */
    private String location;

    private long duration;

    private String note;

    /**
     * Also returned by getComment.
     */
    private String absolutePath;

    private int playState;

    /**
     * Playback duration and position are stored in this progress object, not in separate fields.
     */
    private RecordingProgress playbackProgress = new RecordingProgress();

    /**
     * Also returned by getLastPlayed.
     */
    private long audioSizeInKb;

    /**
     * Also returned by getSampleRate and written by setStatus.
     */
    private int state;

    private long recordingStartTime;

    /**
     * Read by both getEndTime and getRecordingEndTime.
     */
    private long endTime;

    /**
     * Not written to the Parcel, so a parceled copy holds 0.
     */
    private int bitRate;

    /**
     * Of the constructors, only this one sets fileName, which equals and hashCode depend on.
     */
    public Recording(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Leaves fileName null, so setFileName must be called before the instance is compared or
     * hashed.
     */
    public Recording() {
    }

    public boolean isIncomingCall() {
        return incoming;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPackageName() {
        return callIdentifier;
    }

    public long getRecordingId() {
        return recordingId;
    }

    public Date getDate() {
        return date;
    }

    public String getFilePath() {
        return fileName;
    }

    public long getContactRowId() {
        return contactId;
    }

    public String getContactName() {
        return userName;
    }

    public String getComment() {
        return absolutePath;
    }


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setSummary(String summary) {
        this.audioSource = summary;
    }

    public String getSummary() {
        return audioSource;
    }

    public String getTag() {
        return uri;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public long getLastPlayed() {
        return audioSizeInKb;
    }

    public void setAudioSizeInKb(long audioSizeInKb) {
        this.audioSizeInKb = audioSizeInKb;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public String getAppPackage() {
        return applicationPackage;
    }

    public void setApplicationPackage(String applicationPackage) {
        this.applicationPackage = applicationPackage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordingId);
        dest.writeInt(this.callType);
        // A null date becomes -1, so a Date whose getTime is exactly -1 also reads back as null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeString(this.fileName);
        dest.writeLong(this.contactId);
        dest.writeString(this.userName);
        dest.writeString(this.callIdentifier);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.displayName);
        dest.writeString(this.applicationPackage);
        dest.writeString(this.uri);
        dest.writeString(this.mimeType);
        // Each boolean takes one byte, 1 for true; the reader treats any nonzero byte as true.
        dest.writeByte(this.incoming ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.note);
        dest.writeLong(this.duration);
        dest.writeLong(this.audioSizeInKb);
        dest.writeInt(this.state);
        dest.writeLong(this.recordingStartTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.audioSource);
        dest.writeString(this.location);
        dest.writeString(this.absolutePath);
    }

    /**
     * Field order must match writeToParcel exactly; playState and note-like fields that are not
     * written come back with their defaults.
     */
    protected Recording(Parcel in) {
        // Field initializers run before this body, so playbackProgress is a new RecordingProgress
        // here, not the sender's progress.
        this.recordingId = in.readLong();
        this.callType = in.readInt();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.fileName = in.readString();
        this.contactId = in.readLong();
        this.userName = in.readString();
        this.callIdentifier = in.readString();
        this.phoneNumber = in.readString();
        this.displayName = in.readString();
        this.applicationPackage = in.readString();
        this.uri = in.readString();
        this.mimeType = in.readString();
        this.incoming = in.readByte() != 0;
        this.favorite = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
        this.note = in.readString();
        this.duration = in.readLong();
        this.audioSizeInKb = in.readLong();
        this.state = in.readInt();
        this.recordingStartTime = in.readLong();
        this.endTime = in.readLong();
        this.audioSource = in.readString();
        this.location = in.readString();
        this.absolutePath = in.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild Recordings from a Parcel;
     * newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<Recording> CREATOR = new Parcelable.Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel source) {
            return new Recording(source);
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and falls to Object.equals, which returns false; any
        // object that is not a Recording is compared by identity.
        if (obj instanceof Recording) {
            Recording recording = (Recording) obj;
            // Throws NullPointerException if the other recording's fileName is null.
            return recording.fileName.equals(this.fileName);
        } else {
            return super.equals(obj);
        }
    }

    public long getDuration() {
        return duration;
    }

    public int getPlayState() {
        return playState;
    }

    public void setContactRowId(long contactRowId) {
        this.contactId = contactRowId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCallIdentifier(String callIdentifier) {
        this.callIdentifier = callIdentifier;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setIncomingCall(boolean incomingCall) {
        this.incoming = incomingCall;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRecordingId(long recordingId) {
        this.recordingId = recordingId;
    }

    @Override
    public int hashCode() {
        // Throws if fileName is null; this must stay consistent with equals, which compares
        // fileName.
        return this.fileName.hashCode();
    }

    public RecordingProgress getPlaybackProgress() {
        return playbackProgress;
    }

    /**
     * The playback duration is stored through setDuration on the progress object.
     */
    public void setPlaybackDuration(long playbackDuration) {
        // Leaves the duration field alone, so getDuration keeps returning its own value.
        this.playbackProgress.setDuration(playbackDuration);
    }

    /**
     * The playback position is stored through setProgress on the progress object.
     */
    public void setPlaybackPosition(long playbackPosition) {
        this.playbackProgress.setProgress(playbackPosition);
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns recordingStartTime as stored; nothing is subtracted from it.
     */
    public long getElapsedTime() {
        return recordingStartTime;
    }

    public void setRecordingStartTime(long recordingStartTime) {
        this.recordingStartTime = recordingStartTime;
    }

    public int getSampleRate() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCallType() {
        return callType;
    }

    // Column accessors: each column of the Recording table (RecordingDaoImpl) is kept in the field
    // its readers fill.

    public int getRecordingSource() {
        return callType;
    }

    public void setSource(int source) {
        this.callType = source;
    }

    public String getFileName() {
        return fileName;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContactName(String contactName) {
        this.userName = contactName;
    }

    public String getCallIdentifier() {
        return callIdentifier;
    }

    public void setTitle(String title) {
        this.callIdentifier = title;
    }

    public String getApplicationName() {
        return displayName;
    }

    public String getApplicationPackage() {
        return applicationPackage;
    }

    public String getUri() {
        return uri;
    }

    public void setFileUri(String fileUri) {
        this.uri = fileUri;
    }

    public String getAudioFormat() {
        return mimeType;
    }

    public void setFormat(String format) {
        this.mimeType = format;
    }

    public boolean isIncoming() {
        return incoming;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public boolean isDelete() {
        return deleted;
    }

    public long getAudioSizeInKb() {
        return audioSizeInKb;
    }

    public int getState() {
        return state;
    }

    public void setStatus(int status) {
        this.state = status;
    }

    public long getRecordingStartTime() {
        return recordingStartTime;
    }

    public long getRecordingEndTime() {
        return endTime;
    }

    public String getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(String audioSource) {
        this.audioSource = audioSource;
    }

    public String getAudioMode() {
        return location;
    }

    public void setChannels(String channels) {
        this.location = channels;
    }

    /** Not a column: kept while the recording is being completed. */
    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }
}
