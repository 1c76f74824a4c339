package com.calldorado.stats;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored events taken out of {@link StatsDatabase} for one POST to the stats endpoint. Its
 * status, once set, is written back to their rows by {@link StatsHelper#updateBatch}.
 */
public class StatBatch {

	public enum BatchStatus { STATUS_FAIL, STATUS_SUCCESS }

	private final List<StatEvent> events = new ArrayList<>();
	private BatchStatus status;

	void add(StatEvent event) {
		events.add(event);
	}

	public List<StatEvent> getEvents() {
		return events;
	}

	public boolean isEmpty() {
		return events.isEmpty();
	}

	public int size() {
		return events.size();
	}

	public void setStatus(BatchStatus status) {
		this.status = status;
	}

	public BatchStatus getStatus() {
		return status;
	}

	public boolean containsEvent(String event) {
		for (StatEvent e : events) {
			if (e.getEvent().equals(event)) return true;
		}
		return false;
	}

	/** The form field carrying the events: {@code events=} and the URL-encoded JSON array of them. */
	public String getEventsString() {
		JSONArray array = new JSONArray();
		try {
			for (StatEvent e : events) array.put(e.toJson());
			return "events=" + URLEncoder.encode(array.toString(), "UTF-8");
		} catch (JSONException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The row ids of the batch. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (StatEvent e : events) {
			if (sb.length() > 1) sb.append(", ");
			sb.append(e.getId());
		}
		return sb.append("]").toString();
	}
}
