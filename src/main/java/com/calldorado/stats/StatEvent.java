package com.calldorado.stats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stat as stored in {@link StatsDatabase}: the event name, when it happened, the ad unit it
 * concerns (may be null) and the SDK session it was recorded in.
 */
public class StatEvent {

	private long id = -1;
	private final String event;
	private final long timestamp;
	private final String adUnitId;
	private final String sessionId;

	public StatEvent(String event, long timestamp, String adUnitId, String sessionId) {
		this.event = event;
		this.timestamp = timestamp;
		this.adUnitId = adUnitId;
		this.sessionId = sessionId;
	}

	StatEvent(long id, String event, long timestamp, String adUnitId, String sessionId) {
		this(event, timestamp, adUnitId, sessionId);
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public String getEvent() {
		return event;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public String getSessionId() {
		return sessionId;
	}

	/** The event as it is sent to the stats endpoint. */
	JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("event", event);
		json.put("timestamp", timestamp);
		if (adUnitId != null) json.put("ad_unit_id", adUnitId);
		if (sessionId != null) json.put("session_id", sessionId);
		return json;
	}

	@Override
	public String toString() {
		return "StatEvent{id=" + id + ", event='" + event + "', timestamp=" + timestamp + "}";
	}
}
