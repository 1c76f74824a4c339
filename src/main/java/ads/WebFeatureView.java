/*
 * Action tab with icon drawable j. Selecting it opens a fixed https address in whatever app
 * handles ACTION_VIEW for web links. It supplies no page view of its own.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.calldorado.android.R;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;

import androidx.appcompat.content.res.AppCompatResources;

public class WebFeatureView extends CalldoradoFeatureView
{
	private Context context;

	public static final String TAG = "Whm";

	public WebFeatureView(Context context)
	{
		super(context);
		this.context = context;
	}

	@Override
	public Drawable getIcon()
	{
		return AppCompatResources.getDrawable(context, R.drawable.j);
	}

	@Override
	public View getRootView()
	{
		return null;
	}

	@Override
	public void onSelected()
	{
		Intent stuff = new Intent(Intent.ACTION_VIEW);
		// The address is parsed as given, and the system chooses the app that views it.
		stuff.setData(Uri.parse("https://www.google.com"));
		startActivity(stuff);
	}

	@Override
	public boolean isActionTab()
	{
		return true;
	}
}
