/*
 * Keeps a reward score per card type as a single shared instance. The scores are read from a
 * serialized map in the app's private "data" directory on first access and divided by 1.3 straight
 * after loading. An interaction adds a flat 2.0, at most once per card type per session. Time on
 * screen adds a value between -0.2 and 0.8. Both change only the in-memory map; save writes it
 * back to the same file and clears the session list, so a card type can earn the interaction bonus
 * again afterwards.
 */
package ads;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class CardRewardStore
{
	/**
	 * Makes the null check and creation one step, so concurrent first calls build a single store.
	 */
	private static ReentrantLock lock = new ReentrantLock();
	private static CardRewardStore instance;
	private Context appContext;
	private Map<Integer, Double> rewards = new HashMap<>();
	private ArrayList<Integer> shownThisSession = new ArrayList<>();
	private ArrayList<Integer> pending = new ArrayList<>();

	private CardRewardStore(Context appContext)
	{
		this.appContext = appContext;
		// load rewards in memory as Map<Integer, Double>
		File f = new File(appContext.getDir("data", Context.MODE_PRIVATE), "map");
		ObjectInputStream ois;
		try
		{
			ois = new ObjectInputStream(new FileInputStream(f));
			// If the file is missing or unreadable, the exception is printed and the empty map
			// from the field initializer stays in use.
			rewards = (Map<Integer, Double>) ois.readObject();
			ois.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}

		// Decay runs once per construction, which is once per process because getInstance caches
		// the instance.
		decayRewards();
	}

	public static CardRewardStore getInstance(Context ctx)
	{
		lock.lock();
		// Only the first caller's context is stored; contexts passed on later calls are ignored.
		if (instance == null)
		{
			instance = new CardRewardStore(ctx);
		}
		lock.unlock();

		return instance;
	}

	/**
	 * Increase reward by 2 points
	 */
	public void reportInteraction(int cardType)
	{

		// This list is what limits the bonus to one per card type until save clears it.
		if (shownThisSession.contains(cardType))
		{
			Logger.log("CardsAI", "reportInteraction: Already intercated in current session.");
			return;
		}
		else
		{
			shownThisSession.add(cardType);
			Logger.log("CardsAI", "reportInteraction: Interaction recorded " + cardType);
		}

		if (!rewards.containsKey(cardType))
		{
			rewards.put(cardType, 2.0);
		}
		else
		{
			rewards.put(cardType, rewards.get(cardType) + 2.0);
		}
	}

	/**
	 * Writes hashmap to disk
	 */
	public void save()
	{
		shownThisSession.clear();
		File f = new File(appContext.getDir("data", Context.MODE_PRIVATE), "map");
		ObjectOutputStream oos;
		try
		{
			oos = new ObjectOutputStream(new FileOutputStream(f));
			oos.writeObject(rewards);
			oos.flush();
			oos.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Adds a reward based on the time the card was on screen.
	 * It grows linearly from -0.2 at 0 ms to 0.8 at 5 s and above.
	 */
	public void reportTimeOnScreen(int cardType, long timeInMillis)
	{
		double minReward = -0.2;
		double diffValue = Math.abs(minReward) + 0.8;

		// Example: 2500 ms stays 2500, scales to 0.5, and 0.5 * 1.0 - 0.2 = 0.3; 9000 ms clamps to
		// 5000 and gives 0.8.
		long clampedLong = Math.min(5000, timeInMillis);
		double clampedDouble = (double) clampedLong / 5000;

		double reward = clampedDouble * diffValue + minReward;

		Logger.log("CardsAI", "reportTimeOnScreen: " + cardType + " get a reward of " + reward);

		// A card type with no score yet starts from 0, so its first report becomes its whole
		// score.
		double r = rewards.containsKey(cardType) ? rewards.get(cardType) : 0;

		if (!rewards.containsKey(cardType))
		{
			Logger.log("CardsAI", "report card shown " + cardType);
		}

		rewards.put(cardType, r + reward);
	}

	// Older rewards lose weight every time the store is loaded
	private void decayRewards()
	{
		for (Map.Entry<Integer, Double> e : rewards.entrySet())
		{
			// Example: a stored 2.6 becomes 2.0 after one load and about 1.54 after the next.
			e.setValue(e.getValue() / 1.3);
		}
	}
}
