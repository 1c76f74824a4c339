/*
 * Measures how long each adapter position of a RecyclerView stays more than 80% visible inside a
 * rectangle the caller supplies, and turns those times into card rewards. onScrolled finds the
 * first contiguous run of mostly visible positions. When that run changes, the time since
 * trackingStartMillis is credited to the previous run and the clock restarts. The tracker starts
 * paused; while paused, scroll updates are ignored, and pause and resume stop and restart the
 * clock. finishSession credits the open interval, reports each position's total to CardRewardStore
 * under the position's view type, and resets all tracking state.
 */
package ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.aftercall.card_list.CardListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class CardVisibilityTracker
{
	private boolean paused = true;
	private Context context;
	private RecyclerView recycler;
	private Callback listener;
	/**
	 * -1 means no interval is open; otherwise it holds the wall-clock start of the interval being
	 * credited to visibleIndices.
	 */
	private long trackingStartMillis = -1;
	private ArrayList<Integer> visibleIndices = new ArrayList<>();
	/**
	 * Keyed by adapter position, not by card type; totals build up across pause, resume and scroll
	 * changes until finishSession.
	 */
	HashMap<Integer, Long> timeOnScreen = new HashMap<>();
	/**
	 * Must be set through setVisibleBounds before the first scroll update, because every
	 * visibility check reads it.
	 */
	private Rect visibleBounds;

	public CardVisibilityTracker(Context ctx, RecyclerView rv, Callback listener)
	{
		this.listener = listener;
		this.context = ctx;
		this.recycler = rv;
	}

	private boolean isViewMostlyVisible(View view)
	{
		if (view == null)
		{
			return false;
		}
		if (!view.isShown())
		{
			return false;
		}

		if (view.getHeight() == 0)
		{
			return false;
		}

		int[] screenCoords = new int[2];
		view.getLocationOnScreen(screenCoords);
		int top = screenCoords[1];
		int bottom = top + view.getHeight();

		int percentVisible;
		// Example: a 200 px view at top 900 with a bounds bottom of 1000 ends at 1100, so (1000 -
		// 900) * 100 / 200 = 50%, which fails the test.
		if (bottom >= visibleBounds.bottom)
		{
			// Bottom side of the view is cropped off
			percentVisible = (visibleBounds.bottom - top) * 100 / view.getHeight();
		}
		else
		{
			// Top side of the view is cropped off
			percentVisible = (bottom - visibleBounds.top) * 100 / view.getHeight();
		}

		if (percentVisible > 100)
		{
			percentVisible = 100;
		}
		if (percentVisible < 0)
		{
			percentVisible = 0;
		}
		return (percentVisible > 80);
	}

	private void accumulateTime()
	{
		for (int i = 0; i < visibleIndices.size(); ++i)
		{
			// Each visible position gets the same elapsed span added to its running total.
			long oldTimeTotal =
				timeOnScreen.containsKey(visibleIndices.get(i)) ? timeOnScreen
					.get(visibleIndices.get(i)) : 0;

			timeOnScreen
				.put(visibleIndices.get(i), (oldTimeTotal + System.currentTimeMillis() -
					trackingStartMillis));
		}
	}

	public void finishSession()
	{
		Logger.log("CardsVisibilityTracker", "finishSession: ");
		if (trackingStartMillis != -1)
		{
			accumulateTime();
		}

		for (Map.Entry<Integer, Long> entry : timeOnScreen.entrySet())
		{
			System.out.println(entry.getKey() + " = " + entry.getValue());
			Logger.log("CardsVisibilityTracker",
				"finishSession: " + entry.getKey() + " = " + entry.getValue());
			// View types are looked up from the current adapter at report time, so the positions
			// must still map to the same items.
			int cardType = recycler.getAdapter().getItemViewType(entry.getKey());

			if (cardType != -1)
			{
				CardRewardStore.getInstance(context)
					.reportTimeOnScreen(cardType, entry.getValue());
				// Reported back to the adapter only when a listener is set
				if (listener != null)
				{
					((CardListAdapter) recycler.getAdapter()).refreshCard(entry.getKey());
				}
			}
		}

		trackingStartMillis = -1;
		visibleIndices.clear();
		timeOnScreen.clear();
	}

	public void pause()
	{
		Logger.log("CardsVisibilityTracker", "pause: Tracker paused!");
		paused = true;

		// Accumulate current time
		if (trackingStartMillis != -1)
		{
			accumulateTime();
			trackingStartMillis = -1;
		}
	}

	public void resume()
	{
		Logger.log("CardsVisibilityTracker", "resume: Tracker resumed!");
		paused = false;
		trackingStartMillis = System.currentTimeMillis();
	}

	public void setVisibleBounds(Rect rect)
	{
		this.visibleBounds = rect;
	}

	private boolean sameVisibleItems(ArrayList<Integer> toBeAdded)
	{
		if (toBeAdded.size() != visibleIndices.size())
		{
			return false;
		}

		return toBeAdded.containsAll(visibleIndices) && visibleIndices.containsAll(toBeAdded);
	}

	public void onScrolled()
	{
		Logger.log("CardsVisibilityTracker", "onScrolled: ");
		if (recycler == null || paused)
		{
			return;
		}

		if (trackingStartMillis == -1)
		{
			trackingStartMillis = System.currentTimeMillis();
		}

		int[] visibles = null;

		if (recycler != null && recycler.getLayoutManager() != null)
		{
			visibles = new int[]{-1, -1};

			// findViewByPosition gives null for positions that are not laid out, and
			// isViewMostlyVisible treats null as not visible.
			for (int i = 0; i < recycler.getLayoutManager().getItemCount(); i++)
			{
				if (isViewMostlyVisible(recycler.getLayoutManager().findViewByPosition(i)))
				{
					visibles[0] = i;
					break;
				}
			}

			if (visibles[0] == -1)
			{
				visibles = null;
			}
			else
			{
				visibles[1] = visibles[0];

				// The run ends at the first position that fails, so a visible item after a gap is
				// not counted.
				for (int i = visibles[0] + 1; i < recycler.getLayoutManager()
					.getItemCount(); i++)
				{
					if (isViewMostlyVisible(recycler.getLayoutManager().findViewByPosition(i)))
					{
						++visibles[1];
					}
					else
					{
						break;
					}
				}
			}
		}

		if (visibles == null)
		{
			Logger.log("CardsVisibilityTracker", "onScrolled: Visibles are null");
			return;
		}

		ArrayList<Integer> toBeAdded = new ArrayList<>();

		for (int i = visibles[0]; i <= visibles[1]; i++)
		{
			toBeAdded.add(i);
		}
		Logger.log("CardsVisibilityTracker", "onScrolled: size: " + toBeAdded.size());

		// An unchanged run keeps the clock running, so the open interval simply continues.
		if (sameVisibleItems(toBeAdded))
		{
			Logger.log("CardsVisibilityTracker", "onScrolled: Lists are same");
			return;
		}

		// The old run is credited before the lists are swapped; the first call after resume
		// credits an empty list, so no time is assigned twice.
		accumulateTime();
		visibleIndices = toBeAdded;
		trackingStartMillis = System.currentTimeMillis();
	}

	/**
	 * Has no methods; finishSession only checks it for null to decide whether cards are refreshed.
	 */
	public interface Callback
	{

	}
}
