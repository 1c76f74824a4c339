package com.calldorado.stats;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Stats that are sent as soon as they are stored instead of waiting for the next dispatch.
 */
public final class AutoGenStats {

	private static final Collection<String> CRITICAL = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
			"sdk_first_handshake", "sdk_first_handshake_campaign", "first_time_phone_call", "daily_init_data")));

	private AutoGenStats() {
	}

	public static Collection<String> getCriticalStats() {
		return CRITICAL;
	}
}
