/*
 * Chain handler for package-replacement broadcasts. For MY_PACKAGE_REPLACED it runs a pending
 * upgrade directly. For PACKAGE_REPLACED it compares the intent's data URI with a name returned by
 * a reflective call. On a match it runs the pending upgrade and stops; otherwise it logs the skip
 * and passes the intent on. The reflective class and method names are built by decodeText from the
 * static payload table, every other action goes straight to the next handler, and any throwable
 * escapes unchecked.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.ConfigsAdSettings;
import com.calldorado.util.UpgradeUtil;

public class PackageReplacedHandler extends IntentHandler
{
	public static final String TAG = PackageReplacedHandler.class.getSimpleName();

	/**
	 * Public, static and mutable. It is filled once by the static initializer and read by
	 * decodeText and by every reflective lookup below.
	 */
	static public byte[] payload = null;

	static public int offset = 0;

	static {
		// Runs at class load, so payload and offset are set before any instance handles an intent.
		initPayload();
	}

	static private void initPayload() {
		payload = new byte[] { 84, (byte) 167, (byte) 178, 12, (byte) 235, 2, (byte) 234, (byte) 251, (byte) 254, (byte) 253, 46, (byte) 195, (byte) 236, (byte) 249, (byte) 242, 7, (byte) 239, (byte) 242, 62, (byte) 227, (byte) 204, (byte) 249, (byte) 242, 7, (byte) 229, (byte) 252, (byte) 250, (byte) 233, 28, (byte) 231, (byte) 246, (byte) 240, 2, (byte) 242, (byte) 250, 15, (byte) 229, (byte) 236, 0 };
		offset = 157;
	}

	// Decodes a string from the payload table
	static private String decodeText(byte lengthSeed, short indexSeed, int valueSeed) {
		// The output holds lengthSeed * 9 + 14 bytes, e.g. a seed of 2 gives 32. The start value
		// is 103 - valueSeed * 6 and the table is read from index indexSeed * 22 + 4 onward.
		int length = lengthSeed * 9 + 14;
		int value = 103 - valueSeed * 6;
		int index = indexSeed * 22 + 4;
		byte[] data = PackageReplacedHandler.payload;
		byte[] result = new byte[length];
		int last = length - 1;
		int pos;
		if (data == null) {
			value = value + -last - 8;
			pos = 0;
			index++;
		} else {
			pos = 0;
		}
		while(true) {
			// Each output byte is the running value truncated to a byte. After writing, the value
			// is lowered by the next table byte plus 8, so every byte depends on all the table
			// bytes read before it.
			result[pos] = (byte) value;
			if (pos == last) {
				// This String constructor takes a high byte of 0, so each byte maps to the char
				// with the same unsigned value from 0 to 255.
				return new String(result, 0);
			}
			pos++;
			value = value + -data[index] - 8;
			index++;
		}
	}

	public PackageReplacedHandler(Context context)
	{
		super(context);
	}

	@Override
	public final void handleIntent(Intent intent)
	{
		try
		{
			ConfigsAdSettings configsAdSettings = CalldoradoApplication.getInstance(context.getApplicationContext()).getConfigs().getAdSettings();

			// MY_PACKAGE_REPLACED is delivered only for this app's own package, so no package
			// comparison is done on this branch.
			if (intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED"))
			{
				Logger.debug(TAG, " processing intent ...");
				this.currentIntent = intent;

				if(configsAdSettings.isUpgradePending())
				{
					UpgradeUtil.runUpgrade(context, TAG);
				}

			} else if(intent.getAction().equals("android.intent.action.PACKAGE_REPLACED"))
			{

				Logger.debug(TAG, " processing intent ... replaced2");

				Uri packageData = intent.getData();
				if(packageData != null)
				{
					// The URI is trimmed, lowercased and stripped of "package:", e.g.
					// "package:Com.Example.App" becomes "com.example.app".
					String data = packageData.toString().trim().toLowerCase();
					data = data.replaceAll("package:", "");

					String appPackageName;
					try
					{
						// Resolves a class and a no-argument method named by decodeText, invokes
						// the method on this.context, and uses the String result as
						// appPackageName.
						byte classSeed = payload[38];
						Class<?> target = Class.forName(decodeText((byte) (offset & 3), classSeed, (byte) (classSeed + 1)));
						byte methodSeed = payload[38];
						appPackageName = (String) target.getMethod(decodeText(methodSeed, (byte) (methodSeed + 1), payload[38]), null).invoke(this.context, null);
					}
					catch (Throwable e)
					{
						// An InvocationTargetException is unwrapped so the invoked method's own
						// exception propagates. The outer catch then rethrows it unchecked.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}

					// The match test is a case-insensitive containment check on the normalized
					// strings, not an equality check.
					if(data.contains(appPackageName.trim().toLowerCase()))
					{
						String loggedPackageName;
						try
						{
							// The same reflective lookup is repeated here only to build the log
							// message.
							byte classSeed = payload[38];
							Class<?> target = Class.forName(decodeText((byte) (offset & 3), classSeed, (byte) (classSeed + 1)));
							byte methodSeed = payload[38];
							loggedPackageName = (String) target.getMethod(decodeText(methodSeed, (byte) (methodSeed + 1), payload[38]), null).invoke(this.context, null);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}

						Logger.debug(TAG, "PackageData=" + packageData.toString().trim().toLowerCase().replaceAll("package:", "") + ", AppPackageName=" + loggedPackageName.trim().toLowerCase());

						Logger.debug(TAG, "Running upgrading logic");

						this.currentIntent = intent;
						if(configsAdSettings.isUpgradePending())
						{
							UpgradeUtil.runUpgrade(context, TAG);
						}
						// A matching replacement is consumed here and never reaches later
						// handlers, whether or not an upgrade was pending.
						return;
					}
				}

				// Reached when the data URI is null or did not match. The lookup is repeated only
				// to log which package was skipped.
				if(packageData != null)
				{
					String appPackageName;
					try
					{
						byte classSeed = payload[38];
						Class<?> target = Class.forName(decodeText((byte) (offset & 3), classSeed, (byte) (classSeed + 1)));
						byte methodSeed = payload[38];
						appPackageName = (String) target.getMethod(decodeText(methodSeed, (byte) (methodSeed + 1), payload[38]), null).invoke(this.context, null);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}

					Logger.debug(TAG, "Skipping upgrade of this package=" + packageData.toString().trim().toLowerCase().replaceAll("package:", "") + ", Calldorado app listening=" + appPackageName.trim().toLowerCase());
				}

				if (this.nextHandler != null)
				{
					this.nextHandler.handleIntent(intent);
				}
			}  else
			{

				if (this.nextHandler != null)
				{
					this.nextHandler.handleIntent(intent);
				}
			}
		}
		catch (Throwable thrown)
		{
			// Lets checked throwables from the reflective calls escape handleIntent, which
			// declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
		// RuntimeException return type exists only so callers can write "throw".
		throw (T) thrown;
	}
}
